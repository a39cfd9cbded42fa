package unnamed;

/**
 * Contract between a screen and its hosting container.
 */
public interface ScreenContract2 {

    /**
     * Asks the host to go to the destination, reporting load progress to the listener.
     */
    void navigateTo(AsyncLoader.LoadListener listener, String destination);

    void clearFocus();

    void showTitle(ScreenTitle title);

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
}
