package unnamed

/**
 * What the car wash payment confirmation's presenter (CarWashPresenter, CartResultHandler) drives on
 * its screen, AirmilesCarWashConfirmationFragment (declared nowhere; written from the screen's
 * implementations and the presenter's calls).
 */
interface ScreenEvents {
    fun navigateBack()
    /** The button's loading ends (the PIN status answered). */
    fun onBackPressed()
    fun dismiss()
    fun refresh()
    fun showContent(sheetViewModel: ShellBottomSheetViewModel)
    fun setRefreshing(isSubscription: Boolean)
    fun showEmptyState()
    fun clearState()
    fun setEnabled(isVisible: Boolean)
    fun showTitle(appliedCashMiles: String)
    fun showError(cartUiState: CartUiState)
    fun showMessage(cashMiles: String, miles: String)
    fun showDialog(cashmiles: String, miles: String)
    fun showLoading()
    fun hideLoading()
    fun onRetry()
    fun hideAirmilesCell()
    fun showToggle(action: String, isSubscription: Boolean)
    fun trackTransactionDetails()
    fun showBanner(termsAndConditions: TermsAndConditionsSectionViewModel)
    fun submitPaymentMethod(viewModel: USPaymentMethodViewModel, isSubscription: Boolean, isGooglePayAvailable: Boolean, banner: PaymentBanner?)
}
