package unnamed;

/**
 * Contract between a screen and its hosting container.
 */
public interface ScreenContract2 {

    /**
     * Asks the host to go to the destination, reporting load progress to the listener.
     */
    void navigateTo(LoadListener listener, String destination);

    void clearFocus();

    void showTitle(String title);

    void dismissScreen();

    void showError(String message);

    /**
     * Returns the host's navigator.
     */
    StationViewModel getNavigator();

    void hideProgress();

    PortViewModel getViewModel();

    void showLoading();

    void refreshScreen();

    void onBackPressed();

    USPaymentMethodViewModel getViewState();

    void showMessage(String message);

    /** Active sessions exist: the flow shows the multiple-sessions error. */
    void showNextStep();

    /** The charger started: the flow keeps the session and shows the charging step. */
    void setAuthResponse(StationInfo authResponse);

    /** The charger did not start: the flow shows the start error for the status. */
    void setCommandStatus(com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey commandStatusKey);
}
