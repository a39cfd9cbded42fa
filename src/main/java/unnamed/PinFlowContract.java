package unnamed;

/**
 * What the PIN flow's screens report to the flow's presenter: the requested action, the outcome of
 * each step, back, and the screens it asks for.
 */
public interface PinFlowContract {
    void onPinAction(PinFlowEvent pinFlowEvent);

    void onSsoLoginCompleted();

    void onPinLocked();

    void onPinTokenReceived(String pinToken, String originScreen);

    void onBackPressed();

    void onPinResult(PinFlowResult result);

    void showLoginSso();

    void showUnknownError();
}
