package unnamed

import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError

/**
 * The pump number step as USPaymentsPresenter drives it (EnterPumpNumberFragment). The same contract
 * stands, unused, as USPaymentsEnterPumpNumberViewTranslatorRef.
 */
interface EnterPumpNumberView {
    /** The entered pump; reading throws NumberFormatException when the text is not a number. */
    var pumpNumber: Int

    fun showPumpError(error: USPaymentsPumpError)

    fun setPumpNumberLength(length: Int)

    fun hideLoading()

    fun showLoading()

    fun setSubmitEnabled(enabled: Boolean)

    fun clearError()
}
