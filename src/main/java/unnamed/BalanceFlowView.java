package unnamed;

/**
 * The car wash balance flow's screen as its host sees it (BeaconCarWashBalanceFlowActivity): the
 * flow's start parameters, the camera permission and its dialog, and the flow's messages. Written
 * from the screen.
 */
public interface BalanceFlowView {
    // Not getParams: Android's Context (API 31+) has a getParams() of its own.
    BeaconCarWashBalanceFlowParams getFlowParams();

    void checkCameraPermission();

    void showCameraPermissionDialog();

    void showCreatePinSnackbar();

    void showMessage(String text);

    BeaconCarWashBalanceFlowPresenter requirePresenter();
}
