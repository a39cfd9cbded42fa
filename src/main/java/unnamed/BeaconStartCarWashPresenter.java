package unnamed;

import kotlin.Unit;
import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashAllowedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.CardProviderState;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Drives the beacon car wash start screen: filters beacon signals by allowed product ids,
 * debounces proximity changes and reports state to the use cases.
 */
public final class BeaconStartCarWashPresenter extends BasePresenter<BeaconStartCarWashView> implements BeaconStartContract {
    public final BeaconStartCarWashInteractor startWashUseCase;
    public final BeaconCarWashRepository refreshUseCase;
    public final BeaconCarWashCommandRef startAction;
    public final BeaconCarWashStateRef searchUseCase;
    public final BeaconCarWashNavigator analyticsTracker;
    public final BeaconCarWashTracker stopUseCase;
    public final BeaconStartCarWashViewTranslatorRef view;
    public final BeaconStartCarWashConfig washManager;
    public Resettable beaconProvider;
    public CardProviderState cardState;
    public Date lastStateChange;
    public boolean hasActiveWash;
    public BeaconCarWashAllowedProductViewModel placeholderItem;
    public BeaconSignal currentBeacon;
    public final LazyValue permissionChecker;
    public boolean isResumed;
    public BeaconSignal pendingStartRequest;
    public BeaconCarWashError pendingError;
    public boolean hasPendingStart;
    public List<String> allowedProductIds;

