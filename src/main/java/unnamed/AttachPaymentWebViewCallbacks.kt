package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/**
 * The card web form's screen as its presenter drives it (AttachPaymentWebViewFragment): the form's
 * arguments, the progress, the web view's loads and the tracking of the method being added.
 */
interface AttachPaymentWebViewCallbacks {
    /** The form's arguments ("data"): the method to attach, its page and success address. */
    val args: BundlePayload?

    fun showProgress()

    fun hideProgress()

    fun configureWebView()

    fun clearAuthCookie(url: String)

    fun loadUrl(url: String)

    fun postUrl(url: String, postData: ByteArray)

    fun stopLoading()

    fun trackPaymentMethodConfirmation(paymentMethod: USPaymentMethodEnum)

    fun trackPaymentAddedFromProfile(paymentMethod: PaymentMethodDto)

    fun trackPaymentAddedFromPayments(paymentMethod: PaymentMethodDto)

    fun trackPaymentMethodFromProfile(paymentMethod: USPaymentMethodEnum)

    fun notifyTokenGenerated(token: String)
}

/** The card web form's presenter under the name its screen uses. */
typealias AttachPaymentWebViewPresenter = UsPaymentPresenter
