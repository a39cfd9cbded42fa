/*
 * Lists the flow's moves as plain calls: back handling, direct navigation to a tab and state, and
 * show methods for payment, authorization, charging, help, report-issue and session-ended screens
 * and their errors. getState reads the current state back, and finishFlow ends the flow.
 */
package unnamed;

import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;

/**
 * The EV recharge flow's moves between its screens, as EvRechargeFlowNavigator makes them and the
 * flow's presenter asks for them.
 */
public interface EvRechargeFlowActions {
    void goBack();

    void onBackPressed();

    /**
     * Moves straight to the given tab and navigation state, outside the named show steps below.
     */
    void navigateTo(int tab, EvRechargeFlowNavigationState state);

    void backFromSelectCharger();

    void handleBackFromCharger();

    void returnFromReportConfirmation();

    void showAuthorization();

    void showAuthorizingError();

    void showCharging();

    void showChargingSpeedInfo();

    EvRechargeFlowNavigationState getState();

    void showHelpFromCharging();

    void showHelpFromReportIssue();

    void showMultipleSessionsError();

    void showPaymentConfirmation();

    void showPaymentTokenError();

    void showPinError();

    void showPricingInfo();

    void showReportIssueConfirmation();

    void selectChargerFromStepTwo();

    void showReportIssueStepOne();

    void showReportIssueStepTwo();

    void showSessionEnded();

    void showStartChargerError();

    void finishFlow();
}
