package unnamed

import unnamed.InlineNotificationBanner.PaymentDisabledBanner

/**
 * The EV charge confirmation screen as its presenter (StartChargeViewModel) sees it: written from
 * the overrides of EvRechargeConfirmationFragment (the Koin factory's
 * EvRechargeConfirmationViewTranslator).
 */
interface EvRechargeConfirmationView {

    fun showAdditionalInfo(info: String)

    fun setButtonLoading(isLoading: Boolean)

    fun showConfirmation(account: USPaymentMethodViewModel, showGooglePay: Boolean, warningBannerData: PaymentDisabledBanner?)

    fun showStation(stationViewModel: StationViewModel)

    fun showTermsSheet()

    fun showPortDetails(stationId: String, portViewModel: PortViewModel)
}
