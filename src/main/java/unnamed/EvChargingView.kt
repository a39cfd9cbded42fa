package unnamed

/**
 * The EV charging screen as its view model drives it (written from EvRechargeChargingFragment, the
 * screen that implements it): the charging state and details, the stop button, the stop, manual
 * stop, error and info dialogs, the animation and the time since the screen was created.
 */
interface EvChargingView {
    fun bindChargingState(rechargeState: EvRechargeUiState)
    fun bindChargingDetails(cellState: EvRechargeUiState)
    fun setNextChargingUpdate(nextChargingUpdate: String)
    fun showMetaBody(metaBodyText: String)
    fun updateStopButton(model: ReloadButtonViewModel)
    fun showStartSessionDialog(model: StopSessionDialogState)
    fun showStopManuallyDialog(model: ManualStopDialogState)
    fun showErrorDialog(model: ErrorPopupState)
    fun hideSessionTimeOutDialog()
    fun hideInfoDialog()
    fun dismissInfoDialog()
    fun onInfoDialogDismissed()
    fun getElapsedMillis(): Long
    fun playAnimation()
    fun stopAnimation()
    fun showInfoDialog(infoAppearanceState: InfoDialogState)
}
