package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * The EV charging screen's view model (written from EvRechargeChargingFragment, its caller): the
 * screen's buttons and dialogs, on the EV recharge flow's presenter. The polling presenter of
 * another version (EvChargingPresenter) stays listed; no source says what these answers do beyond
 * their names, so each does the plainest thing its name and caller imply.
 */
class EvChargingViewModel(
    private val view: EvChargingView,
    private val flow: EvRechargeFlowPresenter,
    private val strings: StringResolver
) {
    /** Whether the info dialog shows; the screen clears it when the dialog is closed or hidden. */
    var isInfoDialogShowing: Boolean = false

    /**
     * The starting state (the texts and animation of EvRechargeStateFactory's starting state, whose
     * buildState also reads the static configuration, which no compiled module defines yet): the
     * only state known here, as the session's polling (EvChargingPresenter) is of another version.
     */
    private fun showStartingState() {
        view.bindChargingState(
            EvRechargeUiState(
                rawResId = R.raw.ev_starting,
                title = strings.getString(R.string.ev_recharge_while_title_starting),
                helpText = strings.getString(R.string.ev_recharge_while_help_button)
            )
        )
        view.setNextChargingUpdate(strings.getString(R.string.ev_recharge_while_subtitle_starting))
    }

    /** Hides the charging screen: the flow ends and the session runs on. */
    fun onHideButtonClicked() {
        flow.onNetworkError()
    }

    /** The charging step's help. */
    fun onHelpSupportClicked() {
        flow.proceed()
    }

    /** Asks to confirm the stop, with EvRechargeStateFactory's popup. */
    fun onStopSessionClicked() {
        view.showStartSessionDialog(EvRechargeStateFactory.INSTANCE.createPopupModel())
    }

    /** The stop is confirmed: the session's end (the flow's session ended step). */
    fun onStopSessionConfirmed() {
        flow.hideLoading()
    }

    /** The stop is cancelled: the dialog goes and charging goes on. */
    fun onStopSessionCancelled() {
        view.dismissInfoDialog()
    }

    /** The charge was stopped at the charger: the session's end. */
    fun onStopManuallyConfirmed() {
        flow.hideLoading()
    }

    /** Reload: the screen's state is shown again from the start. */
    fun onRetryButtonClicked() {
        showStartingState()
    }

    /** The error's retry: the error goes and the state is shown again. */
    fun onDialogRetry() {
        view.hideSessionTimeOutDialog()
        showStartingState()
    }

    /** The error is closed. */
    fun onDialogDismissed() {
        view.hideSessionTimeOutDialog()
    }

    /** The info dialog's button: the dialog goes. */
    fun onInfoDialogConfirmed() {
        view.hideInfoDialog()
    }
}
