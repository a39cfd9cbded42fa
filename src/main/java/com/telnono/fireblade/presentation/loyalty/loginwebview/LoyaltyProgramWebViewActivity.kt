/*
 * Hosts a loyalty-program sign-in page in a WebView and acts as the LoyaltyGameView for an
 * injected LoyaltyLinkPresenter, which also receives the page's URLs through
 * UrlListenerWebViewClient. The view callbacks load pages, toggle the progress bar, and end the
 * activity with a result for the caller through showMessage or showProgramState. Several other
 * callbacks only send analytics events or screens. The WebView uses the process-wide
 * CookieManager, which onCreate opens to first- and third-party cookies and onDestroy wipes along
 * with the cache.
 */
package com.telnono.fireblade.presentation.loyalty.loginwebview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.LoyaltyAnalytics
import unnamed.LoyaltyGameView
import unnamed.LoyaltyLinkPresenter
import unnamed.LoyaltyProgramWebViewBinding
import unnamed.UrlListenerWebViewClient
import unnamed.gone
import unnamed.visible

class LoyaltyProgramWebViewActivity : BaseActivity(), LoyaltyGameView {

    /**
     * Each injected object is built with this activity as its parameter, so each one is tied to
     * this view instance.
     */
    private val loginViewModel by inject<LoyaltyLinkPresenter> { parametersOf(this) }

    private val paymentsAnalytics by inject<USPaymentsAnalytics> { parametersOf(this) }

    private val loyaltyAnalytics by inject<LoyaltyAnalytics> { parametersOf(this) }

    override val viewModel: BaseRouterFragment<*>? get() {
        return loginViewModel
    }

    override fun getPresenter(): BaseRouterFragment<*>? = viewModel

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * the binding is only touched from the activity's own callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoyaltyProgramWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Reading loginViewModel here resolves the lazy injection when the activity object is
     * constructed, not when the client is first used.
     */
    private val webViewClient = UrlListenerWebViewClient(loginViewModel)

    // Shows JavaScript alerts as a toast and dismisses them.
    private val webChromeClient = object : WebChromeClient() {
        // Returning true stops the WebView from showing its own dialog, and cancel() answers the
        // page's pending alert call.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            result?.cancel()
            return true
        }
    }

    /**
     * On API 33 and later the typed overload is used; older versions cast the raw extra. If "data"
     * is missing or not a LoyaltyProgramType, the result is AIR_MILES.
     */
    override fun getProgramType(): LoyaltyProgramType {
            val type = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("data", LoyaltyProgramType::class.java)
            } else {
                intent.getSerializableExtra("data") as? LoyaltyProgramType
            }
            return type ?: LoyaltyProgramType.AIR_MILES
    }

    // Resets the auth0 cookie for the given url.
    override fun showGame(url: String) {
        CookieManager.getInstance().run {
            setCookie(url, "auth0=null")
            flush()
        }
    }

    override fun showMessage(sessionId: String) {
        val intent = Intent()
        intent.putExtra("airmiles_session_m_id", sessionId)
        // DEFAULT_RESULT_CODE is 0, the same value as Activity.RESULT_CANCELED, so the caller must
        // read the session id from the data rather than rely on the code.
        setResult(DEFAULT_RESULT_CODE, intent)
        finish()
    }

    /**
     * On success the caller gets code 4323 with the program type. On failure no result is set, so
     * the caller sees RESULT_CANCELED with no data.
     */
    override fun showProgramState(success: Boolean, loyaltyProgramType: LoyaltyProgramType) {
        if (success) {
            val intent = Intent()
            intent.putExtra("loyalty_program_login_type_success", loyaltyProgramType)
            setResult(4323, intent)
        }
        finish()
    }

    /**
     * Only sends an analytics tile-click event; the progress bar is handled by hideProgress.
     */
    override fun hideLoading() {
        loyaltyAnalytics.trackEvent(
            "shellapp_tile_click", mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "GoPlus Relaunch popup",
                "shellapp_tile_cta" to "OK, got it"
            )
        )
    }

    override fun showLoading() {
            loyaltyAnalytics.trackScreen(
                "loyalty_webview_air_miles_login", mapOf(
                    "shellapp_cvp" to "homescreen",
                    "shellapp_loyaltyScheme" to "Air Miles"
                )
            )
    }

    override fun navigateBack() {
        loyaltyAnalytics.trackScreen(
            "GoPlus Relaunch popup",
            mapOf("shellapp_cvp" to "sm_loyalty")
        )
    }

    override fun hideProgress() {
        binding.loyaltyProgramWebViewProgressBar.gone()
    }

    override fun showProgress() {
        binding.loyaltyProgramWebViewProgressBar.visible()
    }

    /**
     * The dialog cannot be dismissed or closed by the user, so it is left only through its
     * listener callbacks.
     */
    override fun onClose() {
        val params = ConfirmDialogParams(
            header = getString(R.string.am_go_plus_relaunch_popup_title),
            body = getString(R.string.am_go_plus_relaunch_popup_subtitle),
            imageUrl = null, imageResId = 0, isHTMLBody = false, bodyListElements = null,
            isDismissable = false, isCloseable = false,
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.am_go_plus_relaunch_popup_button),
            ),
        )
        ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("params", params)
            }
        }.show(supportFragmentManager, object : ConfirmDialogListener {
            override fun close() {}
            override fun setRating(rating: Int, isFinal: Boolean) {}
            override fun showSuccess() {}

            // Sends the tile-click event through the presenter's view, then reports success for
            // the presenter's program type, which finishes the activity with code 4323.
            override fun showError() {
                val presenter = loginViewModel
                presenter.view.run {
                    hideLoading()
                    showProgramState(true, presenter.loyaltyProgramType)
                }
            }
        })
    }

    override fun showUrl(url: String) {
        binding.loyaltyProgramWebViewWebView.run {
            loadUrl(url)
        }
    }

    override fun onPlayClicked() {
        paymentsAnalytics.apply {
            // The same event name goes out twice: once through the wrapped analytics with only
            // link_type, and once with the extra shellapp_cvp key.
            analytics.trackEvent("loyalty_account_link", mutableMapOf("link_type" to "existing_user"))
            trackEvent(
                "loyalty_account_link",
                mapOf("link_type" to "existing_user", "shellapp_cvp" to "homescreen")
            )
            trackPaymentEvent("AMSigninFinish")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loyaltyProgramWebViewTopBar.setNavigationClickListener {
            onBackPressed()
        }
        binding.loyaltyProgramWebViewWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            // Every request goes to the network, so no earlier session's pages are served from the
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setGeolocationEnabled(true)
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are set per WebView, which is why the binding's WebView is passed
        // rather than set globally.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.loyaltyProgramWebViewWebView, true)
        binding.loyaltyProgramWebViewWebView.webViewClient = webViewClient
        binding.loyaltyProgramWebViewWebView.webChromeClient = webChromeClient
    }

    override fun onDestroy() {
        // Clears cookies for every WebView in the process, not only this one, then flushes so the
        // removal is written to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.loyaltyProgramWebViewWebView.clearCache(true)
        // destroy runs before super.onDestroy, while the binding's view is still attached.
        binding.loyaltyProgramWebViewWebView.destroy()
        super.onDestroy()
    }

    companion object {

        const val DEFAULT_RESULT_CODE = 0
    }
}
