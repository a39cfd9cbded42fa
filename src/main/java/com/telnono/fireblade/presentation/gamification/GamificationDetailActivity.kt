/*
 * Shows a gamification detail page in a WebView. The presenter is injected with this activity as
 * its view, reads detail data from the launching intent through gamificationData, and drives the
 * screen through setToolbarTitle, loadUrl, showLoading and showContent. showLoading hides the top
 * bar and web view behind the loading view, and showContent reverses that. The web view is
 * configured in onCreate, and its client receives this activity, which implements PageListener.
 */
package com.telnono.fireblade.presentation.gamification

import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityGamificationDetailBinding
import unnamed.BaseActivity
import unnamed.GamificationDetailData
import unnamed.GamificationDetailView
import unnamed.LoadUrlRunnable
import unnamed.PageFinishedWebViewClient
import unnamed.PageListener
import unnamed.GamificationDetailPresenter
import unnamed.hide
import unnamed.show

/**
 * [BaseActivity] implementation for gamification detail
 */
class GamificationDetailActivity : BaseActivity(), GamificationDetailView, PageListener {

    override fun getPresenter(): GamificationDetailPresenter = presenter

    /**
     * Koin resolves the presenter on first access, passing this activity as its parameter. The
     * JvmName renames the generated getter so that it does not clash with the getPresenter()
     * override.
     */
    @get:JvmName("presenterValue")
    private val presenter: GamificationDetailPresenter by inject { parametersOf(this) }

    /**
     * The binding is inflated once, on first use. With LazyThreadSafetyMode.NONE there is no
     * locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGamificationDetailBinding.inflate(layoutInflater)
    }

    private val webViewClient by lazy {
        PageFinishedWebViewClient(this)
    }

    override val gamificationData: GamificationDetailData?
        get() {
            // This is recomputed on every read. It returns null when there are no extras, or when
            // "data" is missing or is not a GamificationDetailData.
            var temp: GamificationDetailData? = null
            val bundle = intent.extras
            if (bundle != null) {
                temp =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and later use the typed overload; older releases fall back to
                        // an untyped read with a safe cast.
                        bundle.getSerializable("data", GamificationDetailData::class.java)
                    } else {
                        bundle.getSerializable("data") as? GamificationDetailData
                    }
            }
            return temp
        }

    override fun setToolbarTitle(title: String?) {
        // A null title becomes "", which clears any previous text.
        binding.gamificationDetailShellTopBar.text = title.orEmpty()
    }

    override fun showLoading() {
        binding.gamificationDetailShellTopBar.hide()
        binding.gamificationWebView.hide()
        binding.gamificationLoadingView.show()
    }

    override fun loadUrl(url: String) {
        // The load is wrapped in runOnUiThread, so the presenter may call loadUrl from any thread.
        runOnUiThread(
            LoadUrlRunnable(this, url)
        )
    }

    override fun showContent() {
        binding.gamificationDetailShellTopBar.show()
        binding.gamificationLoadingView.hide()
        binding.gamificationWebView.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            gamificationWebView.webViewClient = webViewClient
            // These settings are applied in onCreate, so they are in place before the presenter
            // can trigger the first load.
            gamificationWebView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                allowFileAccess = true
            }
            gamificationWebView.webChromeClient = WebChromeClient()
            gamificationDetailShellTopBar.setNavigationClickListener { onBackPressed() }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
