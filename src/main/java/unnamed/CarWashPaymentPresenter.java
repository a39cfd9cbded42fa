package unnamed;

import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * The presenter for the car wash flow
 */
public final class CarWashPaymentPresenter extends BasePresenter<CarWashScreenView> {

    /**
     * Use case that loads the car wash balance
     */
    public final LoadFormsUseCase balanceUseCase;

    /**
     * The car wash taxes of the province the device stands in
     */
    public final AccountLookupFlow accountLookupFlow;

    /**
     * The nearest station use case (StationsFetcher, asked for by its base type, which nothing binds)
     */
    public final UseCase<StationsConfigParams, List<Station>> nearestStationUseCase;

    /**
     * The current view
     */
    public final CarWashScreenView view;

    /**
     * The navigator instance
     */
    public final SelectBalanceTypeNavigator navigator;

    /**
     * Opens the app's and the location settings
     */
    public final StationMapNavigator settingsNavigator;

    /**
     * True if the nearest station was already loaded
     */
    public boolean isNearestStationLoaded = false;

    /**
     * Last nearest station result
     */
    public Result<? extends List<Station>> lastResult = null;

    /**
     * Flag that indicates is the "Buy in app" flow is running
     */
    public boolean isBuyInAppFlow = false;


    /**
     * Configuration injector
     */
    public final LazyValue configuration;

    /**
     * Default constructor
     *
     * @param balanceUseCase            The get balance use case
     * @param accountLookupFlow         The accountLookupFlow use case
     * @param nearestStationUseCase     The nearest station use case
     * @param view                      The view
     * @param navigator                 The navigator
     * @param androidNavigator          The android navigator
     * @param errorReporter             The use case invoker
     */
    public CarWashPaymentPresenter(
            final LoadFormsUseCase balanceUseCase,
            final AccountLookupFlow accountLookupFlow,
            final UseCase<StationsConfigParams, List<Station>> nearestStationUseCase,
            final CarWashScreenView view,
            final SelectBalanceTypeNavigator navigator,
            final StationMapNavigator androidNavigator,
            final SelectBuilder errorReporter
    ) {
        super(androidNavigator, errorReporter);
        this.settingsNavigator = androidNavigator;
        this.balanceUseCase = balanceUseCase;
        this.accountLookupFlow = accountLookupFlow;
        this.nearestStationUseCase = nearestStationUseCase;
        this.view = view;
        this.navigator = navigator;
        this.configuration = Lazies.create(LazyThreadSafetyMode.SYNCHRONIZED, () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(ClassReflection.factory.kotlinClass(DynamicConfigurationContract.class), null, null));
    }

    /**
     * Handles a disabled location, otherwise runs the callback
     *
     * @param result            The result to check
     * @param callbackOnFailure Run unless location is disabled
     */
    public final void handleLocationResult(UseCaseResult<? extends Object> result, NoArgFunction<UnitValue> callbackOnFailure) {
        if (result != null) {
            if (result instanceof NoLocationError) {
                NoLocationError error = (NoLocationError) result;
                // Only a disabled location shows the empty state; every other result, including
                // null, runs the callback.
                if (error.locationError == LocationError.LOCATION_NOT_ENABLED) {
                    this.view.showEmptyState();
                    this.view.showProgress();
                } else {
                    callbackOnFailure.invoke();
                }
            } else {
                callbackOnFailure.invoke();
            }
        } else {
            callbackOnFailure.invoke();
        }
    }

