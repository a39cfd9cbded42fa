/*
 * Hosts a WebView for the partner BIM login and implements USPaymentsBimLoginView, so the
 * Koin-injected presenter drives it through these callbacks. The presenter is built with this
 * activity as its parameter. onCreate attaches the lazily inflated layout and configures the
 * WebView, but loads no page itself. A page appears only when loadLoginUrl is called. getPayload
 * exposes the LoginWebViewUrl passed in the launching intent. finishWithSuccess reports RESULT_OK
 * to the caller.
 */
package com.telnono.fireblade.presentation.uspayments.payment.bim

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.LoginWebViewUrl
import unnamed.PlaidOAuthWebViewClient
import unnamed.USPaymentsBimLoginPresenter
import unnamed.USPaymentsBimLoginView
import unnamed.USPaymentsBimLoginWebViewBinding
import unnamed.hide
import unnamed.show

/**
 * The Activity that display web page and handle partner BIM login details.
 */
class USPaymentsBimLoginWebViewActivity : BaseActivity(), USPaymentsBimLoginView {
    /**
     * The presenter reference.
     */
    private val presenter: USPaymentsBimLoginPresenter by inject { parametersOf(this) }

    /**
     * The binding reference.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The layout is inflated with a null parent. The unsynchronized lazy is only safe because
        // the binding is touched on the main thread.
        USPaymentsBimLoginWebViewBinding.bind(layoutInflater.inflate(R.layout.activity_uspayments_bim_login_web_view, null))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The back arrow finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED rather than RESULT_OK.
        binding.usPaymentsBimLoginWebViewTopBar.setNavigationClickListener { finish() }

        with(binding.usPaymentsBimLoginWebView) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                // LOAD_NO_CACHE makes every load come from the network and ignore cached
                // responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setGeolocationEnabled(true)
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
            }

            // The client gets this activity as its argument.
            webViewClient = PlaidOAuthWebViewClient(this@USPaymentsBimLoginWebViewActivity)
            webChromeClient = WebChromeClient()
        }
    }

    override fun finishWithSuccess() {
        // RESULT_OK is the only result this activity ever sets explicitly.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideProgress() {
        binding.usPaymentsBimLoginProgressBar.hide()
    }

    override fun showProgress() {
        binding.usPaymentsBimLoginProgressBar.show()
    }

    override fun loadLoginUrl(url: String) {
        binding.usPaymentsBimLoginWebView.loadUrl(url)
    }

    override fun getPayload(): LoginWebViewUrl? {
        return intent.extras?.let {
            // API 33 added the type-checked getSerializable overload. On older versions, `as?`
            // turns a missing or wrong-typed "data" extra into null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", LoginWebViewUrl::class.java) else it.getSerializable("data") as? LoginWebViewUrl
        }
    }

    companion object {
        /**
         * These are the default values.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The presenter must itself be a BaseRouterFragment subtype for this getter to compile.
     */
    override val viewModel: BaseRouterFragment<*> get() {
        return presenter
    }

    /** The presenter follows the screen's lifecycle (BaseActivity hands it on through getPresenter). */
    override fun getPresenter(): Any? = presenter
}
