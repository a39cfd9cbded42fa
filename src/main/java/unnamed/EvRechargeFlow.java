package unnamed;

/**
 * Contract between a screen and its hosting container.
 */
public interface EvRechargeFlow {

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

    /** The charge could not start (refused, or not requested): the flow shows the authorization error. */
    void selectOption(Availability option);

    // The EV charge confirmation's answers that no step of this version's flow names (written from
    // their callers, the confirmation's result handlers). EvRechargeFlowPresenter's showError() is also
    // the report step's return from its confirmation (ReportIssueArgs): one name for both.

    /** The PIN status lookup failed (PinStatusResultHandler). */
    void onPinStatusError();

    /** The BIM account lookup failed (BimAccountCallback). */
    void showError();

    /** The Google Pay payment data request for the charge (GooglePayTransactionCallback). */
    void onTransactionData(GooglePayTransactionData transactionData);

    /** The Google Pay request could not be built (GooglePayTransactionCallback). */
    void onTransactionDataError();
}
