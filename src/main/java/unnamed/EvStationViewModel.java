package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.interactor.stationlocatorev.GetEvStationsMode;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import com.telnono.fireblade.domain.model.stationsev.EvStation;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

public final class EvStationViewModel extends BaseRouterFragment<OfferCallbacks> {
    public final GetAisOffersOnlyLoyalty nationalOffersSource;
    public final GetLanguageUseCase languageSource;
    public final ConfigSource configRepository;
    public final GetUserProfileUseCase userProfileSource;
    public final SessionPolicyTask sessionSource;
    public final GetEvStationsUseCase stationsSource;
    public final CardsView view;
    public final OffersAnalyticsTracker offersAnalyticsTracker;
    public final EvRouter evRouter;
    public final HomeTracker analyticsTracker;
    public final InboxStorage permissionChecker;
    public final CanadaOffersSource canadaOffersSource;
    public final PreferencesSource preferencesSource;
    public final SyncUserUpdateRequest userUpdateRequest;
    public final TypedAction primeStatusRequest;
    public final AbstractBooleanAction primeEnabledSource;
    public final ChargingRequest chargingRequest;
    public final PrimeOffersRequest primeOffersRequest;
    public final LazyValue staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigProvider(this, 2));
    public final LazyValue inCodeConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new InCodeConfigProvider(this, 0));
    public final LazyValue buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigProvider(this, 0));
    public Date lastStationSearchTime;
    public Connector currentState;
    public ReceiptsPage listState = new ReceiptsPage(0, 0, 0, EmptyList.INSTANCE);
    public List<AisOffer> primeOffers = EmptyList.INSTANCE;
    public List<AisOffer> nationalOffers = EmptyList.INSTANCE;
    public List<AisOffer> loyaltyOffers = EmptyList.INSTANCE;
    public List<Offer> chargingStations = EmptyList.INSTANCE;
    public List<Offer> nearbyStations = EmptyList.INSTANCE;
    public List<Offer> favoriteStations = EmptyList.INSTANCE;
    public boolean permissionRequested;
    public boolean needsRefresh = true;
    public boolean refreshPending;
    public String languageCode = Language.ENGLISH.getLanguage();

    public EvStationViewModel(GetUserProfileUseCase userProfileSource, GetAisOffersOnlyLoyalty nationalOffersSource, GetLanguageUseCase languageSource, ConfigSource configRepository, SessionPolicyTask sessionSource, GetEvStationsUseCase stationsSource, CardsView view, OffersAnalyticsTracker offersAnalyticsTracker, EvRouter evRouter, HomeTracker analyticsTracker, InboxStorage permissionChecker, CanadaOffersSource canadaOffersSource, PreferencesSource preferencesSource, SyncUserUpdateRequest userUpdateRequest, TypedAction primeStatusRequest, AbstractBooleanAction primeEnabledSource, ChargingRequest chargingRequest, PrimeOffersRequest primeOffersRequest, EvHomeNavigator navigator, SelectBuilder invoker) {
        super(navigator, invoker);
        this.userProfileSource = userProfileSource;
        this.nationalOffersSource = nationalOffersSource;
        this.languageSource = languageSource;
        this.configRepository = configRepository;
        this.sessionSource = sessionSource;
        this.stationsSource = stationsSource;
        this.view = view;
        this.offersAnalyticsTracker = offersAnalyticsTracker;
        this.evRouter = evRouter;
        this.analyticsTracker = analyticsTracker;
        this.permissionChecker = permissionChecker;
        this.canadaOffersSource = canadaOffersSource;
        this.preferencesSource = preferencesSource;
        this.userUpdateRequest = userUpdateRequest;
        this.primeStatusRequest = primeStatusRequest;
        this.primeEnabledSource = primeEnabledSource;
        this.chargingRequest = chargingRequest;
        this.primeOffersRequest = primeOffersRequest;
    }

    @Override
    public final void loadOffers() {
        this.view.showRetry();
        this.view.navigateBack();
        if (getStaticConfig().isUSA()) {
            if (getStaticConfig().isPrimeOffersEnabled()) {
                this.view.showProgress();
                // The request object is shared, so its params are overwritten before each
                // dispatch.
                PrimeOffersParams primeOffersParams = new PrimeOffersParams(Boolean.TRUE);
                PrimeOffersRequest primeOffersRequest = this.primeOffersRequest;
                primeOffersRequest.params = primeOffersParams;
                this.invoker.addSelectClause(primeOffersRequest, new PrimeOffersResultHandler(this, 1));
                return;
            }
            this.view.showProgress();
            // The national offers id comes from static config; the trailing 5 is passed through
            // unchanged.
            OfferConfig config = new OfferConfig(null, Integer.valueOf(getNationalOffersId()), OfferTag.EV, 5);
            GetAisOffersOnlyLoyalty nationalOffersSource = this.nationalOffersSource;
            nationalOffersSource.params = config;
            this.invoker.addSelectClause(nationalOffersSource, new EvChargingUpdateHandler(this, 0));
            return;
        }
        // outside the USA the offers are loaded in the language stored in the preferences
        final class LanguageCallback extends LambdaBase implements ValueCallback {
            LanguageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                Success success = result instanceof Success ? (Success) result : null;
                String language = null;
                if (success != null) {
                    Locale locale = (Locale) success.data;
                    if (locale != null) {
                        language = locale.getLanguage();
                    }
                }
                // Missing locale or failed read falls back to English.
                String str = language == null ? Language.ENGLISH.getLanguage() : language;
                EvStationViewModel.this.languageCode = str;
                EvStationViewModel.this.view.showProgress();
                EvStationViewModel.this.invoker.addSelectClause(EvStationViewModel.this.languageSource, new CompositeLambda(EvStationViewModel.this, 2));
                return UnitValue.INSTANCE;
            }
        }
        this.invoker.addSelectClause(this.preferencesSource, new LanguageCallback());
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Becoming hidden marks a refresh as needed and re-observes the session at once.
        this.needsRefresh = !isVisible;
        if (!isVisible) {
            observeSessionState();
        }
    }

    @Override
    public final void onScreenResumed() {
        if (this.needsRefresh) {
            observeSessionState();
        }
        // Canada takes precedence over prime; neither falls through to the navigator call.
        if (getStaticConfig().isCanada()) {
            this.invoker.addSelectClause(this.canadaOffersSource, new CanadaOffersCallback(this, 2));
        } else if (getStaticConfig().isPrimeEnabled()) {
            this.invoker.addSelectClause(this.primeEnabledSource, new PrimeEnabledCallback(this, 2));
        } else {
            this.view.getNavigator();
        }
    }

    /**
     * Queues the profile request, an optional prime status request with no callback, then the
     * session request.
     */
    public final void observeSessionState() {
        final class SessionStateCallback extends LambdaBase implements ValueCallback {
            SessionStateCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                if (result instanceof Success) {
                    EvStationViewModel.this.view.showMessage(((IdTokenResponse) ((Success) result).data).info.message);
                }
                return UnitValue.INSTANCE;
            }
        }
        this.invoker.addSelectClause(this.userProfileSource, new SessionStateCallback());
        if (getStaticConfig().isPrimeEnabled()) {
            PrimeStatusParams primeStatusParams = new PrimeStatusParams(false);
            TypedAction typedAction = this.primeStatusRequest;
            typedAction.params = primeStatusParams;
            this.invoker.addSelectClause(typedAction, null);
        }
        this.invoker.addSelectClause(this.sessionSource, new DispatchingLambda(this, 1));
    }

    /**
     * Only NATIONAL_OFFERS_ID_CA selects the Canadian id; a missing loyalty or id, or any other
     * value, uses the US id for the current environment.
     */
    public final int getNationalOffersId() {
        Loyalty loyalty = getStaticConfig().getLoyalty();
        ConfigNationalOffersId nationalOffersId;
        if (loyalty != null) {
            nationalOffersId = loyalty.getNationalOffersId();
        } else {
            nationalOffersId = null;
        }
        // -1 marks a missing id so it takes the US branch.
        int mapping = nationalOffersId == null ? -1
                : WhenMappings.$SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId[nationalOffersId.ordinal()];
        return mapping == 1
                ? ((InCodeConfigurationContract) this.inCodeConfig.getValue()).getCaNationalOffersId(((ShellBuildConfigContract) this.buildConfig.getValue()).getEnvironment())
                : ((InCodeConfigurationContract) this.inCodeConfig.getValue()).getUsNewsProductsId(((ShellBuildConfigContract) this.buildConfig.getValue()).getEnvironment());
    }

    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /**
     * Asks for the nearest station and shows the first result as a dialog.
     */
    public final void loadNearbyStations() {
        GetEvStationAndDistanceParams getEvStationAndDistanceParams = new GetEvStationAndDistanceParams(null, GetEvStationsMode.NEAREST_STATION, 5);
        GetEvStationsUseCase getEvStationsUseCase = this.stationsSource;
        getEvStationsUseCase.params = getEvStationAndDistanceParams;
        final class NearbyStationsCallback extends LambdaBase implements ValueCallback {
            NearbyStationsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "result");
                EvStationViewModel.this.view.scrollToTop();
                if (result instanceof Success) {
                    EvStationViewModel.this.lastStationSearchTime = new Date();
                    // first() is applied to the success list, so an empty list is not guarded
                    // here.
                    EvStationViewModel.this.view.showDialog(EvStationMapper.toStationModel((EvStation) CollectionJoiner.first((List) ((Success) result).data)));
                } else if ((result instanceof NoLocationError) && ((NoLocationError) result).locationError == LocationError.NO_PERMISSION_FOR_LOCATION && !EvStationViewModel.this.permissionRequested) {
                    EvStationViewModel.this.view.scrollToTop();
                    EvStationViewModel.this.view.hideLoading();
                } else {
                    EvStationViewModel.this.view.showSuccess();
                }
                return UnitValue.INSTANCE;
            }
        }
        this.invoker.addSelectClause(getEvStationsUseCase, new NearbyStationsCallback());
    }

    /**
     * Sends an update only when the view's loading flag differs from the profile's stored
     * usaStatus; a null usaStatus always differs.
     */
    public static final void syncUsaStatus(EvStationViewModel viewModel, UserProfile userProfile) {
        boolean currentStatus = viewModel.view.isLoading();
        if (!Boolean.valueOf(currentStatus).equals(userProfile.usaStatus)) {
            // The same flag fills two fields; 54 is passed through unchanged.
            UpdateCanadaUserParams params = new UpdateCanadaUserParams(Boolean.valueOf(currentStatus), null, null, Boolean.valueOf(currentStatus), null, null, 54);
            SyncUserUpdateRequest request = viewModel.userUpdateRequest;
            request.params = params;
            viewModel.invoker.addSelectClause(request, null);
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId;

        static {
            // Ordinals absent from the table stay 0 and so take the non-Canadian branch.
            int[] mappings = new int[ConfigNationalOffersId.values().length];
            try {
                mappings[ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId = mappings;
        }
    }
}