    public BeaconStartCarWashPresenter(BeaconStartCarWashInteractor beaconStartWashCarUseCase, BeaconCarWashRepository refreshUseCase, BeaconCarWashCommandRef stopUseCase, BeaconCarWashStateRef searchUseCase, BeaconCarWashNavigator analyticsTracker, BeaconCarWashTracker businessMetricsTracker, BeaconStartCarWashViewTranslatorRef beaconStartCarWashView, BeaconStartCarWashConfig washManager, BeaconStartCarWashActivityHelper activityHelper, ErrorReporter errorReporter) {
        super(activityHelper, errorReporter);
        this.startWashUseCase = beaconStartWashCarUseCase;
        this.refreshUseCase = refreshUseCase;
        this.startAction = stopUseCase;
        this.searchUseCase = searchUseCase;
        this.analyticsTracker = analyticsTracker;
        this.stopUseCase = businessMetricsTracker;
        this.view = beaconStartCarWashView;
        this.washManager = washManager;
        this.permissionChecker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new PermissionCheckerLambda(this, 0));
        // Starts empty, so every beacon is ignored until the allowed ids are loaded.
        this.allowedProductIds = EmptyLists.empty;
    }

    /**
     * The use case receives the beacon's major and minor numbers; clearing currentBeacon
     * afterwards makes the next signal be treated as a new beacon.
     */
    public static final void dispatchBeaconStart(BeaconStartCarWashPresenter beaconStartWashCarPresenter, BeaconSignal beaconSignal, String str) {
        StartWashUseCaseParams startWashUseCaseParams = new StartWashUseCaseParams(str, beaconSignal.major, beaconSignal.minor);
        UseCase useCase = beaconStartWashCarPresenter.stopUseCase;
        useCase.getClass();
        useCase.params = startWashUseCaseParams;
        BeaconStartCallback beaconStartCallback = new BeaconStartCallback(beaconStartWashCarPresenter, beaconSignal);
        beaconStartWashCarPresenter.invoker.execute(useCase, beaconStartCallback);
        beaconStartWashCarPresenter.currentBeacon = null;
    }

    @Override
    public final void onBeaconStateChanged(BeaconSignal beaconSignal) {
        // Signals whose major number is not an allowed product id are dropped.
        if (!this.allowedProductIds.contains(beaconSignal.major)) {
            return;
        }
        BeaconSignal beaconSignal2 = this.currentBeacon;
        Date date = null;
        Unit unit = null;
        if (beaconSignal2 != null) {
            BeaconProviderState beaconProviderState = beaconSignal2.state;
            if (beaconProviderState != null) {
                BeaconProviderState state = beaconSignal.state;
                // Only a real transition involving at least one valid state counts; a drop from
                // valid to invalid is not shown at once but timestamped so it can expire.
                if (beaconProviderState != state && (beaconProviderState.isValidState() || state.isValidState())) {
                    if (beaconProviderState.isValidState() && state.isNotValidState()) {
                        date = Calendar.getInstance().getTime();
                    } else {
                        applyProviderState(state);
                    }
                    this.lastStateChange = date;
                    BeaconSignal beaconSignal3 = this.currentBeacon;
                    if (beaconSignal3 != null) {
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
        // unit stays null when no beacon with a known state is held, so this signal becomes the
        // current beacon and is reported.
        if (unit == null) {
            this.currentBeacon = beaconSignal;
            String str = beaconSignal.major;
            String str2 = beaconSignal.minor;
            CompositeLambda compositeLambda = new CompositeLambda(this, 0);
            String stateToLowerCase = BeaconCarWashItemMapper.stateToLowerCase(beaconSignal.state);
            BeaconStateParams beaconStateParams = new BeaconStateParams(str, str2, stateToLowerCase);
            UseCase useCase = this.startWashUseCase;
            useCase.getClass();
            useCase.params = beaconStateParams;
            this.invoker.execute(useCase, compositeLambda);
        }
    }

    @Override
    public final void onEnter() {
        final class ProviderParameters extends LambdaBase implements Function0 {
            public ProviderParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return KoinParameters.of(BeaconStartCarWashPresenter.this);
            }
        }
        ProviderParameters providerParameters = new ProviderParameters();
        // The Resettable provider is resolved from Koin with this presenter as its parameter;
        // later methods throw if onEnter has not run first.
        this.beaconProvider = (Resettable) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.factory.createKotlinClass(Resettable.class), null, providerParameters);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reports the current beacon's state with error reporting off, then clears the beacon.
        reportBeaconState(false);
    }

    @Override
    public final void onStop() {
        // Marks the presenter paused so results are deferred, then releases the beacon provider.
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
        beaconStartCarWashViewTranslatorRef.clearItems();
        beaconStartCarWashViewTranslatorRef.updateState("searching", this.washManager.getCurrentResult().value, false);
        // Shows a divider and a loading row until the search result arrives.
        beaconStartCarWashViewTranslatorRef.showItems(CollectionUtils.listOf(new BeaconCarWashAllowedProductViewModel(null, BeaconCarWashAllowedProductViewModelType.DIVIDER, 31), new BeaconCarWashAllowedProductViewModel(null, BeaconCarWashAllowedProductViewModelType.LOADING, 31)), null);
        BeaconCarWashPurchasedProductViewModel rewardsItem = this.washManager.getCurrentState();
        if (rewardsItem != null) {
            String stateId = String.valueOf(rewardsItem.codeTypeId);
            BeaconCarWashStateRef beaconCarWashStateRef = this.searchUseCase;
            beaconCarWashStateRef.getClass();
            beaconCarWashStateRef.params = new SearchParams(stateId);
            SearchResultCallback searchResultCallback = new SearchResultCallback(rewardsItem, this);
            this.invoker.execute(beaconCarWashStateRef, searchResultCallback);
        }
    }

    @Override
    public final void onDestroyView() {
        // Sets resumed before checking, so a pending start is always delivered here and the else
        // branch cannot run.
        this.isResumed = true;
        BeaconSignal beaconSignal = this.pendingStartRequest;
        if (beaconSignal != null) {
            this.view.setLoading(false);
            if (this.isResumed) {
                this.washManager.setResult(beaconSignal);
            } else {
                this.pendingStartRequest = beaconSignal;
            }
        } else {
            BeaconCarWashError beaconCarWashError = this.pendingError;
            if (beaconCarWashError != null) {
                handleError(beaconCarWashError);
            }
        }
        // With allowed ids already loaded, scanning starts at once; otherwise the ids are fetched
        // first.
        if (!this.allowedProductIds.isEmpty()) {
            startScanIfReady();
            return;
        }
        BeaconCarWashCommandRef beaconCarWashCommandRef = this.startAction;
        HomeViewModelCallback homeViewModelCallback = new HomeViewModelCallback(this, 1);
        this.invoker.execute(beaconCarWashCommandRef, homeViewModelCallback);
    }

    @Override
    public final void onResume() {
        this.view.finish();
    }

    public final void handleError(BeaconCarWashError error) {
        this.view.setLoading(false);
        // While paused the error is kept and handled on resume instead of being shown now.
        if (!this.isResumed) {
            this.pendingError = error;
            return;
        }
        String errorCode = error.errorCode;
        // Four-character codes starting with E2 or E3, for example E201, go to the replace-code
        // error; all others are shown as they are.
        boolean z = StringUtils2.startsWith(errorCode, "E2", false) || StringUtils2.startsWith(errorCode, "E3", false);
        BeaconStartCarWashConfig beaconStartCarWashConfig = this.washManager;
        if (!z || error.errorCode.length() != 4) {
            beaconStartCarWashConfig.showScreen(error);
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
        // Compares whole elapsed seconds; for example 9999 ms gives 9 and is not yet stale.
        return (Calendar.getInstance().getTime().getTime() - date.getTime()) / 1000 >= 10;
    }

    /**
     * Stores the matching card state and shows the view for this proximity, which depends on
     * whether a wash is active.
     */
    public final void applyProviderState(BeaconProviderState beaconProviderState) {
        CardProviderState.Companion.getClass();
        Intrinsics.checkNotNullParameter(beaconProviderState, "state");
        CardProviderState cardProviderState;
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
                throw new NoWhenBranchMatchedException();
        }
        this.cardState = cardProviderState;
        int ordinal = beaconProviderState.ordinal();
        BeaconStartCarWashViewTranslatorRef beaconStartCarWashViewTranslatorRef = this.view;
        // Branches on ordinal, so reordering BeaconProviderState changes which view is shown.
        switch (ordinal) {
            case 0:
                if (this.hasActiveWash) {
                    beaconStartCarWashViewTranslatorRef.showFarWithActiveWash();
                    break;
                }
                beaconStartCarWashViewTranslatorRef.showFarIdle();
                break;
            case 2:
            case 1:
                if (this.hasActiveWash) {
                    beaconStartCarWashViewTranslatorRef.showCloseWithActiveWash();
                    break;
                }
                beaconStartCarWashViewTranslatorRef.showCloseIdle();
                break;
            case 3:
                beaconStartCarWashViewTranslatorRef.showImmediate();
                break;
            default:
                break;
        }
        beaconStartCarWashViewTranslatorRef.updateState(beaconProviderState.name(), this.washManager.getCurrentResult().value, this.hasActiveWash);
    }

    public final void startScanIfReady() {
        // Scanning restarts only when the view's beacon support is ready and the permission is
        // granted.
        if (this.view.isBeaconReady() && ((PermissionChecker) this.permissionChecker.getValue()).isGranted()) {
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
     * The flag decides whether failures of the refresh call reach handleError; beacon and
     * active-wash flags are cleared either way.
     */
    public final void reportBeaconState(boolean z) {
        BeaconSignal beaconSignal = this.currentBeacon;
        if (beaconSignal != null) {
            String stateToLowerCase = BeaconCarWashItemMapper.stateToLowerCase(beaconSignal.state);
            String beaconMajorNumber = beaconSignal.major;
            String minor = beaconSignal.minor;
            BeaconCarWashRepository beaconCarWashRepository = this.refreshUseCase;
            beaconCarWashRepository.getClass();
            beaconCarWashRepository.params = new BeaconRefreshParams(beaconMajorNumber, minor, stateToLowerCase);
            ErrorHandlerCallback errorHandlerCallback = new ErrorHandlerCallback(z, this);
            this.invoker.execute(beaconCarWashRepository, errorHandlerCallback);
        }
        this.currentBeacon = null;
        this.hasActiveWash = false;
    }

    @Override
    public final void checkStateTimeout() {
        BeaconSignal beaconSignal = this.currentBeacon;
        if (beaconSignal != null) {
            BeaconProviderState beaconProviderState = beaconSignal.state;
            if (beaconProviderState != null) {
                Date date = this.lastStateChange;
                if (date == null) {
                    this.lastStateChange = Calendar.getInstance().getTime();
                    BeaconSignal beaconSignal2 = this.currentBeacon;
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
                    this.lastStateChange = null;
                }
            }
        }
    }
}
