/*
 * Presenter that keeps the state of an EV recharge flow and moves it between screens through the
 * navigator. onViewReady reads the flow parameters from the view and opens their initial state.
 * Each callback then stores one piece of state, such as the auth response, a status command,
 * payment meta, a reported issue or a chosen connector group, and only then asks the navigator for
 * the next screen. That screen reads the state back through the getters of the interfaces this
 * class implements. The getters that read flowState return null until onViewReady has stored
 * non-null parameters.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeFlowPresenter extends BasePresenter<EvNavigationHost> implements EvRechargeFlow, ScreenStateProvider, BackPressHandler, ReportIssuesView, ReportIssueArgs, NavigationHost, GooglePayTokenCallback, EvRechargePaymentData, CommandStatusView {

    public final EvRechargeFlowView flowData;
    public final EvRechargeFlowNavigator navigator;
    /**
     * Built with SYNCHRONIZED mode and a supplier that fetches EvCommandFactory from Koin, so the
     * lookup is deferred until commandService() is first called.
     */
    public final LazyValue<EvCommandFactory> commandServiceLazy;
    /**
     * Stays null until onViewReady runs. setListener replaces it with a copy instead of changing
     * it in place.
     */
    public EvRechargeFlowParams flowState;
    /**
     * Holds the command for the current error or status screen. The error callbacks replace it,
     * and onPrimaryAction clears it.
     */
    public IdentityInfo stepState;
    public String customerId;
    public StationInfo authResponse;
    public String contractId;
    public String stationId;
    public ConnectorGroup resolvedCategory;
    public ConnectorGroup currentStep;
    public String feedbackText;
    public PaymentMeta serviceDetails;
    /**
     * Raised by onRetry and never lowered anywhere in this class.
     */
    public int attemptCount;
    public ReportIssues reportedIssue;

    public EvRechargeFlowPresenter(final EvRechargeFlowView host, final EvRechargeFlowNavigator evRechargeFlowNavigator, final ErrorReporter errorReporter, final EvNavigator presentationNavigator) {
        super(presentationNavigator, errorReporter);
        this.flowData = host;
        this.navigator = evRechargeFlowNavigator;
        this.commandServiceLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<EvCommandFactory>) () -> KoinJavaComponent.get(EvCommandFactory.class));
    }

    @Override
    public final PortViewModel getViewModel() {
        final EvRechargeFlowParams flowState = this.flowState;
        PortViewModel chargerInfoModel;
        if (flowState != null) {
            chargerInfoModel = flowState.connector;
        } else {
            chargerInfoModel = null;
        }
        return chargerInfoModel;
    }

    @Override
    public final USPaymentMethodViewModel getViewState() {
        final EvRechargeFlowParams flowState = this.flowState;
        USPaymentMethodViewModel chargerInfoModel2;
        if (flowState != null) {
            chargerInfoModel2 = flowState.paymentMethod;
        } else {
            chargerInfoModel2 = null;
        }
        return chargerInfoModel2;
    }

    @Override
    public final ReportIssues getReportIssues() {
        return this.reportedIssue;
    }

    @Override
    public final IdentityInfo getState() {
        return this.stepState;
    }

    @Override
    public final void setAuthResponse(final StationInfo authResponse) {
        // The response is stored before the charging screen opens, so that screen can fall back to
        // its title through getTitle.
        Intrinsics.checkNotNullParameter(authResponse, "authResponse");
        this.authResponse = authResponse;
        this.navigator.showCharging();
    }

    @Override
    public final String getGooglePayClientMetaDataId() {
        return this.feedbackText;
    }

    public final int getRetryCount() {
        return this.attemptCount;
    }

    /**
     * Uses the active session's authId when there is one. Otherwise it falls back to the auth
     * response's title, and returns null if neither exists. For example, a session whose authId is
     * null plus an auth response titled "A" gives "A".
     */
    public final String getTitle() {
        final EvRechargeFlowParams flowState = this.flowState;
        String title = null;
        Label_0030:
        {
            if (flowState != null) {
                final EvRechargeActiveSession listener = flowState.activeSession;
                if (listener != null) {
                    title = listener.authId;
                    if (title != null) {
                        break Label_0030;
                    }
                }
            }
            final StationInfo authResponse = this.authResponse;
            if (authResponse != null) {
                title = authResponse.title;
                return title;
            }
            title = null;
        }
        return title;
    }

    @Override
    public final String getToken() {
        final PaymentMeta serviceDetails = this.serviceDetails;
        String serviceName;
        if (serviceDetails != null) {
            serviceName = serviceDetails.token;
        } else {
            serviceName = null;
        }
        return serviceName;
    }

    /**
     * Returns the stationId that onResult stored, or null before any payment result.
     */
    @Override
    public final String getZipCode() {
        return this.stationId;
    }

    @Override
    public final String getClientMetaDataId() {
        return this.contractId;
    }

    @Override
    public final void onPrimaryAction() {
        // The step command is cleared before going back, so getState() returns null on the charger
        // screen.
        this.stepState = null;
        this.navigator.handleBackFromCharger();
    }

    @Override
    public final void showLoading2() {
        this.navigator.showAuthorization();
    }

    @Override
    public final boolean isBackHandled() {
        // True only while the navigator is in the help state reached from the report-an-issue
        // flow.
        return this.navigator.getState() == EvRechargeFlowNavigationState.HELP_FROM_REPORT_AN_ISSUE;
    }

    @Override
    public final void setCurrentScreen(final ConnectorGroup currentScreen) {
        // The chosen group is stored before navigating, so the next screen reads it through
        // getCurrentScreen.
        this.currentStep = currentScreen;
        this.navigator.backFromSelectCharger();
    }

    @Override
    public final void showMessage(final LoadListener loadListener, final String authorization) {
        Intrinsics.checkNotNullParameter(loadListener, "listener");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // Both arguments are null-checked here and then passed unchanged to the view's
        // authorization request.
        this.flowData.requestAuthorization(loadListener, authorization);
    }

    /**
     * Keeps the other parameters and swaps only the active session. If flowState is null, the
     * session is dropped and flowState stays null.
     */
    public final void setListener(final EvRechargeActiveSession listener) {
        final EvRechargeFlowParams flowState = this.flowState;
        EvRechargeFlowParams copy;
        if (flowState != null) {
            copy = EvRechargeFlowParams.copy(flowState, null, listener, 15);
        } else {
            copy = null;
        }
        this.flowState = copy;
    }

    @Override
    public final void dismiss() {
        this.navigator.selectChargerFromStepTwo();
    }

    public final EvRechargeActiveSession getListener() {
        final EvRechargeFlowParams flowState = this.flowState;
        EvRechargeActiveSession listener;
        if (flowState != null) {
            listener = flowState.activeSession;
        } else {
            listener = null;
        }
        return listener;
    }

    @Override
    public final void showError(final String bimContractWebUrl) {
        Intrinsics.checkNotNullParameter(bimContractWebUrl, "bimContractWebUrl");
        // The URL is opened by the view, not by the navigator.
        this.flowData.openUrl(bimContractWebUrl);
    }

    @Override
    public final void showReportIssues(final ReportIssues reportedIssue) {
        Intrinsics.checkNotNullParameter(reportedIssue, "issue");
        // The issue is kept for the second report step, which reads it through getReportIssues.
        // hideError clears it again.
        this.reportedIssue = reportedIssue;
        this.navigator.showReportIssueStepTwo();
    }

    public final void dismiss2() {
        // Uses a command built with no availability, the same as clearFocus, but leads to the PIN
        // error screen.
        this.stepState = commandService().createCommand(null);
        this.navigator.showPinError();
    }

    @Override
    public final void showTitle(final String feedbackText) {
        // The text stored here is what getGooglePayClientMetaDataId returns.
        this.feedbackText = feedbackText;
    }

    @Override
    public final void hideError() {
        this.reportedIssue = null;
        this.navigator.onBackPressed();
    }

    @Override
    public final void setCommandStatus(final CommandStatusKey commandStatusKey) {
        // Like the other error callbacks, this sets stepState before navigating, so the error
        // screen's getState() already sees the new command.
        this.stepState = commandService().getStatusCommand(commandStatusKey);
        this.navigator.showStartChargerError();
    }

    @Override
    public final void showNextStep() {
        this.stepState = commandService().getStatusFlow();
        this.navigator.showMultipleSessionsError();
    }

    public final void onNetworkError() {
        this.navigator.finishFlow();
    }

    @Override
    public final void selectOption(final Availability option) {
        // The chosen availability goes into the command. clearFocus and dismiss2 pass null
        // instead.
        this.stepState = commandService().createCommand(option);
        this.navigator.showAuthorizingError();
    }

    @Override
    public final void clearFocus() {
        this.stepState = commandService().createCommand(null);
        this.navigator.showPaymentTokenError();
    }

    @Override
    public final String getPaymentData() {
        return this.customerId;
    }

    public final void hideLoading() {
        this.navigator.showSessionEnded();
    }

    // The flow's start runs on the base's onViewReady (the screen's content is set by then).
    @Override
    public final void onViewReady() {
        // The view's parameters may be null. In that case nothing is opened, and flowState is
        // still overwritten with null below.
        final EvRechargeFlowParams params = this.flowData.getFlowData();
        if (params != null) {
            ConnectorGroup currentStep = null;
            // When the flow starts on the first report step, the station's first connector group
            // is preselected. The group is null if the station, its evses list or the first entry
            // is missing.
            if (params.initialState == EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE) {
                final StationViewModel issueReport = params.station;
                if (issueReport != null) {
                    final List<ConnectorGroup> groups = issueReport.evses;
                    if (groups != null) {
                        currentStep = CollectionJoiner.firstOrNull(groups);
                    }
                }
                this.currentStep = currentStep;
            }
            // The initial screen opens in the view's fragment container.
            this.navigator.navigateTo(this.flowData.getFragmentContainerId(), params.initialState);
        }
        this.flowState = params;
    }

    @Override
    public final void refreshScreen() {
        this.navigator.showPricingInfo();
    }

    @Override
    public final void hideProgress() {
        this.navigator.showChargingSpeedInfo();
    }

    // Report an issue from the charging step; its other-version name onResume would run on every
    // resume of the host's lifecycle.
    public final void openReportIssue() {
        // The station comes from flowState through getNavigator. The group is the owner of that
        // station as found by the port view model. It stays null if either the station or the port
        // view model is missing.
        final StationViewModel issueReport = this.getNavigator();
        ConnectorGroup group = null;
        Label_0038:
        {
            if (issueReport != null) {
                final PortViewModel viewModel = this.getViewModel();
                if (viewModel != null) {
                    group = viewModel.findOwner(issueReport);
                    break Label_0038;
                }
            }
            group = null;
        }
        // The group is stored as both the resolved and the current group, so both report steps
        // start from it.
        this.resolvedCategory = group;
        this.currentStep = group;
        this.navigator.showReportIssueStepOne();
    }

    @Override
    public final void showSuccess() {
        this.navigator.showReportIssueConfirmation();
    }

    @Override
    public final ConnectorGroup getCurrentScreen() {
        return this.currentStep;
    }

    // The report's second step reads the flow's station and its chosen and resolved charger
    // (ReportIssueArgs) under the names the first step reads them by.
    @Override
    public final StationViewModel getStationState() {
        return this.getNavigator();
    }

    @Override
    public final ConnectorGroup getPrimaryAction() {
        return this.getCurrentScreen();
    }

    @Override
    public final ConnectorGroup getSecondaryAction() {
        return this.getMessageEvents();
    }

    /**
     * The first call resolves the factory from Koin, and later calls return that same instance.
     */
    public final EvCommandFactory commandService() {
        return this.commandServiceLazy.getValue();
    }

    @Override
    public final void showProgress() {
        this.navigator.showHelpFromReportIssue();
    }

    @Override
    public final void showError() {
        this.navigator.returnFromReportConfirmation();
    }

    @Override
    public final void onResult(CallbackResult token_pay) {
        // The payment meta backs getToken, and the station id backs getZipCode. Both are stored
        // before the authorization screen opens.
        this.serviceDetails = token_pay.paymentMeta;
        this.stationId = token_pay.stationId;
        this.navigator.showAuthorization();
    }

    @Override
    public final ConnectorGroup getMessageEvents() {
        return this.resolvedCategory;
    }

    @Override
    public final void onBackPressed() {
        this.navigator.onBackPressed();
    }

    public final void onRetry() {
        // The count is raised before navigating, so the confirmation screen reads the new value
        // through getRetryCount.
        ++this.attemptCount;
        this.navigator.showPaymentConfirmation();
    }

    @Override
    public final StationViewModel getNavigator() {
        // Despite the method's name, this returns the flow's station view model, or null when
        // there are no flow parameters.
        final EvRechargeFlowParams flowState = this.flowState;
        StationViewModel navigationTarget;
        if (flowState != null) {
            navigationTarget = flowState.station;
        } else {
            navigationTarget = null;
        }
        return navigationTarget;
    }

    public final void proceed() {
        this.navigator.showHelpFromCharging();
    }

    /** The confirmation's PIN status look-up failed: the PIN error step. */
    @Override
    public final void onPinStatusError() {
        dismiss2();
    }

    /**
     * The confirmation's Google Pay request for the charge: nothing in this build shows the Google Pay
     * sheet whose answer the activity takes (request 1213), so the charge goes on as a declined payment.
     */
    @Override
    public final void onTransactionData(final GooglePayTransactionData transactionData) {
        clearFocus();
    }

    @Override
    public final void onTransactionDataError() {
        // A failure takes the same path as received transaction data: a command with no
        // availability, followed by the payment-token error screen.
        clearFocus();
    }
}
