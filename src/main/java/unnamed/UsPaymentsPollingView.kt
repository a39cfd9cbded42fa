package unnamed

/**
 * The start of fuelling screen as UsPaymentsPollingViewModel sees it (PaymentsStartFuelingFragment
 * implements it): written from the screen's overrides and the view model's calls.
 */
interface UsPaymentsPollingView {
    fun getTransactionId(): String?
    fun getFuelingCode(): String?
    fun trackPaymentMethod(paymentMethod: String?)
    fun trackFuelingStart(stationName: String?)
    fun animatePumpCodeHeight()
    fun runOnHandler(r: Runnable)
    fun runDelayed(r: Runnable, delayMillis: Long)
    fun removeCallback(r: Runnable)
    fun showFuelingCode(code: Int?, subtitle: String?)
    fun isNetworkAvailable(): Boolean
}
