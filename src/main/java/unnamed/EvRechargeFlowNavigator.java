/*
 * Drives the EV recharge flow as a state machine: state holds the current screen, and entryState
 * holds the state the flow was entered at. navigateTo switches the tab, sets both fields and opens
 * the first screen. Each show method moves forward only from one or two expected states and
 * otherwise does nothing; most of them open the matching fragment through navHost. onBackPressed
 * maps the current state to an earlier screen, or exits by refreshing the host. Both fields stay
 * null until navigateTo is called.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeFlowNavigator implements EvRechargeFlowActions, KoinComponent {
    /**
     * Set only by navigateTo; back handling from report issue and its confirmation exits the flow
     * when this is REPORT_ISSUE_STEP_ONE, instead of returning to charging.
     */
    public EvRechargeFlowNavigationState entryState;
    public final EvNavigationHost navHost;
    /**
     * Current screen. While it is null, every guarded transition is a no-op and onBackPressed does
     * nothing.
     */
    public EvRechargeFlowNavigationState state;

    public EvRechargeFlowNavigator(EvNavigationHost navHost) {
        this.navHost = navHost;
    }

    /**
     * Ends the flow by refreshing the host; goBack, several back cases and
     * returnFromReportConfirmation all end here.
     */
    public final void exitFlow() {
        this.navHost.refresh();
    }

    @Override // unnamed.EvRechargeFlowActions
    public void goBack() {
        // Exits whatever the current state is.
        exitFlow();
    }

    @Override // unnamed.EvRechargeFlowActions
    public void onBackPressed() {
        // Backing out of payment confirmation or receipt help leaves the whole flow. States not
        // matched anywhere below, such as CHARGING, AUTHORIZING, AUTHORIZING_ERROR, SESSION_ENDED,
        // START_CHARGER_ERROR and MULTIPLE_SESSIONS_ERROR, make back a no-op.
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS || this.state == EvRechargeFlowNavigationState.HELP_FROM_EV_RECEIPT_DETAILS) {
            exitFlow();
            return;
        }
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
            // When navigateTo entered the flow at step one, only the step one fragment was opened,
            // with no charging screen before it, so back exits; otherwise back returns to
            // charging.
            if (this.entryState == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
                exitFlow();
                return;
            } else {
                this.state = EvRechargeFlowNavigationState.CHARGING;
                // Backward moves open their screen with the argument set (false, true, 22);
                // forward moves use (false, false, 30) or (true, false, 28).
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeChargingFragment", false, true, 22);
                return;
            }
        }
        // Help opened from charging returns to CHARGING; openUrl receives the name of the help
        // screen being left.
        if (this.state == EvRechargeFlowNavigationState.HELP) {
            this.state = EvRechargeFlowNavigationState.CHARGING;
            this.navHost.openUrl("EvRechargeHelpFragment");
            return;
        }
        // Pricing info returns to payment confirmation; openUrl again receives the name of the
        // screen being left.
        if (this.state == EvRechargeFlowNavigationState.EXTENDED_PRICING_INFO) {
            this.state = EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS;
            this.navHost.openUrl("EvRechargePricingFragment");
            return;
        }
        // Both payment error states return to CONFIRM_PAYMENT_DETAILS.
        if (this.state == EvRechargeFlowNavigationState.ON_PIN_ERROR || this.state == EvRechargeFlowNavigationState.ON_PAYMENT_TOKEN_ERROR) {
            this.state = EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS;
            this.navHost.openUrl("EvRechargeErrorFragment");
            return;
        }
        // Charging speed info also returns to payment confirmation.
        if (this.state == EvRechargeFlowNavigationState.CHARGING_SPEED_INFO) {
            this.state = EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS;
            this.navHost.openUrl("EvRechargeSpeedInfoFragment");
        } else {
            // Step two, and help opened from report issue, both return to step one, reopened with
            // the backward argument set.
            if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO || this.state == EvRechargeFlowNavigationState.HELP_FROM_REPORT_AN_ISSUE) {
                this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE;
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueStepOneFragment", false, true, 22);
                return;
            }
            // Delegates, so back from the confirmation follows the same entry-state rule as the
            // explicit return action.
            if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_CONFIRMATION) {
                returnFromReportConfirmation();
            } else if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_ONE || this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_TWO) {
                backFromSelectCharger();
            }
        }
    }

    /**
     * Entry point. It switches the host to the tab, then records state as both the current and the
     * entry state before opening its screen. Only CHARGING, HELP_FROM_EV_RECEIPT_DETAILS,
     * REPORT_ISSUE_STEP_ONE and CONFIRM_PAYMENT_DETAILS open a fragment; any other state is
     * recorded without opening anything.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void navigateTo(int tab, EvRechargeFlowNavigationState state) {
        // A null state throws here, before the host is touched, so the switch below never sees
        // null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.navHost.navigateToTab(tab);
        // Both fields are set before the fragment opens, so later show calls and back handling see
        // the new state.
        this.state = state;
        this.entryState = state;
        switch (state) {
            case CHARGING:
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeChargingFragment", false, false, 30);
                return;
            case HELP_FROM_EV_RECEIPT_DETAILS:
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeHelpFragment", false, false, 30);
                return;
            case REPORT_ISSUE_STEP_ONE:
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueStepOneFragment", false, false, 30);
                return;
            case CONFIRM_PAYMENT_DETAILS:
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeConfirmationFragment", false, false, 30);
                return;
            default:
                return;
        }
    }

    /**
     * Restores the report step that the select-charger screen was opened from. From any other
     * state the state is kept, but openUrl is still called.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void backFromSelectCharger() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_ONE) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE;
        } else if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_TWO) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO;
        }
        this.navHost.openUrl("EvRechargeReportIssueSelectChargerFragment");
    }

    @Override // unnamed.EvRechargeFlowActions
    public void handleBackFromCharger() {
        // After a multiple-sessions error the host goes back (to the EV home screen); from any
        // other state the whole flow exits.
        if (this.state == EvRechargeFlowNavigationState.MULTIPLE_SESSIONS_ERROR) {
            this.navHost.goBack();
        } else {
            exitFlow();
        }
    }

    /**
     * Acts only in REPORT_ISSUE_CONFIRMATION: it exits if the flow was entered at step one, and
     * otherwise returns to charging.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void returnFromReportConfirmation() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_CONFIRMATION) {
            if (this.entryState == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
                exitFlow();
            } else {
                this.state = EvRechargeFlowNavigationState.CHARGING;
                EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeChargingFragment", false, true, 22);
            }
        }
    }

    /**
     * Allowed only from payment confirmation. AUTHORIZING is the state that showCharging,
     * showAuthorizingError and showMultipleSessionsError require.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showAuthorization() {
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS) {
            this.state = EvRechargeFlowNavigationState.AUTHORIZING;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeAuthorizationFragment", false, false, 30);
        }
    }

    /**
     * AUTHORIZING_ERROR has no case in onBackPressed, so back does nothing there.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showAuthorizingError() {
        if (this.state == EvRechargeFlowNavigationState.AUTHORIZING) {
            this.state = EvRechargeFlowNavigationState.AUTHORIZING_ERROR;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeErrorFragment", false, false, 30);
        }
    }

    /**
     * Reached from AUTHORIZING. CHARGING is the state required by help, report issue, session
     * ended, start-charger error and payment confirmation.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showCharging() {
        if (this.state == EvRechargeFlowNavigationState.AUTHORIZING) {
            this.state = EvRechargeFlowNavigationState.CHARGING;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeChargingFragment", false, false, 30);
        }
    }

    /**
     * Opened with the first flag set to true; back returns to CONFIRM_PAYMENT_DETAILS.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showChargingSpeedInfo() {
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS) {
            this.state = EvRechargeFlowNavigationState.CHARGING_SPEED_INFO;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeSpeedInfoFragment", true, false, 28);
        }
    }

    /**
     * Null until navigateTo runs.
     */
    @Override // unnamed.EvRechargeFlowActions
    public EvRechargeFlowNavigationState getState() {
        return this.state;
    }

    /**
     * Sets HELP, which back turns into CHARGING.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showHelpFromCharging() {
        if (this.state == EvRechargeFlowNavigationState.CHARGING) {
            this.state = EvRechargeFlowNavigationState.HELP;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeHelpFragment", true, false, 28);
        }
    }

    /**
     * HELP_FROM_REPORT_AN_ISSUE, unlike HELP, returns to report-issue step one on back.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showHelpFromReportIssue() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
            this.state = EvRechargeFlowNavigationState.HELP_FROM_REPORT_AN_ISSUE;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeHelpFragment", false, false, 30);
        }
    }

    /**
     * This is the only state in which handleBackFromCharger calls the host's goBack instead of
     * exiting.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showMultipleSessionsError() {
        if (this.state == EvRechargeFlowNavigationState.AUTHORIZING) {
            this.state = EvRechargeFlowNavigationState.MULTIPLE_SESSIONS_ERROR;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeErrorFragment", false, false, 30);
        }
    }

    /**
     * From CHARGING; back from CONFIRM_PAYMENT_DETAILS exits the whole flow.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showPaymentConfirmation() {
        if (this.state == EvRechargeFlowNavigationState.CHARGING) {
            this.state = EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeConfirmationFragment", false, false, 30);
        }
    }

    /**
     * Both this method and showPinError open the same error fragment from the same state; only the
     * recorded state differs.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showPaymentTokenError() {
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS) {
            this.state = EvRechargeFlowNavigationState.ON_PAYMENT_TOKEN_ERROR;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeErrorFragment", false, false, 30);
        }
    }

    @Override // unnamed.EvRechargeFlowActions
    public void showPinError() {
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS) {
            this.state = EvRechargeFlowNavigationState.ON_PIN_ERROR;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeErrorFragment", false, false, 30);
        }
    }

    /**
     * Opened with the first flag set to true; back returns to payment confirmation.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showPricingInfo() {
        if (this.state == EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS) {
            this.state = EvRechargeFlowNavigationState.EXTENDED_PRICING_INFO;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargePricingFragment", true, false, 28);
        }
    }

    /**
     * Changes only the state and opens no fragment; back from here goes through
     * returnFromReportConfirmation.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showReportIssueConfirmation() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_CONFIRMATION;
        }
    }

    /**
     * Acts from either report step and records which one in the state, so backFromSelectCharger
     * can restore it; from other states nothing happens.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void selectChargerFromStepTwo() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_ONE;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueSelectChargerFragment", true, false, 28);
        } else if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_TWO;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueSelectChargerFragment", true, false, 28);
        }
    }

    /**
     * Report issue starts only from CHARGING.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showReportIssueStepOne() {
        if (this.state == EvRechargeFlowNavigationState.CHARGING) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueStepOneFragment", false, false, 30);
        }
    }

    /**
     * Step two only follows step one.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showReportIssueStepTwo() {
        if (this.state == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
            this.state = EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_TWO;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeReportIssueStepTwoFragment", false, false, 30);
        }
    }

    /**
     * SESSION_ENDED has no case in onBackPressed.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showSessionEnded() {
        if (this.state == EvRechargeFlowNavigationState.CHARGING) {
            this.state = EvRechargeFlowNavigationState.SESSION_ENDED;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeSessionEndedFragment", false, false, 30);
        }
    }

    /**
     * START_CHARGER_ERROR also has no case in onBackPressed.
     */
    @Override // unnamed.EvRechargeFlowActions
    public void showStartChargerError() {
        if (this.state == EvRechargeFlowNavigationState.CHARGING) {
            this.state = EvRechargeFlowNavigationState.START_CHARGER_ERROR;
            EvNavigationHost.DefaultArgs.openWithDefaults(this.navHost, "EvRechargeErrorFragment", false, false, 30);
        }
    }

    @Override // unnamed.EvRechargeFlowActions
    public void finishFlow() {
        // The host goes back (to the EV home screen), unlike exitFlow, which refreshes the host.
        this.navHost.goBack();
    }

    /**
     * Returns the global Koin instance held by GlobalContext.
     */
    @Override // unnamed.KoinComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
