/*
 * Drives the EV home screen. On start it loads one offer carousel chosen by market and
 * configuration. On resume it refreshes the user greeting, the sessions and market-specific data,
 * and it turns screen clicks into router navigation and analytics events. Every request follows
 * one pattern: write params on a shared use-case instance, then queue that instance on the invoker
 * with a callback, so params must be written right before queueing. The offer lists, the page
 * state, the search time and the language code are fields that the click handlers read, so each
 * starts with a default.
 */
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
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.inbox.InboxMessageType;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.analytics.OffersAnalytics;
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics;
import com.telnono.fireblade.presentation.uspayments.BuildConfigProvider;
import com.telnono.fireblade.presentation.uspayments.InCodeConfigProvider;
import com.telnono.fireblade.presentation.uspayments.StaticConfigProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * The EV home tab's presenter (EvHomeFragment; Koin: EvHomeTabFactory): the stored SSO user (CanadaConsentUseCase) names the user, the offers
 * come through OfferPagingUseCase (the scoop), the AIS offers by language (LocalDataFetcher) or the
 * Prime offers, the active sessions through DataPolicyTask and the nearest station through
 * GetEvStationsUseCase; the Canadian loyalty user (ReceiptsConfig) and the consents update
 * (MessageInboxConsentUseCase) keep the notification consent in step with the device's.
 */
