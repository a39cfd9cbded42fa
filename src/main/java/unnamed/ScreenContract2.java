package unnamed;

/**
 * Contract between a screen and its hosting container.
 */
public interface ScreenContract2 {

    /**
     * Hands the payment authorization (a token) to the host, which reports the loading result to
     * the listener.
     */
    void showMessage(LoadListener listener, String destination);

    void clearFocus();

    void showTitle(String title);

    void showError(String message);

    /**
     * Returns the host's navigator.
     */
    StationViewModel getNavigator();

    void hideProgress();

    PortViewModel getViewModel();

    void showLoading2();

    void refreshScreen();

    void onBackPressed();

    USPaymentMethodViewModel getViewState();

    /** Active sessions exist: the flow shows the multiple-sessions error. */
    void showNextStep();

    /** The charger started: the flow keeps the session and shows the charging step. */
    void setAuthResponse(StationInfo authResponse);

    /** The charger did not start: the flow shows the start error for the status. */
    void setCommandStatus(com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey commandStatusKey);
}
