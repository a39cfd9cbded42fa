/*
 * Runs the charging screen's polling loop. subscribeActiveSession fetches the session, and
 * ActiveSessionCallback stores it as currentSession and lastResponseType, renders the connector
 * state and schedules a ChargingCommandHandler on pollingHandler after pollingDelayMs.
 * StationConnectorCallback starts the status countdown on stationHandler. lastResponseType chooses
 * the polling interval, the screen name and the state that is built. The active flag gates
 * onResume: it is cleared when a known session ends or a stop is sent, and set again when the stop
 * fails. Each handler gets onReady before a new onProgress, and again on stop.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Drives the EV charging screen by polling the active session and the station connector state on
 * two timed handlers. It is the screen's view model (EvChargingViewModel names it): the session
 * source is the flow (CommandStatusView), the session EvRechargeActiveSession, the view the screen's
 * EvChargingView, the tracker the EV one (EvRechargeView); the screen's calls (onHideButtonClicked
 * ... onInfoDialogConfirmed) drive the screen and the tracker's events.
 */
public final class EvChargingPresenter extends BasePresenter<RefreshableView> {
    /**
     * The dynamic configuration contract, resolved once on first use with synchronized laziness.
     * pollingIntervalMillis reads it for the EV polling intervals.
     */
    public final LazyValue dynamicConfig;
    public EvRechargeActiveSession currentSession;
    /**
     * Starts at START_CPO_ACCEPTED until onEnter restores a saved session or a poll answer, a
     * failed fetch or an accepted stop replaces it.
     */
    public CommandResponseType lastResponseType = CommandResponseType.START_CPO_ACCEPTED;
    /**
     * Receives each next-poll ChargingCommandHandler with pollingDelayMs as its delay.
     */
    public final TimedCallback pollingHandler;
    public final EvChargingView view;
    public final CommandStatusView sessionSource;
    public final EvRechargeView navigator33;
    public final TimedCallback stationHandler;
    public final EvRechargeGetActiveSessionUseCase sessionHolder;
    public final LocalDataFlowUseCase connectorRepository;
    /**
     * Gates the refresh and subscription in onResume. It is cleared when a known session comes
     * back ended or a stop is sent, and set true again only when a stop fails.
     */
    public boolean active;
    /**
     * Makes updateStopButton run only once, after the first active-session answer, whether that
     * answer succeeded or failed.
     */
    public boolean notificationShown;
    /**
     * The delay in milliseconds before the next poll. It is recomputed from lastResponseType
     * whenever that value is updated.
     */
    public long pollingDelayMs;
    /**
     * Never cleared here, so showStopError shows its dialog at most once for the life of this
     * presenter.
     */
    public boolean stopErrorShown;
    /** Whether the info dialog shows; the screen clears it when the dialog is closed or hidden. */
    public boolean isInfoDialogShowing;

