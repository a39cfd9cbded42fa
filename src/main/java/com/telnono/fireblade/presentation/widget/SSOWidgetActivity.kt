/*
 * Hosts the SSO widget in a WebView. On creation it configures the WebView, reads a FlowBuilder
 * from the launching intent and asks the presenter's session store to start that flow, with the
 * presenter's loadWidgetWithUrl as the callback. If that data is missing, the activity ends with
 * REQUEST_FAIL. The remaining overrides are view callbacks for the presenter and web client. They
 * forward to the presenter, the analytics tracker or the WebView, or end the activity with an
 * SSOWidgetResult code.
 */
package com.telnono.fireblade.presentation.widget

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import com.telnono.fireblade.presentation.widget.callback.WidgetCallbacks
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity2
import unnamed.FlowBuilder
import unnamed.HomeEvAnalyticsTracker
import unnamed.SsoWebViewClient
import unnamed.SsoWidgetBinding
import unnamed.SSOWidgetViewTranslator
import unnamed.SsoWidgetPresenter
import unnamed.gone

/**
 * Activity used to display the SSO Widget on a webview
 *
 */
internal class SSOWidgetActivity :
    BaseActivity2(),
    SSOWidgetViewTranslator,
    WidgetCallbacks {
    /**
     * The view model
     */
    private val widgetViewModel by inject<SsoWidgetPresenter> { parametersOf(this) }

    /**
     * The web view client
     */
    private val webClient by inject<SsoWebViewClient> { parametersOf(this) }

    /**
     * The analytics view model
     */
    private val sessionManager by inject<HomeEvAnalyticsTracker>()

    /**
     * The analytics
     */
    private val analytics by inject<SSOAnalytics>()

    /**
     * The binding
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding is inflated on first access without synchronization, so it must be touched
        // only on the main thread. That first access is setContentView in onCreate.
        SsoWidgetBinding.inflate(layoutInflater)
    }

    /**
     * This presenter was injected with this activity as its parameter, so its calls come back
     * through the overrides below.
     */
    override fun getPresenter(): SsoWidgetPresenter {
        return widgetViewModel
    }

    /**
     * On back pressed cancels the flow
     */
    override fun onBackPressed() {
        // Back press never steps through web history; it always ends the activity with the CLOSE
        // code (1).
        finishWithResult(SSOWidgetResult.CLOSE.result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            ssoWidgetWebView.apply {
                settings.apply {
                    setJavaScriptEnabled(true)
                    setDomStorageEnabled(true)
                    setLoadWithOverviewMode(true)
                    // With LOAD_NO_CACHE, pages are loaded from the network rather than from the
                    // WebView cache.
                    setCacheMode(WebSettings.LOAD_NO_CACHE)
                    setGeolocationEnabled(true)
                    setDatabaseEnabled(true)
                    setJavaScriptCanOpenWindowsAutomatically(true)
                    setUseWideViewPort(true)
                    setAllowFileAccess(true)
                }
                // The injected client also received this activity as its parameter.
                webViewClient = webClient
                webChromeClient = WebChromeClient()
            }
        }
        // Widget flow data passed in the "data" extra; any read failure counts as missing
        val data = try {
            intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable("data", FlowBuilder::class.java)
                } else {
                    extras.getSerializable("data") as? FlowBuilder
                }
            }
        } catch (e: Exception) {
            null
        }
        data?.let {
            // The deep link payload is passed as a one-item list, or an empty string when there is
            // no payload.
            widgetViewModel.sessionStore2.startSsoFlow(
                it.flow,
                listOf(it.deepLinkResult?.payload ?: ""),
                widgetViewModel::loadWidgetWithUrl
            )
            // widgetFlow is assigned only after startSsoFlow has been called.
            widgetViewModel.widgetFlow = it.flow
        } ?: kotlin.run {
            // Missing extras, a missing or wrongly typed "data" value, or an exception while
            // reading it all end here with code 3.
            finishWithResult(SSOWidgetResult.REQUEST_FAIL.result)
        }
    }

    override fun onWidgetReady() {}

    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Finishes with the given result after one second
     */
    override fun finishDelayed(resultCode: Int) {
        // The finish is posted to the main looper, so it runs on the main thread 1000 ms later
        // whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                finishWithResult(resultCode)
            },
            1000
        )
    }

    override fun failRequest() {
        widgetViewModel.apply {
            // The presenter is told of the failure before the activity finishes with code 3.
            onRequestFailed()
            finishWithResult(SSOWidgetResult.REQUEST_FAIL.result)
        }
    }

    override fun reload() {
        widgetViewModel.reload()
    }

    override fun loadUrl(url: String) {
        widgetViewModel.loadUrl(url)
    }

    override fun setUserId(userId: String) {
        sessionManager.onMessage(userId)
    }

    override fun openUrlWithAnalytics(url: String) {
        analytics.openUrlWithAnalytics(url) { urlWithAnalytics ->
            runOnUiThread {
                // This goes through the presenter's loadUrl, not straight to the WebView.
                // runOnUiThread keeps the call on the main thread whichever thread runs the
                // callback.
                loadUrl(urlWithAnalytics)
            }
        }
    }

    override fun trackProfileEditClick(url: String) {
        analytics.trackProfileTileEventWithTouchPoint("Profile_Edit_Details")
    }

    override fun trackSaveTileClick() {
        analytics.trackTileEventWithTileCta("Profile", "Profile_Edit_Details", "Save")
    }

    override fun hideLoading() {
        // This is also reached through onPasswordFlowLoaded.
        binding.ssoWidgetLoadingLayout.gone()
    }

    // The presenter's view calls; no source says what they do: the plainest thing their names say.
    override fun onPasswordFlowStarted() {}

    override fun onPasswordFlowLoaded() {
        hideLoading()
    }

    override fun trackScreen(screenName: String) {
        analytics.trackScreen(screenName)
    }

    override fun prepareFinish() {}

    override fun saveUserId(userId: String) {
        // This reaches sessionManager.onMessage through setUserId.
        setUserId(userId)
    }

    override fun loadInWebView(url: String) {
        // The WebView loads the URL directly here, without going through the presenter.
        binding.ssoWidgetWebView.loadUrl(url)
    }

    companion object {
        /**
         * Default result value for the sso widget
         */
        internal const val DEFAULT_RESULT = 0
    }
}
