package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Presenter of the Citi verification methods screen: shows the methods the screen was opened with;
 * a chosen method opens the OTP verification screen for it.
 */
class BrandedOtpViewModel(
    val view: ItemListView,
    val paymentsView: PaymentsView,
    val navigator: ShellBrandedOtpNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<ShellBrandedOtpNavigator>(navigator, invoker) {

    override fun onViewReady() {
        view.setItems(view.items)
        view.showEmpty()
    }

    fun retryGetOtpInfo(method: ShellBrandedVerificationMethodViewModel) {
        paymentsView.showOtpVerification(method.sessionId, method.channelId, method.channelModeViewModel.name)
    }
}