    public EvChargingPresenter(EvChargingView view, CommandStatusView sessionSource, EvRechargeView navigator, EvRechargeGetActiveSessionUseCase sessionHolder, TimedCallback pollingHandler, TimedCallback stationHandler, LocalDataFlowUseCase connectorRepository, ScreenNavigator store, ErrorReporter errorTracker) {
        super(store, errorTracker);
        this.view = view;
        this.sessionSource = sessionSource;
        this.navigator33 = navigator;
        this.sessionHolder = sessionHolder;
        this.pollingHandler = pollingHandler;
        this.stationHandler = stationHandler;
        this.connectorRepository = connectorRepository;
        this.dynamicConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 0));
        // This must follow the lazy setup above, because pollingIntervalMillis reads
        // dynamicConfig.
        this.pollingDelayMs = pollingIntervalMillis();
        this.active = true;
    }

    /**
     * True when the charger accepted the start, or when the session already carries a status. For
     * example, START_CPO_ACCEPTED with a null session gives false, while any type with a non-null
     * session status gives true.
     */
    public static boolean isChargerAccepted(CommandResponseType commandResponseType, EvRechargeActiveSession chargingResult) {
        return commandResponseType == CommandResponseType.START_CHARGER_ACCEPTED || (chargingResult != null ? chargingResult.session : null) != null;
    }

    @Override
    public final void onEnter() {
        // Restores the session the source kept from an earlier visit, so the interval and the
        // screen state start from its latest command status.
        EvRechargeActiveSession listener = this.sessionSource.getListener();
        if (listener != null) {
            this.lastResponseType = listener.latestStatus.commandStatus;
            this.currentSession = listener;
            this.pollingDelayMs = pollingIntervalMillis();
        }
    }

    @Override
    public final void onStop() {
        // Cancels the use cases in flight, then makes the same handler and animation calls that
        // ActiveSessionCallback makes when a session ends.
        this.invoker.cancelAll();
        this.pollingHandler.onReady();
        this.stationHandler.onReady();
        this.view.stopAnimation();
    }

    @Override
    public final void onResume() {
        // The screen name is read before any refresh, so it reflects the response type held at
        // resume time.
        String screenName = getScreenName();
        this.navigator33.showTransactionId(screenName);
        if (this.active) {
            // Before the charger accepts there is no connector state to show, so the state is
            // built from the response type alone, with nulls for the rest.
            if (EvChargingPresenter.isChargerAccepted(this.lastResponseType, this.currentSession)) {
                refreshConnectorState();
            } else {
                EvRechargeUiState state = EvRechargeStateFactory.INSTANCE.buildState(this.lastResponseType, null, null, null);
                this.view.bindChargingState(state);
            }
            subscribeActiveSession();
        }
    }

    public final void subscribeActiveSession() {
        String transactionId = this.sessionSource.getTitle();
        // Without a transaction id nothing is fetched, and no next poll is scheduled from here.
        if (transactionId != null) {
            EvRechargeSessionParams params = new EvRechargeSessionParams(transactionId);
            UseCase<EvRechargeSessionParams, Connector> useCase = this.sessionHolder;
            // The use case instance is shared, so its params are overwritten before each run.
            useCase.params = params;
            ActiveSessionCallback lambda = new ActiveSessionCallback();
            this.invoker.execute(useCase, lambda);
        }
    }

    /**
     * Handles each active-session answer. A known session that disappears ends polling. Otherwise
     * the new session is stored, the start time-out and the error keys are handled, and the next
     * poll is scheduled. A failed result is treated as CONNECTION_LOST and still polls again.
     */
    public final class ActiveSessionCallback extends Lambda implements Function1 {
        public ActiveSessionCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Result activeSessionResult = (Result) obj;
            Intrinsics.checkNotNullParameter(activeSessionResult, "activeSessionResult");
            boolean isSuccess = activeSessionResult instanceof Success;
            EvChargingPresenter presenter = EvChargingPresenter.this;
            if (isSuccess) {
                Connector data = (Connector) ((Success) activeSessionResult).data;
                EvRechargeSession details = data.session;
                EvRechargeActiveSession currentSession = presenter.currentSession;
                EvRechargeStatus status = currentSession != null ? currentSession.session : null;
                EvChargingView view = presenter.view;
                TimedCallback stationHandler = presenter.stationHandler;
                TimedCallback pollingHandler = presenter.pollingHandler;
                CommandStatusView sessionSource = presenter.sessionSource;
                // The session had a status and now comes back without details, so it has ended.
                // Both handlers get onReady, and no next poll is scheduled on this path.
                if (status != null && details == null) {
                    presenter.active = false;
                    pollingHandler.onReady();
                    stationHandler.onReady();
                    // The ended state is the flow's session ended step (the view of this version has
                    // no ended state or connector cells to hide).
                    view.stopAnimation();
                    sessionSource.hideLoading();
                } else {
                    // The mapped session is saved both here and in the session source, so onEnter
                    // can restore it on a later visit.
                    EvRechargeActiveSession chargingResults = ActiveSessionMapper.toActiveSession(data);
                    presenter.lastResponseType = chargingResults.latestStatus.commandStatus;
                    presenter.currentSession = chargingResults;
                    sessionSource.setListener(chargingResults);
                    if (EvChargingPresenter.isChargerAccepted(presenter.lastResponseType, presenter.currentSession)) {
                        view.playAnimation();
                    } else if (view.getElapsedMillis() >= 90000L && !EvChargingPresenter.isChargerAccepted(presenter.lastResponseType, presenter.currentSession)) {
                        if (sessionSource.getRetryCount() <= 3) {
                            LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(2));
                            ErrorPopupState popupModel = new ErrorPopupState(((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_title),
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_message),
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_retry),
                                    ShellPrimaryButton.ButtonType.TEAL,
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_close));
                            view.showErrorDialog(popupModel);
                            presenter.navigator33.onRetry();
                        } else {
                            sessionSource.setCommandStatus(null);
                        }
                    }
                    // The interval is recomputed because lastResponseType may have changed above.
                    // For example, a configured evPollingInterval of 30 gives 30000 ms.
                    presenter.pollingDelayMs = presenter.pollingIntervalMillis();
                    CommandResponseType responseType = presenter.lastResponseType;
                    CommandStatusKey commandStatusKey = data.latestStatus.statusKey;
                    // The keys P_97_ERROR, BUSY_CHARGER and UNAVAILABE_CHARGER, or a
                    // START_CHARGER_REJECTED type, end the loop here. The key is handed to the
                    // session source and no next poll is scheduled.
                    if (commandStatusKey != CommandStatusKey.P_97_ERROR && commandStatusKey != CommandStatusKey.BUSY_CHARGER
                            && commandStatusKey != CommandStatusKey.UNAVAILABE_CHARGER
                            && responseType != CommandResponseType.START_CHARGER_REJECTED) {
                        // A rejected stop also shows the stop error, at most once. Both branches
                        // then refresh the connector and schedule the next poll.
                        if (responseType == CommandResponseType.STOP_CHARGER_REJECTED) {
                            presenter.showStopError(null, false);
                            stationHandler.onReady();
                            presenter.refreshConnectorState();
                            pollingHandler.onProgress(presenter.pollingDelayMs, new ChargingCommandHandler(presenter));
                        } else {
                            stationHandler.onReady();
                            presenter.refreshConnectorState();
                            pollingHandler.onProgress(presenter.pollingDelayMs, new ChargingCommandHandler(presenter));
                        }
                    } else {
                        sessionSource.setCommandStatus(commandStatusKey);
                    }
                }
            } else {
                // A failed fetch is shown as CONNECTION_LOST, which also changes the screen name.
                // Polling goes on at that type's interval.
                presenter.lastResponseType = CommandResponseType.CONNECTION_LOST;
                presenter.pollingDelayMs = presenter.pollingIntervalMillis();
                presenter.stationHandler.onReady();
                presenter.refreshConnectorState();
                long delay = presenter.pollingDelayMs;
                ChargingCommandHandler handler = new ChargingCommandHandler(presenter);
                presenter.pollingHandler.onProgress(delay, handler);
            }
            if (!presenter.notificationShown) {
                ReloadButtonViewModel notification = new ReloadButtonViewModel(255, true);
                presenter.view.updateStopButton(notification);
                presenter.notificationShown = true;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns configured seconds times 1000. Ordinals 2, 6 and 8 use the pre-plugged interval,
     * which defaults to 5 (5000 ms); every other type uses the general interval, which defaults to
     * 60 (60000 ms). The defaults apply only when the config has no ElectricVehicle section.
     */
    public final long pollingIntervalMillis() {
        int evPrePluggedPollingInterval;
        switch (this.lastResponseType.ordinal()) {
            case 2:
            case 6:
            case 8:
                ElectricVehicle electricVehicle = ((DynamicConfigurationContract) this.dynamicConfig.getValue()).getElectricVehicle();
                evPrePluggedPollingInterval = electricVehicle != null ? electricVehicle.getEvPrePluggedPollingInterval() : 5;
                break;
            default:
                ElectricVehicle electricVehicle2 = ((DynamicConfigurationContract) this.dynamicConfig.getValue()).getElectricVehicle();
                evPrePluggedPollingInterval = electricVehicle2 != null ? electricVehicle2.getEvPollingInterval() : 60;
                break;
        }
        // The multiplication is done in long arithmetic, so a large configured value does not
        // overflow int.
        return evPrePluggedPollingInterval * 1000L;
    }

    /**
     * Builds the stop error dialog. With fromErrorRetrieval, the message is the string that
     * PaymentErrorFactory maps from the status key's code, followed by the appended line;
     * otherwise it is the fixed subtitle. The flag is also passed to
     * navigator33.setCommandEnabled.
     */
    public final void showStopError(EvRechargeStopSession stopResponse, boolean fromErrorRetrieval) {
        if (!this.stopErrorShown) {
            EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
            Availability stopStatus;
            String transactionId;
            if (stopResponse != null && (stopStatus = stopResponse.status) != null) {
                // The P97 error's code (CommandStatusKey.P_97_ERROR carries the last one received).
                transactionId = stopStatus.statusKey != null ? stopStatus.statusKey.getCode() : null;
            } else {
                transactionId = null;
            }
            // A missing response, status or key ends up as an empty code, so the factory's map is
            // never given null.
            if (transactionId == null) {
                transactionId = "";
            }
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            LazyValue titleStrings = LazyFactory.lazy(mode, new ConfigContractResolver(2));
            String title = ((StringResolver) titleStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_title);
            LazyValue messageStrings = LazyFactory.lazy(mode, new ConfigContractResolver(2));
            String message;
            if (fromErrorRetrieval) {
                // The factory is fetched from the Koin root scope on each call. The mapped value's
                // getIndex is used as a string resource id.
                int messageRes = ((PaymentErrorFactory) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(PaymentErrorFactory.class), null, null)).map(transactionId).getIndex();
                message = TextConcat.concat(((StringResolver) messageStrings.getValue()).getString(messageRes), " ",
                        ((StringResolver) messageStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_append_p97));
            } else {
                message = ((StringResolver) messageStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_subtitle);
            }
            String button = ((StringResolver) titleStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_button);
            ShellPrimaryButton.ButtonType type = ShellPrimaryButton.ButtonType.TEAL;
            InfoDialogState stopErrorModel = new InfoDialogState(title, message, button, type, true);
            this.view.showInfoDialog(stopErrorModel);
            this.isInfoDialogShowing = true;
            this.navigator33.setCommandEnabled(fromErrorRetrieval);
            this.stopErrorShown = true;
        }
    }

    /**
     * StationConnectorCallback receives the station and the connector through letIfNonNull2, and
     * it checks both with checkNotNullParameter.
     */
    public final void refreshConnectorState() {
        CommandStatusView sessionSource = this.sessionSource;
        LetIfNonNull.letIfNonNull2(sessionSource.getNavigator(), sessionSource.getViewModel(), new StationConnectorCallback());
    }

    public final class StationConnectorCallback extends Lambda implements Function2 {
        public StationConnectorCallback() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            StationViewModel station = (StationViewModel) obj;
            PortViewModel connector = (PortViewModel) obj2;
            Intrinsics.checkNotNullParameter(station, "station");
            Intrinsics.checkNotNullParameter(connector, "connector");
            EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
            EvChargingPresenter presenter = EvChargingPresenter.this;
            CommandResponseType responseType = presenter.lastResponseType;
            EvRechargeActiveSession currentSession = presenter.currentSession;
            EvRechargeStatus status = currentSession != null ? currentSession.session : null;
            // The connector's owning group is looked up in the station. When there is none, the
            // state is built with a null group id.
            ConnectorGroup owner = connector.findOwner(station);
            EvRechargeUiState state = factory.buildState(responseType, status,
                    owner != null ? owner.id : null, connector);
            EvChargingView view = presenter.view;
            view.bindChargingState(state);
            // The details and the countdown start only when the built state says to show a status.
            // Otherwise only the charging state is bound.
            if (state.getShowStatus()) {
                view.bindChargingDetails(state);
                StationPollingCallback callback = new StationPollingCallback(presenter);
                // With a Long.MAX_VALUE countdown the status callback ticks each second (the charge
                // time) and never ends until the handler is reset.
                presenter.stationHandler.onProgress(Long.MAX_VALUE, callback);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The name passed to navigator33.showTransactionId on resume. Only CONNECTION_LOST, OUTDATED
     * and UNKNOWN get their own suffix.
     */
    public final String getScreenName() {
        switch (this.lastResponseType) {
            case CONNECTION_LOST:
                return "EV Charging Screen - Connection Lost";
            case OUTDATED:
                return "EV Charging Screen - Outdated status";
            case UNKNOWN:
                return "EV Charging Screen - Unknown status";
            default:
                return "EV Charging Screen";
        }
    }

    // The screen's calls (EvRechargeChargingFragment), each with the EV tracker's event for it.

    /** Hides the charging screen: the flow ends and the session runs on. */
    public final void onHideButtonClicked() {
        this.sessionSource.onNetworkError();
    }

    /** The help button: report an issue where the button says so (buildState's help text), else the charging help. */
    public final void onHelpSupportClicked() {
        // The static configuration is read from the Koin root scope on every click.
        if (((StaticConfigurationContract) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null)).isEVVoltaEnabled()) {
            this.sessionSource.openReportIssue();
        } else {
            this.sessionSource.proceed();
        }
    }

    /** Asks to confirm the stop (the "EV Charging Popup"). */
    public final void onStopSessionClicked() {
        this.navigator33.showLoading();
        this.view.showStartSessionDialog(EvRechargeStateFactory.INSTANCE.createPopupModel());
    }

    /** The stop is confirmed: polling pauses while the stop command runs; StopSessionCallback takes its answer. */
    public final void onStopSessionConfirmed() {
        // The confirm button's text is sent first, even when there is no transaction id and
        // nothing is stopped.
        this.navigator33.showTitle(EvRechargeStateFactory.INSTANCE.createPopupModel().primaryButtonText);
        String transactionId = this.sessionSource.getTitle();
        if (transactionId != null) {
            // StopSessionCallback sets active back to true only when the stop fails. After a
            // successful stop it stays false, so onResume no longer resubscribes.
            this.active = false;
            this.pollingHandler.onReady();
            UseCase<StopEvChargingParams, EvRechargeStopSession> useCase = this.connectorRepository;
            useCase.params = new StopEvChargingParams(transactionId);
            this.invoker.execute(useCase, new StopSessionCallback());
        }
    }

    /** The stop is cancelled: the question goes and charging goes on. */
    public final void onStopSessionCancelled() {
        this.navigator33.showTitle(EvRechargeStateFactory.INSTANCE.createPopupModel().secondaryButtonText);
        this.view.dismissInfoDialog();
    }

    /** The warning to stop at the charger is acknowledged ("Ok, got it"). */
    public final void onStopManuallyConfirmed() {
        this.navigator33.showEmptyState();
    }

    /** Reload: the session is polled again now. */
    public final void onRetryButtonClicked() {
        // The current response type goes to navigator33 before the immediate re-poll.
        // subscribeActiveSession does nothing without a transaction id.
        this.navigator33.showCommandResponse(this.lastResponseType);
        this.pollingHandler.onReady();
        subscribeActiveSession();
    }

    /** The time-out error's retry: the flow tries the start again (its retry count goes up). */
    public final void onDialogRetry() {
        // The string resolver is built and invoked directly rather than through a lazy, and the
        // retry text is sent as the message.
        this.navigator33.showMessage(((StringResolver) new ConfigContractResolver(2).invoke()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_retry));
        this.view.hideSessionTimeOutDialog();
        this.sessionSource.onRetry();
    }

    /** The time-out error is closed; charging goes on. */
    public final void onDialogDismissed() {
        this.navigator33.showMessage(((StringResolver) new ConfigContractResolver(2).invoke()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_close));
        this.view.hideSessionTimeOutDialog();
    }

    /** The info dialog's (the stop error's) button: the dialog goes. */
    public final void onInfoDialogConfirmed() {
        this.view.hideInfoDialog();
    }

    /**
     * The stop command's answer (moved from ResultHandlerLambda's case 1, which stays listed on its
     * other cases' presenters): an accepted stop polls on at once; anything else, or a P97 error, shows
     * the stop error and polls on at the interval. The stop question's buttons show loading until the
     * answer, so it goes first (the other version's hideProgress/showProgress have no place here).
     */
    public final class StopSessionCallback extends Lambda implements Function1 {
        public StopSessionCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            final Result result4 = (Result) o;
            Intrinsics.checkNotNullParameter(result4, "stopSessionResult");
            final EvChargingPresenter evChargingPresenter = EvChargingPresenter.this;
            // The dialog is dismissed before anything else, whatever the answer.
            evChargingPresenter.view.dismissInfoDialog();
            final Success success = (result4 instanceof Success) ? ((Success) result4) : null;
            final EvRechargeStopSession evRechargeStopSession = (success != null) ? ((EvRechargeStopSession) success.data) : null;
            final Availability status = evRechargeStopSession != null ? evRechargeStopSession.status : null;
            final CommandResponseType type = status != null ? status.responseType : null;
            final CommandStatusKey statusKey = status != null ? status.statusKey : null;
            final boolean b4 = statusKey == CommandStatusKey.P_97_ERROR;
            // The stop counts as failed for any type other than STOP_CHARGER_ACCEPTED or
            // STOP_CPO_ACCEPTED, for a failed result (type null), or for a P_97_ERROR key even
            // when the type is accepted. P_97_ERROR also selects the factory-mapped message.
            if (type != CommandResponseType.STOP_CHARGER_ACCEPTED && type != CommandResponseType.STOP_CPO_ACCEPTED || b4) {
                evChargingPresenter.showStopError(evRechargeStopSession, b4);
                evChargingPresenter.active = true;
                evChargingPresenter.pollingHandler.onProgress(evChargingPresenter.pollingDelayMs, new ChargingCommandHandler(evChargingPresenter));
            } else {
                // The type and the interval are updated before the subtitle and the refresh, so
                // the screen state and the next poll follow the accepted stop.
                evChargingPresenter.lastResponseType = type;
                evChargingPresenter.pollingDelayMs = evChargingPresenter.pollingIntervalMillis();
                final StationViewModel element = evChargingPresenter.sessionSource.getNavigator();
                // With no station, the subtitle is built as if it were not on the home network.
                final boolean b5 = element != null ? element.isVoltaStation : false;
                final EvRechargeActiveSession currentSession = evChargingPresenter.currentSession;
                evChargingPresenter.view.setNextChargingUpdate(EvRechargeStateFactory.INSTANCE.getSubtitle(type, 0, b5, (currentSession != null ? currentSession.session : null) != null));
                evChargingPresenter.refreshConnectorState();
                // Polls again at once instead of waiting pollingDelayMs. active stays false.
                evChargingPresenter.subscribeActiveSession();
            }
            return Unit.INSTANCE;
        }
    }
}