    /**
     * Loads the buy-in-app and the nearest car wash stations
     */
    @Override
    public final void onResume() {
        // Clears the previous result before the two station requests start.
        this.lastResult = null;
        StationsConfigParams params = new StationsConfigParams(new StationLocatorFilter(
                CollectionUtils.collectionOf(new Amenity[]{Amenity.BEACON_CAR_WASH}), new ArrayList<>(), null, null),
                null, StationsConfigurationTypes.BUY_IN_APP_BEACON_CAR_WASH, false, 18
        );
        UseCase<StationsConfigParams, List<Station>> useCase = this.nearestStationUseCase;
        // Both requests share one use case instance and change its params in turn, so each run
        // must take its params before the next assignment.
        useCase.params = params;
        // What the buy in app request answers is not read by this version's screen: no handler.
        this.invoker.invoke(useCase, null);
        this.view.showBeacon(new CardAction.LoadingCardAction(0));
        StationsConfigParams params2 = new StationsConfigParams(new StationLocatorFilter(
                CollectionUtils.collectionOf(new Amenity[]{Amenity.BEACON_CAR_WASH}), new ArrayList<>(), null, null),
                null, StationsConfigurationTypes.NEAREST_CAR_WASH, true, 10
        );
        useCase.params = params2;
        this.invoker.invoke(useCase, result -> {
            handleLocationResult(result, () -> {
                this.lastResult = (Result<? extends List<Station>>) result;
                handleNearestStationResult(this, result);
                return UnitValue.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        this.navigator.setSelectedStation(null);
        this.view.showRetry();
    }

    /**
     * The location permission granted (the screen's grant subscribed the presenter to its location
     * request): the taxes of the province the device stands in are determined (DetermineTaxRateAction)
     * while the nearest car wash station is requested; once both are in, the flow goes on or shows
     * the nearest station error (handleNearestStationResult).
     */
    public final void requestNearestStation() {
        this.view.hideProgress();
        this.invoker.invoke(this.accountLookupFlow, result -> {
            handleLocationResult(result, new DetermineTaxRateAction(this, (Result) result));
            return kotlin.Unit.INSTANCE;
        });
        UseCase<StationsConfigParams, List<Station>> useCase = this.nearestStationUseCase;
        useCase.params = new StationsConfigParams(new StationLocatorFilter(
                CollectionUtils.collectionOf(new Amenity[]{Amenity.BEACON_CAR_WASH}), new ArrayList<>(), null, null),
                null, StationsConfigurationTypes.NEAREST_CAR_WASH, true, 10
        );
        this.invoker.invoke(useCase, result -> {
            handleLocationResult(result, () -> {
                this.lastResult = (Result<? extends List<Station>>) result;
                handleNearestStationResult(this, result);
                return UnitValue.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Handle nearest car wash station result; stations farther than 50 km lead to an error
     *
     * @param presenter             The presenter
     * @param nearestStationResult  The nearest station result
     */
    public static final void handleNearestStationResult(CarWashPaymentPresenter presenter, UseCaseResult nearestStationResult) {
        if (presenter.isNearestStationLoaded) {
            boolean isEmpty = nearestStationResult instanceof EmptyResult;
            SelectBalanceTypeNavigator navigator = presenter.navigator;
            TravelInfo travelInfo;
            Number distanceValue;
            // A failed result, a missing distance or a distance of 50000 m or less opens the flow;
            // only an empty result or a station farther than 50 km shows the error.
            if (!isEmpty && (!(nearestStationResult instanceof Success)
                    || (travelInfo = ((Station) CollectionJoiner.first((List) ((Success) nearestStationResult).data)).distanceInfo) == null
                    || (distanceValue = travelInfo.distanceValue) == null
                    || distanceValue.longValue() <= 50000L)) {
                // The flag picks which flow opens, buy in app or regular car wash, and is passed
                // along with the error.
                if (!presenter.isBuyInAppFlow) {
                    navigator.openCarWashFlow();
                    return;
                }
                navigator.openBuyInAppFlow();
                return;
            }
            navigator.showCarWashError(new BeaconCarWashError("buy_in_app_nearest_station_error", null, null), presenter.isBuyInAppFlow);
        } else if (nearestStationResult instanceof Success) {
            Station station = (Station) CollectionJoiner.first((List) ((Success) nearestStationResult).data);
            presenter.navigator.setSelectedStation(station);
        }
    }

    /**
     * Checks the car wash balance when car wash payments are enabled
     */
    @Override
    public final void onStart() {
        CarWashScreenView carWashScreenView = this.view;
        carWashScreenView.showEmptyState();
        Payments payments = ((DynamicConfigurationContract) this.configuration.getValue()).getPayments();
        // With no payments config, or with car wash payments disabled, no balance is requested.
        if (payments != null && payments.getCarWashPaymentEnabled()) {
            carWashScreenView.dismissDialog();
            // The balance with the user's codes, fresh from the server (as the reload step loads it).
            LoadParams params = new LoadParams(true, true, false, false);
            LoadFormsUseCase useCase = this.balanceUseCase;
            useCase.params = params;
            final class BalanceResultCallback extends Lambda implements OneArgFunction {
                public BalanceResultCallback() {
                    super(1);
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public final Object invoke(Object oThis) {
                    Result result = (Result) oThis;
                    Preconditions3.checkParameterNotNull(result, "result");
                    if (result instanceof Success) {
                        BalanceWrapper balanceWrapper = (BalanceWrapper) ((Success) result).data;
                        // This version's balance: the single washes are the products, the codes the extras.
                        boolean checkBalanceEmpty = balanceWrapper.singleWashes.isEmpty();
                        boolean shouldNavigateBack = true;
                        Collection extras = balanceWrapper.codes;
                        // With no products and no extras, the screen stays where it is.
                        if (!checkBalanceEmpty || !extras.isEmpty()) {
                            CarWashPaymentPresenter carWashPaymentPresenter = CarWashPaymentPresenter.this;
                            List<BeaconCarWashItem> items = balanceWrapper.singleWashes;
                            boolean hasActiveProduct = false;
                            // A quick empty check before scanning for an active product.
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator<BeaconCarWashItem> iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().state == BeaconCarWashBalanceProductState.ACTIVE) {
                                        hasActiveProduct = true;
                                        break;
                                    }
                                }
                            }
                            // The ternary binds looser than the negation: with subscriptions
                            // enabled the result is false, otherwise it is true only when extras
                            // exist.
                            if (!hasActiveProduct) {
                                // Without an active product, extras only count when subscriptions are disabled
                                shouldNavigateBack = !((StaticConfigurationContract) ((Object) carWashPaymentPresenter instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) carWashPaymentPresenter).getScope()
                                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                                        .get(ClassReflection.factory.kotlinClass(StaticConfigurationContract.class), null, null))
                                        .isCarWashSubscriptionEnabled() ? !extras.isEmpty() : false;
                            }
                            // Having any active product always navigates back.
                            if (shouldNavigateBack) {
                                carWashPaymentPresenter.view.navigateBack();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
            BalanceResultCallback callback = new BalanceResultCallback();
            this.invoker.invoke(useCase, result -> {
                callback.invoke(result);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
