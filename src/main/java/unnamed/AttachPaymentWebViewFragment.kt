/*
 * Hosts a WebView for adding a payment method and implements the callbacks interface that is
 * handed to an injected presenter, exposing progress, URL loading, token hand-off and analytics to
 * it. onCreate wraps that presenter in a UrlListenerWebViewClient, and configureWebView reads the
 * client, so configureWebView must not run before onCreate. The analytics methods send fixed event
 * names and keys through either the payments tracker or the profile tracker. Leaving the view
 * wipes every WebView cookie and the cache, then destroys the WebView.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AttachPaymentWebViewFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentUspaymentsAttachPaymentWebViewBinding> = TriFunction { inflater, parent, attach -> FragmentUspaymentsAttachPaymentWebViewBinding.inflate(inflater, parent, attach) }
) : BaseFragment<FragmentUspaymentsAttachPaymentWebViewBinding>(), AttachPaymentWebViewCallbacks {

    override val title: String = "Add Payment"

    /**
     * The presenter (built with this screen, which it reads the "data" payload from), both analytics
     * objects and the args getter all read the same payload, so the arguments must be set before
     * any delegate is first read.
     */
    private val webViewClientDelegate = inject<AttachPaymentWebViewPresenter> { parametersOf(this) }
    // Set in onCreate; any earlier read, such as configureWebView running before onCreate, throws
    // UninitializedPropertyAccessException.
    lateinit var uSPaymentsWebViewClient: UrlListenerWebViewClient
    private val usPaymentsAnalyticsDelegate = inject<USPaymentsAnalytics> { parametersOf(args) }
    private val profileAnalyticsDelegate = inject<ProfileAnalytics> { parametersOf(args) }

    // Reading this resolves the lazily injected presenter on first access and returns that same
    // instance afterwards.
    override val viewModel: BasePresenter<*> get() = webViewClientDelegate.value

    override val args: BundlePayload?
        get() = arguments?.let {
            // API 33 added the class-checked getSerializable overload. Below it, the untyped call
            // plus as? gives null for a value of another type instead of throwing. Missing
            // arguments or a missing "data" entry also give null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("data", BundlePayload::class.java)
            } else {
                it.getSerializable("data") as? BundlePayload
            }
        }

    override fun showProgress() {
        binding.usPaymentsAttachPaymentWebViewProgressBar.show()
    }

    override fun hideProgress() {
        binding.usPaymentsAttachPaymentWebViewProgressBar.hide()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configureWebView() {
        with(binding.usPaymentsAttachPaymentWebView) {
            with(settings) {
                // JavaScript must stay enabled for notifyTokenGenerated, whose evaluateJavascript
                // call runs a function on the page.
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                setGeolocationEnabled(true)
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true

                // Cookie acceptance applies to the whole app, while third-party cookie acceptance
                // is set per WebView, which is why the view is passed in.
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.usPaymentsAttachPaymentWebView, true)
            }
            webViewClient = uSPaymentsWebViewClient
        }
    }

    override fun clearAuthCookie(url: String) {
        // The auth0 cookie for this URL is overwritten with the literal value null rather than
        // deleted; flush writes the change to persistent storage at once.
        CookieManager.getInstance().setCookie(url, "auth0=null")
        CookieManager.getInstance().flush()
    }

    override fun loadUrl(url: String) {
        // Requests that arrive while the fragment is not visible are dropped, not queued; postUrl
        // has no such check.
        if (isVisible) {
            binding.usPaymentsAttachPaymentWebView.loadUrl(url)
        }
    }

    override fun postUrl(url: String, postData: ByteArray) {
        binding.usPaymentsAttachPaymentWebView.postUrl(url, postData)
    }

    override fun stopLoading() {
        binding.usPaymentsAttachPaymentWebView.stopLoading()
    }

    // The action name is payment_method_webview_ followed by the method's id, and the same id is
    // repeated as the payment type.
    override fun trackPaymentMethodConfirmation(paymentMethod: USPaymentMethodEnum) {
        usPaymentsAnalyticsDelegate.value.trackAction(
            "payment_method_webview" + "_" + paymentMethod.id, mapOf(
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_payments_setarea" to "Confirmation screen",
                "shellapp_tile_clickarea" to "Payments_select_payment"
            )
        )
    }

    // Uses the same event name and keys as trackPaymentAddedFromPayments; only the tracker and the
    // setarea value (profile versus Payments) differ.
    override fun trackPaymentAddedFromProfile(paymentMethod: PaymentMethodDto) {
        profileAnalyticsDelegate.value.trackEvent(
            "shellapp_payments_add_complete",
            mapOf(
                "shellapp_payments_setarea" to "profile",
                "shellapp_snackbar_screen" to "Profile_Select_payments",
                "shellapp_snackbar_name" to paymentMethod.paymentMethodEnum.id
            )
        )
    }

    override fun trackPaymentAddedFromPayments(paymentMethod: PaymentMethodDto) {
        usPaymentsAnalyticsDelegate.value.trackEvent(
            "shellapp_payments_add_complete",
            mapOf(
                "shellapp_payments_setarea" to "Payments",
                "shellapp_snackbar_screen" to "Profile_Select_payments",
                "shellapp_snackbar_name" to paymentMethod.paymentMethodEnum.id
            )
        )
    }

    override fun trackPaymentMethodFromProfile(paymentMethod: USPaymentMethodEnum) {
        profileAnalyticsDelegate.value.trackAction(
            "payment_method_webview" + "_" + paymentMethod.id, mapOf(
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_payments_setarea" to "Profile",
                "shellapp_tile_clickarea" to "Payments_select_payment"
            )
        )
    }

    override fun notifyTokenGenerated(token: String) {
        // JSONObject.quote turns the token into a quoted, escaped JavaScript string, so a token
        // ab"c becomes "ab\"c" and cannot end the call early; the null callback discards the
        // script's result.
        binding.usPaymentsAttachPaymentWebView.evaluateJavascript("javascript: onTokenGenerated(${JSONObject.quote(token)});", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is created here, before the view exists, so configureWebView can attach it
        // later; it wraps the same presenter instance that viewModel returns.
        uSPaymentsWebViewClient = UrlListenerWebViewClient(webViewClientDelegate.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top bar's navigation button goes through onBackPressed, which forwards to the host
        // activity and does nothing once the fragment is detached.
        binding.usPaymentsAttachPaymentWebViewTopBar.setNavigationClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        // removeAllCookies clears the whole app's WebView cookie store, not just this page's
        // cookies, and flush persists that.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // clearCache(true) also deletes disk-cached files; after destroy, the WebView must not be
        // used by any callback.
        binding.usPaymentsAttachPaymentWebView.let {
            it.clearCache(true)
            it.destroy()
        }
        super.onDestroyView()
    }
}
