/*
 * Drives the car wash home tab: it fills a header with the nearest car wash and a list item with
 * the subscription state, and it answers that screen's dialogs and clicks. Requests are shared
 * use-case objects, some given input through a public params field, and each is started by handing
 * it to the inherited invoker through addSelectClause together with a callback. The callbacks are
 * small Lambda classes that map Success, EmptyResult and NoLocationError results onto header
 * states, subscription states, dialog states or router calls. The nearest-station search looks for
 * beacon car washes first and falls back to any car wash when that search comes back empty. The
 * fromCarWashDetail flag is set when the tab is entered from a deep link; it lets the subscription
 * handler run its follow-up action once and is then cleared.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.LabelViewModel;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsGetCarWashUserSubscriptionStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.beaconcarwash.home.viewModel.CarWasSubscriptionDialogResult;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Car wash home presenter.
 */
public final class CarWashSubscriptionPresenter extends BaseRouterFragment<BeaconCarWashTabNavigator> {
    public final BottomNavView view;
    public final AccountLookupFlow nearbyRequest;
    public final ChargerSearchAction permissionRequest;
    public final StationsFetcher stationsRequest;
    public final ProductNameLookupAction carWashRequest;
    public final ViewModelUpdater subscriptionRequest;
    public final CarWashSubscriptionStatusUseCase subscriptionStatusRequest;
    public final LoadFormsUseCase locationRequest;
    public final CarWashAnalyticsTracker analytics;
    /**
     * Lazily built static configuration. loadSubscriptionStatus reads it on every call to decide
     * whether the subscription item is shown and its status requested at all.
     */
    public final LazyValue staticConfig;
    public boolean pendingDialogShown;
    /**
     * True after onEnter saw a deep link naming CarWashSubscriptionDetailActivity. The
     * subscription handler clears it just before running a follow-up action, so the deep link
     * alone can trigger that action at most once.
     */
    public boolean fromCarWashDetail;
    public Integer lastResultCode;
    /** The user's washes as the washes card last loaded them (CarWashSessionResultHandler), for the start flow. */
    public BalanceWrapper balance;