public final class EvStationViewModel extends BaseRouterFragment<EvHomeNavigator> {
    public final OfferPagingUseCase nationalOffersSource;
    public final LocalDataFetcher languageSource;
    public final ShellConfigSource configRepository;
    public final CanadaConsentUseCase userProfileSource;
    public final DataPolicyTask sessionSource;
    public final GetEvStationsUseCase stationsSource;
    public final CardsView view;
    public final OffersAnalyticsTracker offersAnalyticsTracker;
    public final HomeEvAnalyticsTracker evRouter;
    public final OnBoardingAnalytics analyticsTracker;
    public final InboxStorage permissionChecker;
    public final ReceiptsConfig canadaOffersSource;
    public final LocaleUseCase preferencesSource;
    public final MessageInboxConsentUseCase userUpdateRequest;
    public final TypedAction primeStatusRequest;
    public final AbstractBooleanAction primeEnabledSource;
    public final EvRechargeGetActiveSessionUseCase chargingRequest;
    public final PrimeOffersRequest primeOffersRequest;
    /**
     * Each configuration is resolved once, on first use, under a lock, through a provider lambda
     * that receives this instance.
     */
    public final LazyValue staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigProvider(this));
    public final LazyValue inCodeConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new InCodeConfigProvider(this));
    public final LazyValue buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigProvider(this));
    /**
     * Set only when a nearest-station search succeeds; it stays null before that and is passed as
     * is to the details screen.
     */
    public Date lastStationSearchTime;
    public Connector currentState;
    /**
     * Starts as an empty page with zero counts, so the scoop click handlers fall through to the
     * news and products list until a page is set.
     */
    public ReceiptsPage listState = new ReceiptsPage(0, 0, 0, EmptyList.INSTANCE);
    /**
     * The offer lists start empty rather than null, so before any offers arrive a click by
     * position does nothing and view-all opens an empty list.
     */
    public List<AisOffer> primeOffers = EmptyList.INSTANCE;
    public List<AisOffer> nationalOffers = EmptyList.INSTANCE;
    public List<AisOffer> loyaltyOffers = EmptyList.INSTANCE;
    public List<Offer> chargingStations = EmptyList.INSTANCE;
    public List<Offer> nearbyStations = EmptyList.INSTANCE;
    public List<Offer> favoriteStations = EmptyList.INSTANCE;
    public boolean permissionRequested;
    /**
     * Starts true so the first onResume runs observeSessionState; after that, onVisibilityChanged
     * keeps it equal to the inverse of visibility.
     */
    public boolean needsRefresh = true;
    public boolean refreshPending;
    /**
     * English until the stored locale is read; every AIS offer detail model is built in this
     * language.
     */
    public String languageCode = Language.ENGLISH.getLanguage();

    /**
     * Only stores the collaborators; no request is made until onViewReady or onResume.
     */
    public EvStationViewModel(CanadaConsentUseCase userProfileSource, OfferPagingUseCase nationalOffersSource, LocalDataFetcher languageSource, ShellConfigSource configRepository, DataPolicyTask sessionSource, GetEvStationsUseCase stationsSource, CardsView view, OffersAnalyticsTracker offersAnalyticsTracker, HomeEvAnalyticsTracker evRouter, OnBoardingAnalytics analyticsTracker, InboxStorage permissionChecker, ReceiptsConfig canadaOffersSource, LocaleUseCase preferencesSource, MessageInboxConsentUseCase userUpdateRequest, TypedAction primeStatusRequest, AbstractBooleanAction primeEnabledSource, EvRechargeGetActiveSessionUseCase chargingRequest, PrimeOffersRequest primeOffersRequest, EvHomeNavigator navigator, SelectBuilder invoker) {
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

    /** The tab's start: the carousels, the charging card's wait, then the offers. */
    @Override
    public final void onViewReady() {
        // showRetry and then navigateBack run on every start, before the market branch is chosen.
        this.view.showRetry();
        this.view.navigateBack();
        // USA with prime offers enabled loads prime offers; USA without them loads national EV
        // offers; any other market first reads the stored language. All three paths call
        // showProgress before their offers request.
        if (getStaticConfig().isUSA()) {
            if (getStaticConfig().isPrimeOffersEnabled()) {
                this.view.showProgress();
                PrimeOffersParams primeOffersParams = new PrimeOffersParams(Boolean.TRUE);
                PrimeOffersRequest primeOffersRequest = this.primeOffersRequest;
                primeOffersRequest.params = primeOffersParams;
                this.invoker.addSelectClause(primeOffersRequest, new EvHomeScoopOffersCallback(this));
                return;
            }
            this.view.showProgress();
            // The request uses the id from getNationalOffersId, the EV tag and the fixed value 5;
            // both USA branches share the scoop offers callback.
            OfferConfig config = new OfferConfig(null, Integer.valueOf(getNationalOffersId()), OfferTag.EV, 5);
            OfferPagingUseCase nationalOffersSource = this.nationalOffersSource;
            nationalOffersSource.params = config;
            this.invoker.addSelectClause(nationalOffersSource, new EvHomeScoopOffersCallback(this));
            return;
        }
        // outside the USA the offers are loaded in the language stored in the preferences
        final class LanguageCallback extends Lambda implements ValueCallback3 {
            LanguageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A failed read or a null locale leaves English; for example, a stored fr_CA
                // locale sets languageCode to "fr" before the language offers are requested, so
                // the offers callback sees the new code.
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
                EvStationViewModel.this.languageCode = language == null ? Language.ENGLISH.getLanguage() : language;
                EvStationViewModel.this.view.showProgress();
                EvStationViewModel.this.invoker.addSelectClause(EvStationViewModel.this.languageSource, new EvHomeLanguageOffersCallback(EvStationViewModel.this));
                return UnitValue.INSTANCE;
            }
        }
        // The language offers are queued only from inside this callback, so they are always
        // requested after languageCode has been set.
        this.invoker.addSelectClause(this.preferencesSource, new LanguageCallback());
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Hiding the tab refreshes the greeting and sessions at once and also marks them for
        // refresh on the next resume; showing the tab clears that mark.
        this.needsRefresh = !isVisible;
        if (!isVisible) {
            observeSessionState();
        }
    }

    @Override
    public final void onResume() {
        if (this.needsRefresh) {
            observeSessionState();
        }
        // Canada is checked first, so a Canadian configuration never takes the prime path even
        // when prime is enabled; with neither, only the view is refreshed.
        if (getStaticConfig().isCanada()) {
            this.invoker.addSelectClause(this.canadaOffersSource, new IntentFactory(this, 0));
        } else if (getStaticConfig().isPrimeEnabled()) {
            this.invoker.addSelectClause(this.primeEnabledSource, new PrimeEnabledCallback(this, 2));
        } else {
            this.view.refresh();
        }
    }

    public final void observeSessionState() {
        final class SessionStateCallback extends Lambda implements ValueCallback3 {
            SessionStateCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                // Only a Success shows the first name; any other result leaves the greeting
                // unchanged.
                if (result instanceof Success) {
                    EvStationViewModel.this.view.showMessage(((SsoUser) ((Success) result).data).profile.firstName);
                }
                return UnitValue.INSTANCE;
            }
        }
        this.invoker.addSelectClause(this.userProfileSource, new SessionStateCallback());
        // The prime status request carries false and is queued without a callback, so its result
        // is not handled here.
        if (getStaticConfig().isPrimeEnabled()) {
            TypedActionInput primeStatusParams = new TypedActionInput(false);
            TypedAction typedAction = this.primeStatusRequest;
            typedAction.params = primeStatusParams;
            this.invoker.addSelectClause(typedAction, null);
        }
        // Sessions are requested on every call, after the profile request and the optional prime
        // status request.
        this.invoker.addSelectClause(this.sessionSource, new EvHomeSessionsCallback(this));
    }

    public final int getNationalOffersId() {
        Loyalty loyalty = getStaticConfig().getLoyalty();
        ConfigNationalOffersId nationalOffersId;
        if (loyalty != null) {
            nationalOffersId = loyalty.getNationalOffersId();
        } else {
            nationalOffersId = null;
        }
        // No loyalty, or a null id, maps to -1. Example: NATIONAL_OFFERS_ID_CA maps to 1 and picks
        // the Canadian id, while -1 or any other constant (slot 0) picks the US news and products
        // id; both lookups use the build environment.
        int mapping = nationalOffersId == null ? -1
                : WhenMappings.$SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId[nationalOffersId.ordinal()];
        return mapping == 1
                ? ((InCodeConfigurationContract) this.inCodeConfig.getValue()).getCaNationalOffersId(((ShellBuildConfigContract) this.buildConfig.getValue()).getEnvironment())
                : ((InCodeConfigurationContract) this.inCodeConfig.getValue()).getUsNewsProductsId(((ShellBuildConfigContract) this.buildConfig.getValue()).getEnvironment());
    }

    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    public final void loadNearbyStations() {
        // The use-case instance is shared, so these params replace any earlier ones before the
        // request is queued.
        GetEvStationAndDistanceParams getEvStationAndDistanceParams = new GetEvStationAndDistanceParams(null, GetEvStationsMode.NEAREST_STATION);
        GetEvStationsUseCase getEvStationsUseCase = this.stationsSource;
        getEvStationsUseCase.params = getEvStationAndDistanceParams;
        final class NearbyStationsCallback extends Lambda implements ValueCallback3 {
            NearbyStationsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "result");
                // scrollToTop runs for every result, before the result is checked.
                EvStationViewModel.this.view.scrollToTop();
                if (result instanceof Success) {
                    // A successful search records its time and shows the station that
                    // CollectionJoiner.first picks from the returned list.
                    EvStationViewModel.this.lastStationSearchTime = new Date();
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

    public static final void syncUsaStatus(EvStationViewModel viewModel, DiscountInfo userProfile) {
        // view.isLoading() serves as the current status here. Boolean.valueOf(...).equals returns
        // false for a null usaStatus, so a missing stored status also triggers the update.
        // Example: a view value of true against a stored false sends TRUE.
        boolean currentStatus = viewModel.view.isLoading();
        if (!Boolean.valueOf(currentStatus).equals(userProfile.usaStatus)) {
            // The same flag fills two fields: the fuel and the EV notification consent.
            UpdateCanadaUserParams params = new UpdateCanadaUserParams(Boolean.valueOf(currentStatus), null, null, Boolean.valueOf(currentStatus), null, null);
            MessageInboxConsentUseCase request = viewModel.userUpdateRequest;
            request.params = params;
            // The update is queued without a callback, so its outcome is not observed here.
            viewModel.invoker.addSelectClause(request, null);
        }
    }

    /*
     * The screen's calls (EvHomeFragment), which this version of the presenter answers with the
     * routes of EvHomeNavigator and the trackers it is built with.
     */

    /**
     * The EV switch was turned off: the EV home's marketing consents question
     * (MarketingConsentsScreen's dialog), whose answer is the user's EV newsletter consent; either answer
     * then switches to the fuel home ("Switch EV to fuel").
     */
    public final void showErrorDialog() {
        // Only shows the dialog; the answer arrives through onConsentAccepted or
        // onConsentDeclined.
        this.view.showConsentDialog(MarketingConsentsScreen.INSTANCE.buildDialogViewModel());
    }

    public final void onConsentAccepted() {
        sendMarketingConsent(true);
    }

    public final void onConsentDeclined() {
        sendMarketingConsent(false);
    }

    /**
     * Only the sixth field of the update carries the answer, and the others stay null. The update,
     * the switch tracking with false and the router call run in that order whatever the answer.
     */
    private void sendMarketingConsent(boolean consent) {
        MessageInboxConsentUseCase request = this.userUpdateRequest;
        request.params = new UpdateCanadaUserParams(null, null, null, null, null, Boolean.valueOf(consent));
        this.invoker.addSelectClause(request, null);
        this.evRouter.trackFuelEvSwitch(false);
        this.router.showLoading();
    }

    /**
     * The charging card opens the charging step of the EV recharge flow with the running session, its station and
     * connector (EvHomeSheetActions.chargingParams, as the EV home's active session sheet).
     */
    public final void showCharging() {
        this.evRouter.trackNearbyCardWhileCharging();
        // currentState is passed exactly as held, alongside the tracking event sent first.
        this.router.showError(EvHomeSheetActions.chargingParams(this.currentState));
    }

    public final void openMessageCenter() {
        this.evRouter.trackMessageInbox();
        this.router.hideLoading();
    }

    public final void openLocationSettings() {
        this.router.onBack();
    }

    /** The nearest station's action: directions to it. */
    public final void handleStationClick(StationViewModel station) {
        // A station without travel data is tracked with a null distance.
        this.evRouter.trackStationNavigate(station.name, station.travel != null ? station.travel.distance : null);
        this.router.updateLocation(station.latitude, station.longitude);
    }

    /** The nearest station's card: its details, as found at the last search. */
    public final void handleDetailsClick(StationViewModel station) {
        this.evRouter.trackNearbyCardDetail();
        // The details receive lastStationSearchTime, which is null until a search has succeeded,
        // together with the fixed value 4.
        this.router.showDetails(new EvStationLocatorDetailParams(this.lastStationSearchTime, station, null, 4));
    }

    public final void onPersonalOfferClicked(int position) {
        openAisOffer(this.primeOffers, position, OfferType.PERSONAL);
    }

    public final void onNationalOfferClicked(int position) {
        openAisOffer(this.nationalOffers, position, OfferType.NATIONAL);
    }

    /** The third carousel: the scoop's offers, else (by language) the news and products. */
    public final void onEVScoopOfferClicked(int position) {
        // Positions inside the scoop page pick from its items; any later position indexes
        // loyaltyOffers without shifting. Example: with 3 scoop items, position 3 opens
        // loyaltyOffers.get(3), and with an empty page, position 0 opens the first loyalty offer.
        if (position < this.listState.items.size()) {
            Offer offer = (Offer) this.listState.items.get(position);
            this.offersAnalyticsTracker.trackOfferTileClick(offer.title);
            this.router.showOfferSelected(OfferMapperKt.toRichModel(offer, OfferType.EV_SCOOP), OfferType.EV_SCOOP);
        } else {
            openAisOffer(this.loyaltyOffers, position, OfferType.NEWS_AND_PRODUCTS);
        }
    }

    public final void onViewAllPersonalOffersClicked() {
        openAisOffers(this.primeOffers, OfferType.PERSONAL, OffersAnalytics.OfferType.PERSONAL);
    }

    public final void onViewAllNationalOffersClicked() {
        openAisOffers(this.nationalOffers, OfferType.NATIONAL, OffersAnalytics.OfferType.NATIONAL);
    }

    public final void onViewAllEVScoopOffersClicked() {
        // A non-empty scoop page opens with its page count and the national offers id; otherwise
        // view-all shows the news and products list.
        if (!this.listState.items.isEmpty()) {
            this.offersAnalyticsTracker.trackCarouselViewAll(OffersAnalytics.OfferType.THE_SCOOP);
            this.router.showOffers(this.listState.pages, OfferType.EV_SCOOP, getNationalOffersId(),
                    OfferMapperKt.toRichModels((List<Offer>) this.listState.items, OfferType.EV_SCOOP));
        } else {
            openAisOffers(this.loyaltyOffers, OfferType.NEWS_AND_PRODUCTS, OffersAnalytics.OfferType.NEWS_PRODUCTS);
        }
    }

    private void openAisOffer(List<AisOffer> offers, int position, OfferType type) {
        // An out-of-range position is ignored, with no tracking and no navigation.
        if (position < offers.size()) {
            OfferDetailModel model = OfferMapperKt.toDetailModel(offers.get(position), this.languageCode);
            // String.valueOf turns a null title into the text "null" for tracking.
            this.offersAnalyticsTracker.trackOfferTileClick(String.valueOf(model.title));
            this.router.showOfferSelected(model, type);
        }
    }

    private void openAisOffers(List<AisOffer> offers, OfferType type, OffersAnalytics.OfferType tracked) {
        this.offersAnalyticsTracker.trackCarouselViewAll(tracked);
        ArrayList<OfferDetailModel> models = new ArrayList<>();
        for (AisOffer offer : offers) {
            models.add(OfferMapperKt.toDetailModel(offer, this.languageCode));
        }
        // AIS lists always open as a single page with id 0, and each offer is converted in the
        // current languageCode.
        this.router.showOffers(1, type, 0, models);
    }

    /**
     * Maps each ConfigNationalOffersId ordinal to a branch number; only NATIONAL_OFFERS_ID_CA gets
     * 1, and all other slots stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId;

        static {
            int[] mappings = new int[ConfigNationalOffersId.values().length];
            // If the constant is absent at run time, the NoSuchFieldError is swallowed and every
            // slot stays 0, so getNationalOffersId always picks the US id.
            try {
                mappings[ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$ConfigNationalOffersId = mappings;
        }
    }
}
