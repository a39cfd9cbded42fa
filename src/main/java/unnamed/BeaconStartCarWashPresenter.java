/*
 * Drives the beacon car-wash start screen. A beacon provider resolved from Koin in onEnter reports
 * signals to onBeaconStateChanged, which drops signals whose id is not in allowedProductIds and
 * debounces state changes. applyProviderState then turns the shown state into a view state and a
 * CardProviderState. The start button combines that cardState, the tracked beacon and
 * washManager's purchased product to either run the start use case or show a pop-up saying why it
 * cannot. Every use case runs through the inherited invoker with a callback object that gets this
 * presenter. onEnter must run before onResume or onStop touch beaconProvider, and errors that
 * arrive while paused wait in pendingError until onResume.
 */
package unnamed;

import kotlin.Unit;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashAllowedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.CardProviderState;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeaconStartCarWashPresenter extends BasePresenter<BeaconStartCarWashViewTranslatorRef> implements BeaconProviderListener {
    /**
     * Receives the beacon's id, code and lowercased state when onBeaconStateChanged adopts a new
     * beacon.
     */
    public final BeaconCarWashRepository startWashUseCase;
    /**
     * Receives the same kind of CarWashInput from reportBeaconState when the current beacon is
     * dropped.
     */
    public final BeaconCarWashRepository refreshUseCase;
    /**
     * Executed by onResume, without params, only while allowedProductIds is empty.
     */
    public final ScopeCollector startAction;
    /**
     * Executed once by onViewReady with the purchased product's code type id.
     */
    public final SuggestionsFlow searchUseCase;
    /**
     * Executed by dispatchBeaconStart with the purchased code and the beacon's id and code.
     */
    public final StationQueryTask stopUseCase;
    public final BeaconStartCarWashViewTranslatorRef view;
    public final BeaconCarWashStartFlowHost washManager;
    /**
     * Set only by onEnter. startScanIfReady resets it and onStop releases it, and either call
     * throws if onEnter has not run.
     */
    public Resettable beaconProvider;
    /**
     * Last state given to applyProviderState. While it is null, the start button falls through to
     * the out-of-range pop-up.
     */
    public CardProviderState cardState;
    /**
     * When the current debounce window began; null means no state change is waiting.
     */
    public Date lastStateChange;
    /**
     * Chooses busy over normal view states and blocks the start button; reportBeaconState clears
     * it.
     */
    public boolean hasActiveWash;
    public BeaconCarWashAllowedProductViewModel placeholderItem;
    /**
     * The beacon being tracked; while null, the next allowed signal is taken as a new beacon.
     */
    public CarWashInfo currentBeacon;
    /**
     * Gates handleError: errors that arrive while this is false are kept in pendingError for
     * onResume.
     */
    public boolean isResumed;
    public CarWashInfo pendingStartRequest;
    public BeaconCarWashError pendingError;
    public boolean hasPendingStart;
    /**
     * Signals whose id is missing from this list are ignored. While the list is empty, onResume
     * fetches through startAction instead of scanning.
     */
    public List<String> allowedProductIds;
    // The program rows the screen lists and the one picked (the purchased product's by default).
    public List<BeaconCarWashAllowedProductViewModel> allowedProducts = EmptyLists.empty;
    public BeaconCarWashAllowedProductViewModel selectedProduct;

    /**
     * Parameter names shift against the fields they fill: businessMetricsTracker becomes
     * stopUseCase and stopUseCase becomes startAction, so trace calls by field name.
     */
    public BeaconStartCarWashPresenter(BeaconCarWashRepository beaconStartWashCarUseCase, BeaconCarWashRepository refreshUseCase, ScopeCollector stopUseCase, SuggestionsFlow searchUseCase, StationQueryTask businessMetricsTracker, BeaconStartCarWashViewTranslatorRef beaconStartCarWashView, BeaconCarWashStartFlowHost washManager, BeaconStartCarWashNavigator activityHelper, ErrorReporter errorReporter) {
        super(activityHelper, errorReporter);
        this.startWashUseCase = beaconStartWashCarUseCase;
        this.refreshUseCase = refreshUseCase;
        this.startAction = stopUseCase;
        this.searchUseCase = searchUseCase;
        this.stopUseCase = businessMetricsTracker;
        this.view = beaconStartCarWashView;
        this.washManager = washManager;
        this.allowedProductIds = EmptyLists.empty;
    }

    /**
     * Builds params from the purchased code and the beacon's id and code, then runs stopUseCase
     * with a callback that keeps the beacon. It clears currentBeacon at once, so the next allowed
     * signal is adopted anew and sent through startWashUseCase again.
     */
    public static final void dispatchBeaconStart(BeaconStartCarWashPresenter beaconStartWashCarPresenter, CarWashInfo beaconSignal, String carWashCode) {
        StartWashUseCaseParams startWashUseCaseParams = new StartWashUseCaseParams(carWashCode, beaconSignal.id, beaconSignal.code);
        UseCase useCase = beaconStartWashCarPresenter.stopUseCase;
        useCase.getClass();
        useCase.params = startWashUseCaseParams;
        BeaconStartCallback beaconStartCallback = new BeaconStartCallback(beaconStartWashCarPresenter, beaconSignal);
        beaconStartWashCarPresenter.invoker.execute(useCase, beaconStartCallback);
        beaconStartWashCarPresenter.currentBeacon = null;
    }

    /**
     * Debounces beacon states. A change into a valid state is shown at once, while a drop from a
     * valid state to an invalid one reaches the view only on a signal that arrives ten or more
     * seconds later.
     */
    public final void onBeaconStateChanged(CarWashInfo beaconSignal) {
        if (!this.allowedProductIds.contains(beaconSignal.id)) {
            return;
        }
        CarWashInfo beaconSignal2 = this.currentBeacon;
        Date date = null;
        Unit unit = null;
        if (beaconSignal2 != null) {
            BeaconProviderState beaconProviderState = beaconSignal2.state;
            if (beaconProviderState != null) {
                BeaconProviderState state = beaconSignal.state;
                // Example: the stored state is valid and an invalid signal arrives at 0 s, which
                // stamps lastStateChange and stores the new state without touching the view. The
                // same invalid signal at 4 s finds no change and is not stale, so nothing happens.
                // At 11 s it is stale, so the stored state is shown and the stamp is cleared.
                if (beaconProviderState != state && (beaconProviderState.isValidState() || state.isValidState())) {
                    if (beaconProviderState.isValidState() && state.isNotValidState()) {
                        date = Calendar.getInstance().getTime();
                    } else {
                        applyProviderState(state);
                    }
                    // Null after a shown change, so the stale check stays off until the next drop
                    // from valid to invalid.
                    this.lastStateChange = date;
                    CarWashInfo beaconSignal3 = this.currentBeacon;
                    if (beaconSignal3 != null) {
                        // The stored state updates in both branches, so later signals are compared
                        // with the newest state even while the view still shows the old one.
                        Intrinsics.checkNotNullParameter(state, "<set-?>");
                        beaconSignal3.state = state;
                    }
                } else if (isStateStale()) {
                    applyProviderState(beaconProviderState);
                    this.lastStateChange = null;
                }
                unit = Unit.INSTANCE;
            }
        }
        // Reached when no beacon is tracked or the tracked one has no state. The signal becomes
        // currentBeacon and its id, code and lowercased state go to startWashUseCase;
        // applyProviderState is not called here.
        if (unit == null) {
            this.currentBeacon = beaconSignal;
            String beaconMajorNumber = beaconSignal.id;
            String minor = beaconSignal.code;
            BeaconStateCallback compositeLambda = new BeaconStateCallback(this, beaconSignal);
            String stateToLowerCase = BeaconCarWashItemMapper.stateToLowerCase(beaconSignal.state);
            CarWashInput beaconStateParams = new CarWashInput(beaconMajorNumber, minor, stateToLowerCase);
            UseCase useCase = this.startWashUseCase;
            useCase.getClass();
            useCase.params = beaconStateParams;
            this.invoker.execute(useCase, compositeLambda);
        }
    }

    @Override
    public final void onEnter() {
        final class ProviderParameters extends Lambda implements Function0 {
            public ProviderParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ParametersHolderKt.parametersOf(BeaconStartCarWashPresenter.this);
            }
        }
        // The lambda hands this presenter to Koin as the parameter of the Resettable definition.
        ProviderParameters providerParameters = new ProviderParameters();
        // Resolves from the presenter's own scope when it is a ScopeHolder2, otherwise from the
        // global root scope.
        this.beaconProvider = (Resettable) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resettable.class), null, providerParameters);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reports the current beacon without surfacing errors and forgets it, so after returning
        // the first signal is adopted afresh.
        reportBeaconState(false);
    }

    @Override
    public final void onStop() {
        // Cleared first, so any error handled from now on is parked in pendingError.
        this.isResumed = false;
        Resettable resettable = this.beaconProvider;
        if (resettable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beaconProvider");
            throw null;
        }
        resettable.release();
    }

    @Override
    public final void onViewReady() {
        BeaconStartCarWashViewTranslatorRef beaconStartCarWashViewTranslatorRef = this.view;
        // The screen first tracks the searching state and lists a divider and a loading row, with
        // nothing selected.
        beaconStartCarWashViewTranslatorRef.trackBeaconState("searching", siteId(), false);
        beaconStartCarWashViewTranslatorRef.updateAllowedProducts(CollectionUtils.listOf(new BeaconCarWashAllowedProductViewModel(null, BeaconCarWashAllowedProductViewModelType.DIVIDER, 31), new BeaconCarWashAllowedProductViewModel(null, BeaconCarWashAllowedProductViewModelType.LOADING, 31)), null);
        BeaconCarWashPurchasedProductViewModel rewardsItem = this.washManager.getCurrentState();
        // The product search runs only when washManager has a purchased product; its code type id
        // is sent as a string.
        if (rewardsItem != null) {
            String stateId = String.valueOf(rewardsItem.codeTypeId);
            SuggestionsFlow beaconCarWashStateRef = this.searchUseCase;
            beaconCarWashStateRef.getClass();
            beaconCarWashStateRef.params = new SuggestionsParams(stateId);
            SearchResultCallback searchResultCallback = new SearchResultCallback(rewardsItem, this);
            this.invoker.execute(beaconCarWashStateRef, searchResultCallback);
        }
    }

    @Override
    public final void onResume() {
        this.isResumed = true;
        CarWashInfo beaconSignal = this.pendingStartRequest;
        // A pending start takes precedence: it goes to washManager.setResult, and any pending
        // error stays parked until a later resume.
        if (beaconSignal != null) {
            this.view.setProgressVisible(false);
            if (this.isResumed) {
                this.pendingStartRequest = null;
                this.washManager.setResult(beaconSignal);
            } else {
                this.pendingStartRequest = beaconSignal;
            }
        } else {
            BeaconCarWashError beaconCarWashError = this.pendingError;
            if (beaconCarWashError != null) {
                this.pendingError = null;
                handleError(beaconCarWashError);
            }
        }
        // With ids already known, only the scan is restarted; otherwise they are fetched and no
        // scan starts here.
        if (!this.allowedProductIds.isEmpty()) {
            startScanIfReady();
            return;
        }
        ScopeCollector beaconCarWashCommandRef = this.startAction;
        AllowedIdsCallback homeViewModelCallback = new AllowedIdsCallback(this);
        this.invoker.execute(beaconCarWashCommandRef, homeViewModelCallback);
    }

    public final void handleError(BeaconCarWashError error) {
        // Progress is hidden even when the error is parked. Only the latest parked error survives,
        // because each one overwrites pendingError.
        this.view.setProgressVisible(false);
        if (!this.isResumed) {
            this.pendingError = error;
            return;
        }
        String errorCode = error.errorCode;
        // Codes starting E2 or E3 that are exactly four characters long lead to the replace-code
        // error screen. For example, E215 goes there, while E2 or E2150 go to
        // washManager.handleError unchanged.
        boolean isReplaceCodeError = StringUtils2.startsWith(errorCode, "E2", false) || StringUtils2.startsWith(errorCode, "E3", false);
        BeaconCarWashStartFlowHost beaconStartCarWashConfig = this.washManager;
        if (!isReplaceCodeError || error.errorCode.length() != 4) {
            beaconStartCarWashConfig.handleError(error);
        } else {
            beaconStartCarWashConfig.navigateTo(new BeaconCarWashError("start_wash_error_with_replace_code", null, null));
        }
    }

    // True once at least ten seconds have passed since the last recorded state change.
    public final boolean isStateStale() {
        Date date = this.lastStateChange;
        if (date == null) {
            return false;
        }
        // Integer division truncates to whole seconds, so 9,999 ms gives 9 and false, and 10,000
        // ms gives 10 and true.
        return (Calendar.getInstance().getTime().getTime() - date.getTime()) / 1000 >= 10;
    }

    /**
     * Stores the matching CardProviderState for the start button, switches the view by the state's
     * ordinal, and tracks the state name with the site id and busy flag.
     */
    public final void applyProviderState(BeaconProviderState beaconProviderState) {
        CardProviderState.Companion.getClass();
        Intrinsics.checkNotNullParameter(beaconProviderState, "state");
        CardProviderState cardProviderState;
        // Each BeaconProviderState maps to the CardProviderState of the same name; any other
        // constant throws NoWhenBranchMatchedException.
        switch (beaconProviderState) {
            case FAR:
                cardProviderState = CardProviderState.FAR;
                break;
            case IMMEDIATE:
                cardProviderState = CardProviderState.IMMEDIATE;
                break;
            case NEAR:
                cardProviderState = CardProviderState.NEAR;
                break;
            case UNKNOWN:
                cardProviderState = CardProviderState.UNKNOWN;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        this.cardState = cardProviderState;
        int ordinal = beaconProviderState.ordinal();
        BeaconStartCarWashViewTranslatorRef beaconStartCarWashViewTranslatorRef = this.view;
        // Ordinal 0 shows ready, or the busy title during a wash. Ordinals 1 and 2 show not close,
        // or the busy body. Ordinal 3 shows out of range whether or not a wash is active. Any
        // other ordinal leaves the view as it is but is still tracked.
        switch (ordinal) {
            case 0:
                if (this.hasActiveWash) {
                    beaconStartCarWashViewTranslatorRef.showBeaconBusyTitleState();
                    break;
                }
                beaconStartCarWashViewTranslatorRef.showReadyState();
                break;
            case 2:
            case 1:
                if (this.hasActiveWash) {
                    beaconStartCarWashViewTranslatorRef.showBeaconBusyBodyState();
                    break;
                }
                beaconStartCarWashViewTranslatorRef.showBeaconNotCloseState();
                break;
            case 3:
                beaconStartCarWashViewTranslatorRef.showOutOfRangeState();
                break;
            default:
                break;
        }
        beaconStartCarWashViewTranslatorRef.trackBeaconState(beaconProviderState.name(), siteId(), this.hasActiveWash);
    }

    public final void startScanIfReady() {
        // Scanning restarts only when the screen's Bluetooth permission check passes.
        if (this.view.checkPermissions()) {
            // Throws UninitializedPropertyAccessException if onEnter has not set the provider;
            // with permissions refused nothing happens.
            Resettable resettable = this.beaconProvider;
            if (resettable != null) {
                resettable.reset();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("beaconProvider");
                throw null;
            }
        }
    }

    /**
     * Sends the current beacon's id, code and state through refreshUseCase; reportErrors decides
     * whether a failure reaches handleError.
     */
    public final void reportBeaconState(boolean reportErrors) {
        CarWashInfo beaconSignal = this.currentBeacon;
        if (beaconSignal != null) {
            String stateToLowerCase = BeaconCarWashItemMapper.stateToLowerCase(beaconSignal.state);
            String beaconMajorNumber = beaconSignal.id;
            String minor = beaconSignal.code;
            BeaconCarWashRepository beaconCarWashRepository = this.refreshUseCase;
            beaconCarWashRepository.getClass();
            beaconCarWashRepository.params = new CarWashInput(beaconMajorNumber, minor, stateToLowerCase);
            ErrorHandlerCallback errorHandlerCallback = new ErrorHandlerCallback(reportErrors, this);
            this.invoker.execute(beaconCarWashRepository, errorHandlerCallback);
        }
        // Cleared even when no beacon was tracked, so the next signal always starts fresh and no
        // wash counts as active.
        this.currentBeacon = null;
        this.hasActiveWash = false;
    }

    /**
     * Two-step timeout for the tracked beacon. A first call with no stamp starts the clock and
     * marks the beacon UNKNOWN without changing the view. A call ten or more seconds later shows
     * the stored state, reports it with errors surfaced and drops the beacon. For example, calls
     * at 0 s, 6 s and 12 s mark, wait, then show and report.
     */
    public final void checkStateTimeout() {
        CarWashInfo beaconSignal = this.currentBeacon;
        if (beaconSignal != null) {
            BeaconProviderState beaconProviderState = beaconSignal.state;
            if (beaconProviderState != null) {
                Date date = this.lastStateChange;
                if (date == null) {
                    this.lastStateChange = Calendar.getInstance().getTime();
                    CarWashInfo beaconSignal2 = this.currentBeacon;
                    if (beaconSignal2 != null) {
                        BeaconProviderState beaconProviderState2 = BeaconProviderState.UNKNOWN;
                        Intrinsics.checkNotNullParameter(beaconProviderState2, "<set-?>");
                        beaconSignal2.state = beaconProviderState2;
                        return;
                    }
                    return;
                }
                if (isStateStale()) {
                    applyProviderState(beaconProviderState);
                    reportBeaconState(true);
                    // Cleared after reportBeaconState has already dropped currentBeacon, so
                    // further calls do nothing until a new beacon is adopted.
                    this.lastStateChange = null;
                }
            }
        }
    }

    /** The station's id, which the beacon tracking names as the site. */
    public final String siteId() {
        Station station = this.washManager.getCurrentResult();
        // Returns an empty string when washManager has no current station.
        return station != null ? station.id : "";
    }

    /** A program tile: the picked program shows selected. */
    public final void onProgramBeaconTilePressed(BeaconCarWashAllowedProductViewModel product) {
        // String.valueOf turns a null title into "null" for tracking, and the whole list is
        // re-sent with the new selection.
        this.view.trackProgramBeaconTile(String.valueOf(product.title));
        this.selectedProduct = product;
        this.view.updateAllowedProducts(this.allowedProducts, product);
    }

    /**
     * Start: with the beacon in front (and no wash running) the purchased code starts the wash at
     * that beacon; otherwise the pop-up of the beacon's state says why not.
     */
    public final void onEnabledButtonPressed() {
        CarWashInfo beacon = this.currentBeacon;
        BeaconCarWashPurchasedProductViewModel product = this.washManager.getCurrentState();
        CardProviderState state = this.cardState;
        // All four must hold: cardState IMMEDIATE, no active wash, a tracked beacon and a
        // purchased product. For example, IMMEDIATE with no product falls to the pop-up below.
        if (state == CardProviderState.IMMEDIATE && !this.hasActiveWash && beacon != null && product != null) {
            this.view.setProgressVisible(true);
            dispatchBeaconStart(this, beacon, String.valueOf(product.codeNumber));
            return;
        }
        // Busy wins during a wash; otherwise NEAR or FAR gives not close. Everything else gives
        // out of range, including a null cardState, UNKNOWN, or IMMEDIATE without a beacon or
        // product.
        CarWashDialogContent content = this.hasActiveWash ? CarWashDialogContent.BusyDialog.INSTANCE
                : (state == CardProviderState.NEAR || state == CardProviderState.FAR) ? CarWashDialogContent.NotCloseDialog.INSTANCE
                : CarWashDialogContent.OutOfRangeDialog.INSTANCE;
        this.view.trackEvent(content.dialogTag);
        this.view.showPopUp(content);
    }

    /** Generate manual code: the replacement code dialog opens. */
    public final void onGenerateManualCodePressed() {
        // Two tracking events, first the tile and then the dialog opening, are sent before the
        // dialog shows.
        this.view.trackManualCodeTile();
        this.view.trackReplacementDialogOpened();
        this.view.showReplacementDialog();
    }

    public final void onPopUpOkClicked(CarWashDialogContent content) {
        // Only records the tap with the dialog's tag and OK label.
        this.view.trackTileClick(content.dialogTag, content.okText);
    }

    /** Request code on a pop-up: the flow goes on to the replacement code. */
    public final void onPopUpRequestClicked(CarWashDialogContent content) {
        // The tap is tracked with the request label before washManager.reset runs.
        this.view.trackTileClick(content.dialogTag, content.requestText);
        this.washManager.reset();
    }
}
