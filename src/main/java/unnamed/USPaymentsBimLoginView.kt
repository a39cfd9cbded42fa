package unnamed

/** The partner (BIM) bank login web page, as its presenter drives it. */
interface USPaymentsBimLoginView {
    /** The login page the screen was opened with ("data"). */
    fun getPayload(): LoginWebViewUrl?

    fun loadLoginUrl(url: String)

    fun showProgress()

    fun hideProgress()

    /** The bank login went through: the screen closes with RESULT_OK. */
    fun finishWithSuccess()
}
