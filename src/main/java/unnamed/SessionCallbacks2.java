/*
 * Callbacks for a recharge-session screen: loading and error display, retry and reload controls,
 * time-out, remote-stop and stop dialogs, rendering and updating of the UI state, and an
 * elapsed-time query.
 */
package unnamed;

public interface SessionCallbacks2 {
    void refreshSession();
    void stopSession();
    void closeScreen();
    void showLoading();
    void hideLoading();
    void showTimeOutDialog(SessionTimeOutDialogState state);
    void showSessionDialog(SessionDialogViewModel dialog);
    void renderState(EvRechargeUiState state);
    void showRemoteStopDialog(RemoteStopSessionDialogViewModel dialog);
    void showStopSessionDialog(StopSessionDialogState state);
    void showError(String message);
    void showReloadButton(ReloadButtonViewModel model);
    void updateState(EvRechargeUiState state);
    void showRetry();
    void showMessage(String message);
    long getElapsedMillis();
}
