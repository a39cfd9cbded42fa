package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

import kotlin.LazyThreadSafetyMode;

/**
 * Drives the EV charging screen by polling the active session and the station connector state on
 * two timed handlers.
 */
public final class EvChargingPresenter extends BasePresenter<Refreshable4> {
    public final Lazy dynamicConfig;
    public ChargingResult currentSession;
    /**
     * Starts as pre-plugged accepted, so the first polling interval uses the pre-plugged setting.
     */
    public CommandResponseType lastResponseType = CommandResponseType.START_CPO_ACCEPTED;
    public final TimedCallback pollingHandler;
    public final EvChargingView view;
    public final CommandStatusView sessionSource;
    public final EvRechargeView navigator33;
    public final TimedCallback stationHandler;
    public final SessionUseCase sessionHolder;
    public final LocalDataFlowUseCase connectorRepository;
    public boolean active;
    public boolean notificationShown;
    public long pollingDelayMs;
    public boolean stopErrorShown;

    public EvChargingPresenter(EvChargingView view, CommandStatusView sessionSource, EvRechargeView navigator, SessionUseCase sessionHolder, TimedCallback pollingHandler, TimedCallback stationHandler, LocalDataFlowUseCase connectorRepository, EvChargingStore store, ErrorReporter errorTracker) {
        super(store, errorTracker);
        this.view = view;
        this.sessionSource = sessionSource;
        this.navigator33 = navigator;
        this.sessionHolder = sessionHolder;
        this.pollingHandler = pollingHandler;
        this.stationHandler = stationHandler;
        this.connectorRepository = connectorRepository;
        // Config is resolved lazily and once, under a lock, since pollingIntervalMillis may be
        // called from callbacks.
        this.dynamicConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeResolver2(this, 0));
        this.pollingDelayMs = pollingIntervalMillis();
        this.active = true;
    }

    public static boolean isChargerAccepted(CommandResponseType commandResponseType, ChargingResult chargingResult) {
        // The charger counts as accepted either by its explicit response type or once the session
        // carries any status.
        return commandResponseType == CommandResponseType.START_CHARGER_ACCEPTED || (chargingResult != null ? chargingResult.status : null) != null;
    }

    @Override
    public final void onEnter() {
        // A session cached by the source restores the response type before the interval is
        // recomputed, since the interval depends on it.
        ChargingResult listener = this.sessionSource.getListener();
        if (listener != null) {
            this.lastResponseType = listener.commandResponse.type;
            this.currentSession = listener;
            this.pollingDelayMs = pollingIntervalMillis();
        }
    }

    @Override
    public final void onStop() {
        // Cancels pending use cases and both handlers so no callback renders into a stopped view.
        this.invoker.cancelAll();
        this.pollingHandler.onReady();
        this.stationHandler.onReady();
        this.view.stopPolling();
    }

    @Override
    public final void onResume() {
        String screenName = getScreenName();
        this.navigator33.showTransactionId(screenName);
        // Once a session has ended active is false, and no further polling starts here.
        if (this.active) {
            if (EvChargingPresenter.isChargerAccepted(this.lastResponseType, this.currentSession)) {
                refreshConnectorState();
            } else {
                EvRechargeState state = EvRechargeStateFactory.INSTANCE.buildState(this.lastResponseType, null, null, null);
                this.view.renderState(state);
            }
            subscribeActiveSession();
        }
    }

    public final void subscribeActiveSession() {
        String transactionId = this.sessionSource.getTitle();
        // Without a transaction id there is nothing to poll and nothing is scheduled.
        if (transactionId != null) {
            EvRechargeSessionParams params = new EvRechargeSessionParams(transactionId);
            UseCase useCase = this.sessionHolder;
            useCase.params = params;
            ActiveSessionCallback lambda = new ActiveSessionCallback();
            this.invoker.execute(useCase, lambda);
        }
    }

    /**
     * Handles each active-session poll result and schedules the next poll.
     */
    public final class ActiveSessionCallback extends LambdaBase implements Function1 {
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
                ChargingSession data = (ChargingSession) ((Success) activeSessionResult).data;
                ChargingDetails details = data.details;
                ChargingResult currentSession = presenter.currentSession;
                EvRechargeStatus status = currentSession != null ? currentSession.status : null;
                EvChargingView view = presenter.view;
                TimedCallback stationHandler = presenter.stationHandler;
                TimedCallback pollingHandler = presenter.pollingHandler;
                CommandStatusView sessionSource = presenter.sessionSource;
                // A previously known status with no details now means the session ended: stop all
                // polling and show the ended state.
                if (status != null && details == null) {
                    presenter.active = false;
                    pollingHandler.onReady();
                    stationHandler.onReady();
                    view.stopPolling();
                    view.showSessionEnded();
                    view.hideConnectorState();
                    sessionSource.hideLoading();
                } else {
                    ChargingResult chargingResults = ResponseMapper2.buildState(data, false, 3);
                    presenter.lastResponseType = chargingResults.commandResponse.type;
                    presenter.currentSession = chargingResults;
                    sessionSource.setListener(chargingResults);
                    if (EvChargingPresenter.isChargerAccepted(presenter.lastResponseType, presenter.currentSession)) {
                        view.showChargingStarted();
                    } else if (view.getElapsedMillis() >= 90000L && !EvChargingPresenter.isChargerAccepted(presenter.lastResponseType, presenter.currentSession)) {
                        if (sessionSource.getRetryCount() <= 3) {
                            Lazy strings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverLazy(0));
                            PopupModel popupModel = new PopupModel(((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_title),
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_message),
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_retry),
                                    ShellPrimaryButton.ButtonType.TEAL,
                                    ((StringResolver) strings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_recharge_while_null_session_popup_close));
                            view.showPopupModel(popupModel);
                            presenter.navigator33.onRetry();
                        } else {
                            sessionSource.setCommandStatus(null);
                        }
                    }
                    // Recomputed after the response type changes so the next delay matches it.
                    presenter.pollingDelayMs = presenter.pollingIntervalMillis();
                    CommandResponseType responseType = presenter.lastResponseType;
                    CommandStatusKey commandStatusKey = data.commandStatus.key;
                    // These error keys or a start rejection end polling; the key is handed to the
                    // session source instead.
                    if (commandStatusKey != CommandStatusKey.P_97_ERROR && commandStatusKey != CommandStatusKey.BUSY_CHARGER
                            && commandStatusKey != CommandStatusKey.UNAVAILABE_CHARGER
                            && responseType != CommandResponseType.START_CHARGER_REJECTED) {
                        // A stop rejection shows the stop error once, then keeps polling like the
                        // normal path.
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
                // Any failure is treated as a lost connection, and polling continues at that
                // type's interval.
                presenter.lastResponseType = CommandResponseType.CONNECTION_LOST;
                presenter.pollingDelayMs = presenter.pollingIntervalMillis();
                presenter.stationHandler.onReady();
                presenter.refreshConnectorState();
                long delay = presenter.pollingDelayMs;
                ChargingCommandHandler handler = new ChargingCommandHandler(presenter);
                presenter.pollingHandler.onProgress(delay, handler);
            }
            // The reload button is shown at most once per presenter, on the first result of either
            // outcome.
            if (!presenter.notificationShown) {
                ChargingNotification notification = new ChargingNotification(255, true);
                presenter.view.showReloadButton(notification);
                presenter.notificationShown = true;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ordinals 2, 6 and 8 use the pre-plugged interval, default 5 s; others use the general
     * interval, default 60 s. Seconds are scaled to ms, so 5 gives 5000.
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
        return evPrePluggedPollingInterval * 1000L;
    }

    public final void showStopError(EvRechargeStopSession stopResponse, boolean fromErrorRetrieval) {
        // Shown at most once per presenter; the flag is never reset here.
        if (!this.stopErrorShown) {
            EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
            StopSessionStatus stopStatus;
            String transactionId;
            if (stopResponse != null && (stopStatus = stopResponse.status) != null) {
                transactionId = stopStatus.transactionId;
            } else {
                transactionId = null;
            }
            if (transactionId == null) {
                // A missing transaction id resolves as empty text.
                transactionId = "";
            }
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            Lazy titleStrings = LazyKt.lazy(mode, new ServiceResolverLambda(1));
            String title = ((StringResolver) titleStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_title);
            Lazy messageStrings = LazyKt.lazy(mode, new StringResolverLazy2(2));
            String message;
            // From error retrieval the message is resolved per transaction and followed by an
            // appended suffix; otherwise a fixed subtitle is used.
            if (fromErrorRetrieval) {
                int messageRes = ((StopErrorResolver) ((Object) factory instanceof ScopeComponent ? ((ScopeComponent) (Object) factory).getScope() : KoinContextHolder.INSTANCE.get().scopeRegistry.rootScope)
                        .get(null, Reflection.getOrCreateKotlinClass(StopErrorResolver.class), null)).resolve(transactionId).getMessageRes();
                message = TextConcat.concat(((StringResolver) messageStrings.getValue()).getString(messageRes), " ",
                        ((StringResolver) messageStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_append_p97));
            } else {
                message = ((StringResolver) messageStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_subtitle);
            }
            String button = ((StringResolver) titleStrings.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_charging_stop_error_button);
            ShellPrimaryButton.ButtonType type = ShellPrimaryButton.ButtonType.TEAL;
            StopErrorModel stopErrorModel = new StopErrorModel(title, message, button, type);
            this.view.showStopDialog(stopErrorModel);
            this.navigator33.setCommandEnabled(fromErrorRetrieval);
            this.stopErrorShown = true;
        }
    }

    public final void refreshConnectorState() {
        CommandStatusView sessionSource = this.sessionSource;
        // Renders whenever either the station or the connector stream emits, combining the latest
        // of both.
        CombineLatestAndMapWithEmbeddedDescriptor.combine(sessionSource.getNavigator(), sessionSource.getViewModel(), new StationConnectorCallback());
    }

    public final class StationConnectorCallback extends LambdaBase implements Function2 {
        public StationConnectorCallback() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            StationViewModel station = (StationViewModel) obj;
            EvChargingSession connector = (EvChargingSession) obj2;
            Intrinsics.checkNotNullParameter(station, "station");
            Intrinsics.checkNotNullParameter(connector, "connector");
            EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
            EvChargingPresenter presenter = EvChargingPresenter.this;
            CommandResponseType responseType = presenter.lastResponseType;
            ChargingResult currentSession = presenter.currentSession;
            EvRechargeStatus status = currentSession != null ? currentSession.status : null;
            // Connector label is null when no owner group matches the station.
            ConnectorGroup owner = connector.findOwner(station);
            EvRechargeState state = factory.buildState(responseType, status,
                    owner != null ? owner.id : null, connector);
            EvChargingView view = presenter.view;
            view.renderState(state);
            if (state.showStatus) {
                view.showStatusUpdate(state);
                StationPollingCallback callback = new StationPollingCallback(presenter);
                // Long.MAX_VALUE delay effectively leaves the status callback pending, never
                // firing, until the handler is reset.
                presenter.stationHandler.onProgress(Long.MAX_VALUE, callback);
            }
            return Unit.INSTANCE;
        }
    }

    public final String getScreenName() {
        // Screen names follow the last response type, so it must be updated before this is called.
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
}