    public CarWashSubscriptionPresenter(final BottomNavView view,
                                        StationsFetcher stationsRequest,
                                        ViewModelUpdater subscriptionRequest,
                                        LoadFormsUseCase locationRequest,
                                        ChargerSearchAction permissionRequest,
                                        ProductNameLookupAction carWashRequest,
                                        AccountLookupFlow nearbyRequest,
                                        CarWashSubscriptionStatusUseCase subscriptionStatusRequest,
                                        CarWashAnalyticsTracker analytics, BeaconCarWashTabNavigator router, SelectBuilder invoker) {

        // The base class keeps router and invoker. Every request below is started through this
        // invoker, and every screen change goes through this router.
        super(router, invoker);
        this.view = view;
        this.stationsRequest = stationsRequest;
        this.subscriptionRequest = subscriptionRequest;
        this.locationRequest = locationRequest;
        // The other version's buy-in, status and station selection requests, which this class never used, are
        // not taken (no class of this version has their names).
        this.permissionRequest = permissionRequest;
        this.carWashRequest = carWashRequest;
        this.nearbyRequest = nearbyRequest;
        this.subscriptionStatusRequest = subscriptionStatusRequest;
        this.analytics = analytics;
        // SYNCHRONIZED makes the resolver run at most once, even when several threads read the
        // value first. Nothing is resolved until getValue is first called.
        this.staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 3));
    }

    /**
     * Maps a failed location-dependent result onto the header. Missing location permission runs
     * carWashRequest, set up for the nearby-station prompt, and PromptLocationAction then picks
     * the header from its answer. Any other location error, and any result that is not a
     * NoLocationError, hides the header.
     */
    public static final void handleLocationError(CarWashSubscriptionPresenter carWashSubscriptionPresenter, Result result) {
        if (result instanceof NoLocationError) {
            LocationError locationError = ((NoLocationError) result).locationError;
            switch (locationError) {
                case NO_PERMISSION_FOR_LOCATION:
                    PromptLocationParams promptLocationParams = new PromptLocationParams(PromptLocationType.NEARBY_STATION_LOCATION);
                    // The params are stored on the shared request object before it is handed to
                    // the invoker; that field is how the request receives its input, and a later
                    // call replaces it.
                    carWashSubscriptionPresenter.carWashRequest.params = promptLocationParams;
                    PromptLocationAction promptLocationAction = new PromptLocationAction(carWashSubscriptionPresenter);
                    carWashSubscriptionPresenter.invoker.addSelectClause(carWashSubscriptionPresenter.carWashRequest, promptLocationAction);
                    break;
                default:
                    carWashSubscriptionPresenter.view.setBadge(HomeHeaderState.Hidden.DEFAULT);
            }
        } else {
            carWashSubscriptionPresenter.view.setBadge(HomeHeaderState.Hidden.DEFAULT);
        }
    }

    /**
     * The stored location prompt flag (declared nowhere; written from handleLocationError): whether the prompt is still
     * to be shown (GetShouldPromptLocationUseCaseParams, true until stored otherwise). Still to be shown, the header asks
     * for the location (the Initial banner), else it tells that no location is shared.
     */
    public static final class PromptLocationAction extends Lambda implements ValueCallback3 {
        public final CarWashSubscriptionPresenter presenter;

        public PromptLocationAction(CarWashSubscriptionPresenter presenter) {
            // super(1) gives the Lambda an arity of one, matching invoke(Object); the no-argument
            // actions further down pass 0.
            super(1);
            this.presenter = presenter;
        }

        @Override
        public final Object invoke(Object obj) {
            Result result = (Result) obj;
            // Only a Success whose data is Boolean.TRUE gives the Initial banner. A false or null
            // value falls through to the next branch.
            if (result instanceof Success && Boolean.TRUE.equals(((Success) result).data)) {
                presenter.view.setBadge(HomeHeaderState.Initial.DEFAULT);
            } else if (result instanceof Success) {
                presenter.view.setBadge(HomeHeaderState.NoLocationShared.NO_LOCATION_SHARED);
            } else {
                // Any result other than Success hides the header.
                presenter.view.setBadge(HomeHeaderState.Hidden.DEFAULT);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The generic car wash search after no participating one was found (declared nowhere; written from
     * loadNearestCarWash): the nearest car wash, else none found; an error as the first search's.
     */
    public static final class RetryAction extends Lambda implements ValueCallback3 {
        public final CarWashSubscriptionPresenter presenter;
        /**
         * The view's selection flag, captured when the first search started. It is reused for the
         * loading state if this second search fails.
         */
        public final boolean selected;

        public RetryAction(CarWashSubscriptionPresenter presenter, boolean selected) {
            super(1);
            this.presenter = presenter;
            this.selected = selected;
        }

        @Override
        public final Object invoke(Object obj) {
            Result result = (Result) obj;
            // Takes the first station of a successful list. Any other result leaves station null.
            Station station = result instanceof Success ? (Station) CollectionJoiner.firstOf((List) ((Success) result).data) : null;
            if (station != null) {
                presenter.view.setBadge(new HomeHeaderState.LocationInRange(StationViewModelMapperKt.toStationViewModel(station)));
            } else if (result instanceof Success || result instanceof EmptyResult) {
                presenter.view.setBadge(HomeHeaderState.NoLocationFound.NO_LOCATION_FOUND);
            } else {
                // This loading state stays shown only when handleLocationError starts the
                // permission prompt. In every other case it is replaced at once by the hidden
                // header.
                CarWashSubscriptionPresenter.showLoading(presenter, selected);
                CarWashSubscriptionPresenter.handleLocationError(presenter, result);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final void showLoading(CarWashSubscriptionPresenter carWashSubscriptionPresenter, boolean isSelected) {
        // The second flag is the inverse of selection; for example, selected true gives
        // Loading(false, false). loadNearestCarWash opens its own search with Loading(true, ...)
        // instead.
        HomeHeaderState.Loading loading = new HomeHeaderState.Loading(false, !isSelected);
        carWashSubscriptionPresenter.view.setBadge(loading);
    }

    /**
     * Builds the nearest-car-wash search, filtered to the one amenity given. It is called first
     * with BEACON_CAR_WASH and then, if that search is empty, with CAR_WASH.
     */
    public static StationsConfigParams createStationRequest(Amenity amenity) {
        return new StationsConfigParams(new StationLocatorFilter(CollectionUtils.asList(new Amenity[]{amenity}), new ArrayList<>(), null, null), null, StationsConfigurationTypes.NEAREST_CAR_WASH, true, 10);
    }

    /**
     * Runs the action matching the dialog result; mask bit 4 replaces the secondary action
     * and bit 8 the close action with a no-op.
     */
    public static void handleDialogResult(CarWashSubscriptionPresenter carWashSubscriptionPresenter, CarWasSubscriptionDialogResult carWasSubscriptionDialogResult, ResultSupplier primary, ResultSupplier secondary, ResultSupplier close, int mask) {
        // Example: onDialogResult passes mask 8 with a null close action, so a CLOSE result runs
        // the no-op instead of invoking null. Mask 4 does the same for the error dialog's null
        // secondary action.
        if ((mask & 4) != 0) {
            secondary = NoOpAction.INSTANCE;
        }
        if ((mask & 8) != 0) {
            close = NoOpAction.INSTANCE;
        }
        // getClass throws NullPointerException when the presenter is null; the presenter is not
        // used otherwise.
        carWashSubscriptionPresenter.getClass();
        // A null dialog result also throws here. The primary action is never replaced, so it must
        // be non-null wherever PRIMARY can arrive.
        switch (carWasSubscriptionDialogResult) {
            case PRIMARY:
                primary.invoke();
                break;
            case SECONDARY:
                secondary.invoke();
                break;
            case CLOSE:
                close.invoke();
                break;
        }
    }

    @Override
    public final void onEnter() {
        final String activityName;
        HomeExtras navState = this.view.getNavState();
        if (navState != null && navState.deepLinkData != null) {
            activityName = navState.deepLinkData.activityName;
        } else {
            activityName = null;
        }
        // Every entry overwrites the flag: it is true only when the deep link names exactly
        // CarWashSubscriptionDetailActivity.
        fromCarWashDetail = Preconditions3.areEqual(activityName, "CarWashSubscriptionDetailActivity");
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // The refresh runs when isVisible is false; a call with true does nothing here.
        if (!isVisible) {
            this.analytics.trackCarWashHomeScreen();
            this.lastResultCode = null;
            // Hiding comes first because loadNearestCarWash then sets the Loading header, and that
            // loading state must be what stays shown while the search runs.
            this.view.hideBadge();
            CarWashSessionResultHandler handler = new CarWashSessionResultHandler(this);
            invoker.addSelectClause(this.subscriptionRequest, handler);
            loadNearestCarWash();
            loadSubscriptionStatus();
        }
    }

    /**
     * Repeats the visibility refresh but skips analytics and the nearest-station search (onResume does them): the
     * first load once the view is made. (It stood as onDestroyView, which would load into a view that is gone.)
     */
    @Override
    public final void onViewReady() {
        this.lastResultCode = null;
        this.view.hideBadge();
        CarWashSessionResultHandler handler = new CarWashSessionResultHandler(this);
        invoker.addSelectClause(this.subscriptionRequest, handler);
        loadSubscriptionStatus();
    }

    @Override
    public final void onResume() {
        // Only a visible view is tracked and searched, so resuming a hidden tab leaves its header
        // as it was.
        if (this.view.isVisible()) {
            this.analytics.trackCarWashHomeScreen();
            loadNearestCarWash();
        }
    }

    public final void loadNearestCarWash() {
        // Selection is read once here. Both callbacks use this captured value, even if the view's
        // selection changes before the answer arrives.
        final boolean selected = this.view.isSelected();
        this.view.setBadge(new HomeHeaderState.Loading(true, !selected));
        StationsConfigParams request = createStationRequest(Amenity.BEACON_CAR_WASH);

        // The params must be written before addSelectClause below hands this shared fetcher to the
        // invoker.
        this.stationsRequest.params = request;

        final class ParticipatingStationHandler extends Lambda implements ValueCallback3 {
            public ParticipatingStationHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                // A null result throws here rather than being treated as a failure.
                Preconditions3.checkNotNullParameter(result, "resultParticipatingStation");
                if (result instanceof Success) {
                    // Loading is set first. A found station then replaces it with LocationInRange,
                    // while a Success whose first station is null keeps the loading state.
                    CarWashSubscriptionPresenter.showLoading(CarWashSubscriptionPresenter.this, selected);
                    Station station = (Station) CollectionJoiner.firstOf((List) ((Success) result).data);
                    if (station != null) {
                        HomeHeaderState.LocationInRange locationInRange = new HomeHeaderState.LocationInRange(StationViewModelMapperKt.toStationViewModel(station));
                        CarWashSubscriptionPresenter.this.view.setBadge(locationInRange);
                    }

                } else if (result instanceof EmptyResult) {
                    // An empty search for beacon car washes falls back to any car wash: the same
                    // fetcher gets new params, and RetryAction handles the second answer.
                    SelectBuilder invoker = CarWashSubscriptionPresenter.this.invoker;
                    StationsConfigParams carWashRequestParams = CarWashSubscriptionPresenter.createStationRequest(Amenity.CAR_WASH);
                    final StationsFetcher stationsFetcher = CarWashSubscriptionPresenter.this.stationsRequest;
                    boolean selectedNow = selected;

                    stationsFetcher.params = carWashRequestParams;
                    RetryAction retryAction = new RetryAction(CarWashSubscriptionPresenter.this, selectedNow);
                    invoker.addSelectClause(stationsFetcher, retryAction);

                } else {
                    // Any other result, such as a NoLocationError, shows loading and lets
                    // handleLocationError pick the header.
                    CarWashSubscriptionPresenter.showLoading(CarWashSubscriptionPresenter.this, selected);
                    CarWashSubscriptionPresenter.handleLocationError(CarWashSubscriptionPresenter.this, result);
                }
                return UnitValue.INSTANCE;
            }
        }

        ParticipatingStationHandler handler = new ParticipatingStationHandler();
        invoker.addSelectClause(this.stationsRequest, handler);
    }

    public final void loadBuyInCarWash() {
        // The confirm dialog state is set before the search starts; onDialogResult ignores that
        // dialog's result.
        ShellDialogState.ConfirmDialog confirmDialog = ShellDialogState.ConfirmDialog.INSTANCE;
        this.view.setOnTabChangedListener(confirmDialog);
        StationsConfigParams request = new StationsConfigParams(new StationLocatorFilter(CollectionUtils.asList(new Amenity[]{Amenity.BEACON_CAR_WASH}), new ArrayList<>(), null, null), null, StationsConfigurationTypes.BUY_IN_APP_BEACON_CAR_WASH, false, 18);
        final StationsFetcher stationsFetcher = this.stationsRequest;
        stationsFetcher.params = request;
        final class StationsHandler extends Lambda implements ValueCallback3 {
            public StationsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "stations");
                if (result instanceof Success) {
                    Object mutableList = ((Success) result).data;
                    // An empty list ends in the error dialog below, like any failure other than
                    // location being off.
                    if (!((Collection) mutableList).isEmpty()) {
                        // Only the first (nearest) station in the list is checked against the distance limit.
                        TravelInfo travelInfo = ((Station) CollectionJoiner.firstOf((List) mutableList)).distanceInfo;
                        // A missing distance counts as in range. Otherwise the value must be at
                        // most 50000, so 50000 goes on to nearbyRequest while 50001 shows the
                        // distance dialog and scrolls the router to the top.
                        if (travelInfo == null || travelInfo.distanceValue == null || travelInfo.distanceValue.longValue() <= 50000L) {
                            CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                            ResultHandler handler = new ResultHandler(carWashSubscriptionPresenter);

                            // Within range, nearbyRequest runs next with ResultHandler taking its
                            // answer. The early return keeps any dialog from being set.
                            carWashSubscriptionPresenter.invoker.addSelectClause(carWashSubscriptionPresenter.nearbyRequest, handler);
                            return UnitValue.INSTANCE;
                        }
                        ShellDialogState.DistanceDialog distanceDialog = ShellDialogState.DistanceDialog.INSTANCE;
                        CarWashSubscriptionPresenter.this.view.setOnTabChangedListener(distanceDialog);
                        CarWashSubscriptionPresenter.this.router.scrollToTop();
                        return UnitValue.INSTANCE;
                    }
                }
                // Location turned off calls the view's showLoading instead of showing a dialog.
                // Every other failure shows the error dialog, whose OK and close clicks
                // onDialogResult tracks.
                if (result instanceof NoLocationError && ((NoLocationError) result).locationError == LocationError.LOCATION_NOT_ENABLED) {
                    CarWashSubscriptionPresenter.this.view.showLoading();
                } else {
                    ShellDialogState.ErrorDialog errorDialog = ShellDialogState.ErrorDialog.INSTANCE;
                    CarWashSubscriptionPresenter.this.view.setOnTabChangedListener(errorDialog);
                }
                return UnitValue.INSTANCE;
            }
        }
        invoker.addSelectClause(this.stationsRequest, new StationsHandler());
    }

    public final void loadSubscriptionStatus() {
        // Maps the status answer onto the subscription item. A successful answer gives the
        // no-subscription state or a state for the subscription's item status; a failed request
        // gives the error state.
        final class SubscriptionStatusHandler extends Lambda implements ValueCallback3 {
            public SubscriptionStatusHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "result");
                CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                if (result instanceof Success) {
                    Success success = (Success) result;
                    SubscriptionStatusResult statusResult = (SubscriptionStatusResult) success.data;
                    USPaymentsGetCarWashUserSubscriptionStatus status = statusResult.status;
                    switch (status) {
                        // With no subscription, RefreshAction runs when the user arrived from the
                        // detail deep link or the tab is active. The deep-link flag is cleared
                        // first, so that entry triggers it once.
                        case NO_ACTIVE_SUBSCRIPTION: {
                            carWashSubscriptionPresenter.view.setItemSelectedListener(SubscriptionState.NoSubscription.noSubscription);
                            RefreshAction fx = new RefreshAction(carWashSubscriptionPresenter);
                            if (carWashSubscriptionPresenter.fromCarWashDetail || carWashSubscriptionPresenter.view.isActiveTab()) {
                                carWashSubscriptionPresenter.fromCarWashDetail = false;
                                fx.invoke();
                            }
                            break;
                        }
                        case WITH_SUBSCRIPTION: {
                            final BottomNavView view = carWashSubscriptionPresenter.view;
                            CarWashSubscriptionModel carWashSubscriptionModel = statusResult.subscription;
                            Object shown = null;
                            // shownState starts as the error state and is passed to the router
                            // below, even when no subscription model came back.
                            SubscriptionState shownState = SubscriptionState.SubscriptionError.error;
                            if (carWashSubscriptionModel != null) {
                                UsPaymentsCarWashUserSubscriptionItemStatus itemStatus = carWashSubscriptionModel.status;
                                Date renewalDate = carWashSubscriptionModel.renewalDate;
                                SubscriptionState state;
                                // A null item status throws NullPointerException at this switch,
                                // and a status outside the listed cases throws
                                // IllegalItemException.
                                switch (itemStatus) {
                                    case ACTIVE:
                                        LazyValue<StringResolver> lazyResolver = SubscriptionState.resources;
                                        StringResolver stringResolver = lazyResolver.getValue();
                                        LabelViewModel label = new LabelViewModel(stringResolver.getString(R.string.car_wash_home_subscriptions_active), ShellLabel.LabelBackgroundColor.DARK_GREEN, null, ShellTextView.TextViewColor.WHITE, null, 40);
                                        String string2 = lazyResolver.getValue().getString(R.string.car_wash_home_subscription_title);
                                        String format = null;
                                        // Without a renewal date the card has no subtitle. With
                                        // one, the date is formatted with the pattern MMM dd, yyyy
                                        // in the default locale (abbreviated month, two-digit day,
                                        // four-digit year) and placed into the renewal-date
                                        // string.
                                        if (renewalDate != null) {
                                            String string3 =
                                                    lazyResolver.getValue().getString(R.string.car_wash_home_subscriptions_renewal_date);
                                            format =
                                                    String.format(string3, Arrays.copyOf(new Object[]{new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(renewalDate)}, 1));
                                        }

                                        state = new SubscriptionState.PlaceholderSubscription(new ModularCardViewModel(null, R.drawable.cw_subscription_card_image, null, string2, format, null, label, null, null, null, false, false, false, null, -2339));
                                        break;
                                    case ON_HOLD_TECHNICAL_ERROR:
                                    case ON_HOLD_PAYMENT_RETRY:
                                    case ON_HOLD_NEW_CARD_REQUIRED:
                                        // The three on-hold statuses share one state type, which
                                        // keeps the exact status.
                                        state = new SubscriptionState.OnHoldSubscription(itemStatus);
                                        break;
                                    case CANCELLED:
                                        // A cancelled subscription keeps its renewal date, which
                                        // may be null.
                                        state = new SubscriptionState.CancelledSubscription(renewalDate);
                                        break;
                                    case ERROR:
                                        state = SubscriptionState.SubscriptionError.error;
                                        break;
                                    default:
                                        throw new IllegalItemException();
                                }
                                view.setItemSelectedListener(state);
                                shownState = state;
                                shown = UnitValue.INSTANCE;
                            }
                            // shown stays null only when the response had no subscription model.
                            if (shown == null) {
                                view.setItemSelectedListener(SubscriptionState.SubscriptionError.error);
                            }
                            BottomNavView view1 = carWashSubscriptionPresenter.view;
                            // An active tab hides the item and opens the subscription's detail.
                            if (view1.isActiveTab()) {
                                view1.hideItem();
                                carWashSubscriptionPresenter.router.showMessage(shownState);

                            } else {
                                PostEventAction gx = new PostEventAction(carWashSubscriptionPresenter, shownState);
                                // Off the active tab, isActiveTab is asked again, so mostly the
                                // deep-link flag triggers PostEventAction. The flag is cleared
                                // before the action runs, so it runs once per entry.
                                if (carWashSubscriptionPresenter.fromCarWashDetail || view1.isActiveTab()) {
                                    carWashSubscriptionPresenter.fromCarWashDetail = false;

                                    gx.invoke();
                                }
                            }
                            break;
                        }
                        // Any other top-level status leaves the item in the loading state that
                        // loadSubscriptionStatus set before the request.
                        default:
                            break;
                    }
                } else {
                    // A failed status request shows the error state, and no follow-up action runs.
                    carWashSubscriptionPresenter.view.setItemSelectedListener(SubscriptionState.SubscriptionError.error);
                }
                return UnitValue.INSTANCE;
            }
        }

        SubscriptionStatusHandler statusHandler = new SubscriptionStatusHandler();
        // When the configuration turns subscriptions off, the item list is cleared and no status
        // request is made, so the handler never runs.
        if (((StaticConfigurationContract) this.staticConfig.getValue()).isCarWashSubscriptionEnabled()) {
            this.view.showItem();
            this.view.setItemSelectedListener(SubscriptionState.LoadingSubscription.loading);

            invoker.addSelectClause(this.subscriptionStatusRequest, statusHandler);

        } else {
            this.view.clearItems();
        }
    }


    public final void checkLocationPermission() {
        // The flow hinges on the view's isSelected and isEnabled answers. Selected and enabled
        // starts the buy-in search; selected but not enabled shows the location prompt content;
        // not selected shows the permission dialog. Each dialog path is tracked first.
        final boolean selected = this.view.isSelected();
        final CarWashAnalyticsTracker analytics = this.analytics;
        if (selected) {
            if (this.view.isEnabled()) {
                loadBuyInCarWash();

            } else {
                analytics.trackLocationPermissionPrompt(true);
                BottomNavView view = this.view;
                view.setAnimationListener(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT);
            }
        } else {
            analytics.trackLocationErrorScreen();
            BottomNavView view2 = this.view;
            ShellDialogState.PermissionDialog permissionDialog = ShellDialogState.PermissionDialog.INSTANCE;
            view2.setOnTabChangedListener(permissionDialog);
        }
    }

    public final void onDialogResult(CarWasSubscriptionDialogResult permissionActionResult, ShellDialogState dialogType) {
        Preconditions3.checkNotNullParameter(permissionActionResult, "permissionActionResult");
        Preconditions3.checkNotNullParameter(dialogType, "dialogType");
        // Dialogs are matched with equals against each singleton. A dialog type that matches none
        // falls through, and nothing runs.
        if (dialogType.equals(ShellDialogState.PermissionDialog.INSTANCE)) {
            final class DeclinePermissionAction extends Lambda implements ResultSupplier {
                public DeclinePermissionAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                    carWashSubscriptionPresenter.analytics.trackLocationPermissionError("No, thanks");
                    return UnitValue.INSTANCE;
                }
            }

            final class AllowPermissionAction extends Lambda implements ResultSupplier {
                public AllowPermissionAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                    carWashSubscriptionPresenter.analytics.trackLocationPermissionError("Allow permission");
                    carWashSubscriptionPresenter.view.setSelectedIndex(2022);
                    return UnitValue.INSTANCE;
                }
            }

            // Allow is the primary action and Decline the secondary one. A CLOSE on this dialog is
            // neither tracked nor routed.
            handleDialogResult(this, permissionActionResult, new AllowPermissionAction(), new DeclinePermissionAction(), null, 8);
            return;
        } else if (dialogType.equals(ShellDialogState.ConfirmDialog.INSTANCE) || dialogType.equals(ShellDialogState.DistanceDialog.INSTANCE)) {
            // Results of the confirm and distance dialogs are ignored.
            return;
        } else {
            if (dialogType.equals(ShellDialogState.ErrorDialog.INSTANCE)) {
                final class ProvinceOkAction extends Lambda implements ResultSupplier {
                    public ProvinceOkAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                        carWashSubscriptionPresenter.analytics.trackProvinceUnavailableOk();
                        return UnitValue.INSTANCE;
                    }
                }

                final class ProvinceUnavailableAction extends Lambda implements ResultSupplier {
                    public ProvinceUnavailableAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        CarWashSubscriptionPresenter carWashSubscriptionPresenter = CarWashSubscriptionPresenter.this;
                        carWashSubscriptionPresenter.analytics.trackProvinceUnavailable();
                        return UnitValue.INSTANCE;
                    }
                }

                // OK is the primary action, and closing tracks the province-unavailable event.
                // SECONDARY does nothing.
                handleDialogResult(this, permissionActionResult, new ProvinceOkAction(), null, new ProvinceUnavailableAction(), 4);
                return;
            }
        }
    }

    /**
     * The location banner's allow (written from the screen's call, as CarWashAllowLocationClick did it): tracked, and
     * location is asked for the nearest station (request 2021).
     */
    public final void enableNearestStation() {
        this.analytics.trackCarWashHomeCta("Allow location");
        this.view.setSelectedIndex(2021);
    }

    /**
     * The nearest station card's click (written from the screen's call): the station's details, when the header has one.
     */
    public final void goToNearestStation(HomeHeaderState state) {
        StationViewModel station = state.station;
        if (station != null) {
            this.router.showStationDetails(station);
        }
    }

    /**
     * The buy-in flow's nearest station error step came back (written from the screen's call, request 1460): with the
     * error the tab's pop-up is dismissed, so the tab shows again.
     */
    public final void didNearestStationError(boolean error) {
        if (error) {
            this.view.setOnTabChangedListener(ShellDialogState.Dismissed.INSTANCE);
        }
    }

    /**
     * The Start Car Wash request's answer (START_BEACON_CAR_WASH, run by the screen once location is granted; written from
     * the router's start routes, which nothing called): the nearest station opens the start flow there with the user's
     * washes (request 1457); with no washes, the balance flow's no valid balance error for a station with a beacon car
     * wash (participating) or without, tracked; location off, the no-GPS dialog; no station, the no station found error.
     */
    public final void onStartCarWashResult(Result result) {
        // Only a Success yields a list. Any failure leaves stations null and goes to the branches
        // below.
        List stations = result instanceof Success ? (List) ((Success) result).data : null;
        if (stations != null && !stations.isEmpty()) {
            Station station = (Station) stations.get(0);
            // A station counts as participating only when its amenities list exists and holds
            // BEACON_CAR_WASH.
            boolean participating = station.amenities != null && station.amenities.contains(Amenity.BEACON_CAR_WASH);
            BalanceWrapper washes = this.balance;
            // The start flow opens when the stored balance has at least one non-empty list. Each
            // list this chain reaches must be non-null, since isEmpty is called on it; the chain
            // stops at the first non-empty one.
            if (washes != null && !(washes.codes.isEmpty() && washes.singleWashes.isEmpty() && washes.flexWashes.isEmpty()
                    && washes.thirtyDayPasses.isEmpty() && washes.subscriptions.isEmpty())) {
                this.router.showStation(washes, participating, station);
                return;
            }
            // When a balance is loaded but all its lists are empty, the no-balance event is
            // tracked before routing. When no balance is loaded yet, routing happens without
            // tracking.
            if (washes != null) {
                showStationInfo(washes, station);
            }
            this.router.setRefreshing(station.id, participating);
        } else if (result instanceof NoLocationError && ((NoLocationError) result).locationError == LocationError.LOCATION_NOT_ENABLED) {
            this.view.showLoading();
        } else {
            this.router.showNoStationFoundError();
        }
    }

    /**
     * Reports the no-balance event with the station id and, as strings, the number of codes and of
     * single washes; a null list counts as 0. A balance with two codes and a null single-wash list
     * sends "2" and "0". From onStartCarWashResult both lists are already known to be empty, so it
     * sends "0" and "0".
     */
    public final void showStationInfo(BalanceWrapper balanceWrapper, Station station) {
        // This version's balance: the wash codes and the single washes, counted.
        String unitDisplay = String.valueOf(balanceWrapper.codes == null ? 0 : balanceWrapper.codes.size());
        String valueDisplay = String.valueOf(balanceWrapper.singleWashes == null ? 0 : balanceWrapper.singleWashes.size());
        this.analytics.trackCarWashNoBalance(unitDisplay, valueDisplay, station.id);
    }
}
