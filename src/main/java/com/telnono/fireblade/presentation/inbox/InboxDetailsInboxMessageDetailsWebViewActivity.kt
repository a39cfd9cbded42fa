/*
 * Shows one inbox message in a WebView, reading the message from the Serializable "data" intent
 * extra. The injected presenter, wired to this activity and to the WebView client, calls back to
 * set the title and date, load a URL with headers, and start or stop the loader. It also logs
 * analytics and finishes with result 69 once a delete succeeds. The top bar's primary action
 * deletes the message by its id, and pull-to-refresh reloads the page.
 */
package com.telnono.fireblade.presentation.inbox

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityMessageDetailsBinding
import unnamed.AnalyticsViewModel
import unnamed.AppWebViewClient
import unnamed.BaseActivity
import unnamed.DeepLinkAuthPresenter
import unnamed.InboxMessageViewModel
import unnamed.PresenterView
import unnamed.hide

class InboxDetailsInboxMessageDetailsWebViewActivity : BaseActivity(), PresenterView {

    override fun getPresenter(): DeepLinkAuthPresenter = presenter

    @get:JvmName("presenterValue")
    private val presenter: DeepLinkAuthPresenter by inject { parametersOf(this) }
    /**
     * Created in onCreate around the presenter and set as the WebView's client there.
     */
    private lateinit var shellWebViewClient: AppWebViewClient
    private val tracker: AnalyticsViewModel by inject { parametersOf(this) }

    val binding: ActivityMessageDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        shellWebViewClient = AppWebViewClient(presenter)
        // Both JavaScript and DOM storage are turned on before the client is attached and any URL
        // loads.
        binding.inboxMessageDetailsWebview.settings.javaScriptEnabled = true
        binding.inboxMessageDetailsWebview.settings.domStorageEnabled = true
        binding.inboxMessageDetailsWebview.webViewClient = shellWebViewClient
        binding.inboxMessageDetailsWebview.webChromeClient = WebChromeClient()
        // A pull reloads the WebView through hideLoading; close turns the spinner off again.
        binding.inboxMessageDetailsViewSwipeRefresh.setOnRefreshListener { hideLoading() }
        binding.inboxMessageDetailsTopBar.setNavigationClickListener { onBackPressed() }
        // The `!!` throws NullPointerException if the intent lacks a "data" extra of the expected
        // type.
        binding.inboxMessageDetailsTopBar.primaryActionClickListener = View.OnClickListener { presenter.deleteItem(getRouter()!!.id) }
    }

    override fun openUrl(title: String, date: String) {
        binding.inboxMessageDetailsDate.text = date
        binding.inboxMessageDetailsTitle.text = title
    }

    /**
     * Yields null when there are no extras or the value isn't an InboxMessageViewModel. On API 33
     * and up it uses the typed lookup, and below that the untyped one with a safe cast.
     */
    override fun getRouter(): InboxMessageViewModel? {
            return intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("data", InboxMessageViewModel::class.java)
                } else {
                    it.getSerializable("data") as? InboxMessageViewModel
                }
            }
    }

    override fun showMessage(messageId: String) {
        tracker.trackScreen("Message_Details_$messageId", mapOf("shellapp_loyalty_offer_name" to "Air Miles"))
    }

    /**
     * The map is sent as extra HTTP request headers on this page load.
     */
    override fun trackEvent(url: String, it: Map<String, String>) {
        binding.inboxMessageDetailsWebview.loadUrl(url, it)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun refresh() {
        // InboxActivity checks this result together with request code 420.
        setResult(69)
        finish()
    }

    override fun showToast(messageId: String) {
        tracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Message_Details_$messageId",
                "shellapp_tile_cta" to "Delete"
            )
        )
    }

    override fun hideLoading() {
        binding.inboxMessageDetailsWebview.reload()
    }

    override fun showDialog() {
        // The loader plays up to frame 146 and repeats without end until close hides it.
        binding.inboxMessageDetailsviewLottieLoader.apply {
            setAnimation(R.raw.loading_action_dark)
            startLoopFrame = 34
            setMaxFrame(146)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    /**
     * Hides the loader and clears the swipe-refresh spinner, ending both loading indicators.
     */
    override fun close() {
        binding.inboxMessageDetailsWebview
        binding.inboxMessageDetailsviewLottieLoader.hide()
        binding.inboxMessageDetailsViewSwipeRefresh.isRefreshing = false
    }
}
