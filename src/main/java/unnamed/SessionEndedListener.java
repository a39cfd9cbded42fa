/*
 * Reacts to primary and secondary clicks, dismissal and error messages, and exposes flow params.
 */
package unnamed;

public interface SessionEndedListener {
    BeaconCarWashBalanceFlowParams getPresenter();

    void onPrimaryClick();

    void onSecondaryClick();

    void onDismiss();

    void showError(String message);
}
