package unnamed

import android.app.Activity
import android.app.Application
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfiguration
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfiguration
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker
import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker
import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import com.google.android.gms.wallet.PaymentsClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named

/**
 * The start's definitions: the application's set-up and services, and what the splash and market
 * selection look up. They stand in a module of their own because the modules that hold the rest
 * (PresentationDependenciesModule, ModuleDefinition, DataSourceModuleDefinition) can't compile yet; ModuleInitializer's
 * definitions (build configuration, analytics service, broadcast sender) come from its own module.
 */
object StartModule {
    @JvmField
    val startModule: Module = module {
        factory<StringResolver>(definition = simpleObjectFactory)
        single<StringCipher> { StringCipherFactory.instance.invoke(this, it) as StringCipher }
        factory<AppInitializer> { (application: Application) -> AppInitializer(application, get()) }
        factory<AnalyticsClient>(definition = AnalyticsFacadeFactory)
        single<AnalyticsSdk> { AdobeAnalyticsSdk() }
        factory<CountryProvider> { LocaleCountryProvider() }
        factory { UserDataRequest(inject()) }
        factory<EventLinkHandler> { (activity: Activity) -> EventLinkHandler(activity, get()) }
        factory<AnalyticsTrackerImpl> { AnalyticsTrackerImpl(get()) }
        factory<UseCaseInvoker> { UseCaseInvoker() } bind ErrorReporter::class bind SelectBuilder::class
        includes(PreferencesModule.module)
        single<ShellDatabase> { ShellDatabaseDefinition.instance.invoke(this, it) as ShellDatabase }
        factory<ShellStore> { ShellStoreFactory.instance.invoke(this, it) as ShellStore }
        factory<BuildConfigProvider> { EnvironmentConfigProvider(get(), get(), get()) }
        single<LanguageMarketTagContract> { LanguageMarketTag(get()) }
        // PresentationDependenciesModule's definitions whose classes compile (the screens' ones: ScreensModule).
        includes(ScreensModule.module)
        factory<HelpSectionPresenter>(definition = DependencyPairFactory)
        factory<EvRechargeSpeedInfoViewModel>(definition = ActivityFactory)
        // The screens of the loop whose definitions compile without it (ScreensModule holds those that need it).
        factory<SsoAccountLockedViewModel>(definition = ssoAccountLockedFactory)
        viewModel { LoyaltyGameWebViewModel(get()) }
        factory<SsoAuthViewModel>(definition = SsoAuthFactory)
        factory<SsoErrorMapper>(definition = SsoErrorMapperFactory)
        factory<OnBoardingAnalytics>(definition = OnBoardingAnalyticsFactory)
        factory<OffersAnalytics>(definition = OffersAnalyticsFactory)
        factory<CvpUpdateRequest>(definition = AnalyticsServiceFactory) bind AnalyticsTracker::class
        factory<CarWashAnalytics>(definition = CarWashAnalyticsFactory)
        factory<CarWashAnalyticsTracker>(definition = analyticsBoundFactory) bind Refreshable::class
        factory<StationLocatorTracker> { StationLocatorTracker(get(), get()) } bind StationLocatorAnalytics::class
        factory<PlayzoneScreenTracker>(definition = SingleDependencyFactory)
        factory<OtpTracker> { OtpTracker(get()) }
        factory<SettingsAnalytics>(definition = settingsAnalyticsFactory)
        factory<USPaymentsAnalytics>(definition = USPaymentsAnalyticsFactory)
        factory<ProfileAnalytics>(definition = ProfileAnalyticsFactory)
        factory<FeedbackAnalyticsTracker>(definition = contextAnalyticsFactory)
        factory<SSOAnalytics>(definition = SsoAnalyticsFactory)
        factory<HomeEvAnalyticsTracker>(definition = ConfigPairFactory)
        factory<LoyaltyAnalytics>(definition = SingleDependencyPresenterFactory)
        factory<LoyaltyAnalyticsTracker>(definition = SingleDependencyControllerFactory)
        factory<ProfileAnalyticsTracker>(definition = ProfileAnalyticsTrackerFactory)
        factory<SecurityAnalyticsTracker>(definition = AnalyticsFactory)
        factory<EGiftCardsTracker>(definition = EGiftCardsTrackerFactory.INSTANCE) bind ScreenCallbacks::class
        factory<EvAnalyticsTracker>(definition = EvAnalyticsTrackerFactory)
        // What they look up; the terms and the car wash screens share one acceptance.
        single { TermsAcceptanceInteractor() }
        single<ConfigToggle> { CanadaEvConfigState() }
        factory { SsoConsentUseCase(get(), get()) }
        // The settings screen's use cases: the print-at-pump preference, the Canadian consents, the SSO
        // opt-in and the Prime profile update (also the profile edit's); the local payment store they read.
        factory<PreferenceStore> { LocalPaymentDataAdapterFactory.FACTORY.invoke(this, it) as PreferenceStore }
        // The payment methods' icons and labels (the sources' factory of PaymentMethodResources).
        factory<PaymentMethodResourceContract>(definition = emptyModelFactory)
        factory { FuelConsentUseCase(get()) }
        factory { CanadaConsentUseCase(get()) }
        // The user's sign-in state (the car wash product step asks Koin for it): signed in with the stored SSO
        // user, else signed out (no source tells a missing payments sign-in apart here).
        factory<LoginState> {
            ResultMapper.getOrNull(get<ContactRepository>().getUser(com.telnono.fireblade.domain.DataPolicy.LOCAL) as Result<SsoUser>)
                ?.let { LoginState.Logged(it) } ?: LoginState.LoggedOut.INSTANCE
        }
        factory { SsoOptInUseCase(get()) }
        factory<StateActionBase> { NewsletterSubscriptionUpdater(get(), get()) }
        // The app tours to show (DataSourceModuleDefinition's ItemsProvider: AppTourTypeProvider), read by TourDataSource.
        factory<ItemsProvider> { CacheFactoryProvider.INSTANCE.invoke(this, it) as ItemsProvider }
        factory { TourDataSource(get()) }
        factory<SimCardView> { SplashScreenPresenter(get()) }
        factory<ProviderState>(definition = SplashPresenterFactory)
        factory<AppConfigSource> { StateResultRepositoryFactory.instance.invoke(this, it) as AppConfigSource }
        factory<StateProvider> { StateProviderFactory.instance.invoke(this, it) as StateProvider }
        factory<ResultSource> { DynamicConfigRemoteSource() }
        // The content service (dynamic configuration, terms, FAQs) at the base URL the resources set.
        single<ContentApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.content_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ContentApi::class.java)
        }
        // The VOC survey back end (survey list, answers) at the base URL the resources set.
        single<VocSurveyService> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.voc_base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(VocSurveyService::class.java)
        }
        // The payments back end (PaymentApi: wallet, pay, transactions) at the base URL the resources set;
        // its bodies go as prebuilt JSON text. A refused SSO id token (401) is refreshed once and the call retried
        // (SsoIdTokenAuthenticator; a refused refresh is broadcast, as the Fuel Rewards client's is).
        single<PaymentApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.payments_base_url))
                .client(okhttp3.OkHttpClient.Builder().authenticator(SsoIdTokenAuthenticator()).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentApi::class.java)
        }
        // The Fuel Rewards back end (FrnExcentusApi: members, tokens, offers, locations) at the base URL the
        // resources set; its bodies go as prebuilt JSON text. A refused app or member token (its error codes 1070, 105,
        // 1148) is renewed once and the call retried (RewardsApiFactory's TokenRefreshInterceptor).
        single<FrnExcentusApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.fuel_rewards_base_url))
                .client(okhttp3.OkHttpClient.Builder().addInterceptor(TokenRefreshInterceptor()).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(FrnExcentusApi::class.java)
        }
        // The stations back end (StationsService: stations around a place, distances) at the base URL the
        // resources set; StationsDataSource reads it, RemoteStationsRepository (RemoteStationsRepositoryFactory) wraps that.
        single<StationsService> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.stations_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(StationsService::class.java)
        }
        factory<StationsRepository> { StationsDataSource() }
        factory<StationLocatorRepository> { RemoteStationsRepositoryFactory.INSTANCE.invoke(this, it) as StationLocatorRepository }
        // The VOC survey's remote source and the repository LocalUserFetchAction submits through; the transaction to
        // survey is the database's VOC store (VocSurveyTransactionDao: DataSourceModuleDefinition's StateHolder5Factory),
        // whether one waits and when it was saved the preferences' (VocSurveyTimeState: its TimeStateFactory).
        single<VocSurveyContract> { VocSurveySource() }
        factory<ResultHolder> { StateHolder5Factory.instance.invoke(this, it) as ResultHolder }
        factory<TimeState> { TimeStateFactory.instance.invoke(this, it) as TimeState }
        factory<WalletRepository> { VocSurveyRepository(get(), get(), get()) }
        factory<SimCardCheckInteractor> { SimCardCheckInteractorFactory.INSTANCE.invoke(this, it) as SimCardCheckInteractor }
        factory<SettingsStore> { SettingsStoreFactory.INSTANCE.invoke(this, it) as SettingsStore }
        factory<SettingsStateSource>(definition = TermsRepositoryFactory)
        factory<ShellConfigSource> { ShellConfigRepository() }
        factory<UpdateStateStep> { UpdateStateStepFactory.INSTANCE.invoke(this, it) as UpdateStateStep }
        factory<PolicyAwareDataSource> { PolicyAwareDataSourceFactory.INSTANCE.invoke(this, it) as PolicyAwareDataSource }
        factory<DataStatusCollector> { DataStatusCollectorFactory.INSTANCE.invoke(this, it) as DataStatusCollector }
        factory<ResultUseCase> { ResultUseCaseFactory.INSTANCE.invoke(this, it) as ResultUseCase }
        factory<ConfigTagsUseCase> { ConfigTagsUseCaseFactory.INSTANCE.invoke(this, it) as ConfigTagsUseCase }
        factory<ResetSessionAction> { ResetSessionActionFactory.INSTANCE.invoke(this, it) as ResetSessionAction }
        factory<ClearCacheAction> { ClearCacheActionFactory.INSTANCE.invoke(this, it) as ClearCacheAction }
        factory<LegalStore> { LegalStoreFactory.instance.invoke(this, it) as LegalStore }
        factory<SendPushesEpsilonEventUseCase> { SendPushesEpsilonEventUseCase(get(), get(), get()) }
        factory { RefreshPaymentSourceUseCase(get(), get()) }
        factory { SendVerificationEmailUseCase(get()) }
        factory { OtpLoginInteractor(get()) }
        factory { OtpRequestUseCase(get()) }
        factory { OtpTimerUseCase(get()) }
        factory<TimedCallback>(definition = EmptyStateFactory)
        // ModuleDefinition's use cases whose classes compile.
        factory<ProfileFetchAction> { ProfileFetchActionFactory.INSTANCE.invoke(this, it) as ProfileFetchAction }
        factory<ResourceFetcher> { DependencyFactoryA.INSTANCE.invoke(this, it) as ResourceFetcher }
        factory<LoginTokenCollector> { DependencyFactoryE.INSTANCE.invoke(this, it) as LoginTokenCollector }
        factory<CarWashSubscriptionStatusUseCase> { CarWashSubscriptionStatusUseCaseFactory.INSTANCE.invoke(this, it) as CarWashSubscriptionStatusUseCase }
        factory<AuthTokenFlow> { AuthTokenFlowFactory.INSTANCE.invoke(this, it) as AuthTokenFlow }
        factory<OfferPagingUseCase> { OfferPagingUseCaseFactory.INSTANCE.invoke(this, it) as OfferPagingUseCase }
        // DataSourceModuleDefinition's SSO stores, and the repository over them (ModuleDefinition binds
        // ContactRepository to a lambda that builds another class).
        factory<UserStore>(named("ssoDatabaseDataSourceInstance")) { ScopeFactory.instance.invoke(this, it) as UserStore }
        single<SessionStore>(named("ssoMemoryDataSourceInstance")) { unnamed.SingleInstanceFactory.INSTANCE.invoke(this, it) as SessionStore }
        factory<SsoTokenStorage> { SsoTokenStorageFactory.instance.invoke(this, it) as SsoTokenStorage }
        // DataSourceModuleDefinition's database content source (the general and car wash FAQs).
        factory<ContentDataSource>(named("contentDatabaseDataSourceInstance")) { ContentDatabaseDataSourceFactory.instance.invoke(this, it) as ContentDataSource }
        factory<FilterDataSource> { FilterDataSourceFactory.INSTANCE.invoke(this, it) as FilterDataSource }
        // The EV station locator's local store (filters and the EV back end's token) over both preference files.
        factory<EvStationLocalSource> { PreferencesFactory.INSTANCE.invoke(this, it) as EvStationLocalSource }
        factory<SessionController> { SharedPreferencesFactory.instance.invoke(this, it) as SessionController }
        factory<SsoApi> { SsoApiStandIn() }
        factory<ContactRepository> {
            AuthRepositoryImpl(get(), get(named("ssoDatabaseDataSourceInstance")), get(named("ssoMemoryDataSourceInstance")), get(), get())
        }
        // The loyalty (Epsilon) service: DataSourceModuleDefinition's store of the profile and offers,
        // the remote source over EpsilonApi and the repository over both (the push-opened use case's).
        factory<CheckoutStore> { CheckoutStoreFactory.instance.invoke(this, it) as CheckoutStore }
        factory<PushesRepository> { LoyaltyRemoteDataSource() }
        factory<PushSyncService> { RemoteLoyaltyRepository(get(), get()) }
        // DataSourceModuleDefinition's loyalty (AIS) profile cache.
        factory<LoyaltyCache> { SessionCacheFactory.FACTORY.invoke(this, it) as LoyaltyCache }
        single<EpsilonApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.epsilon_base_url))
                .addConverterFactory(ServiceConverter()).build().create(EpsilonApi::class.java)
        }
        // The AIS loyalty gateway (AisApi, at the address the resources set; its bodies go as prebuilt JSON text; a refused
        // gateway token, 401, is replaced and the call retried: LoyaltyApiDefinition's SsoTokenAuthenticator)
        // and its token service, the remote source over both, DataSourceModuleDefinition's store (the AIS tables),
        // cache and Air Miles listener, and the repository over them (LoyaltyApi: the loyalty programmes, the
        // transactions overview). No class implements AirMilesLinkListener (ActionListener3Factory builds an empty one):
        // what an Air Miles link or unlink sets off beyond the repository is not in the sources.
        single<AisApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.ais_base_url))
                .client(okhttp3.OkHttpClient.Builder().addInterceptor(SsoTokenAuthenticator()).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AisApi::class.java)
        }
        single<TokenClient>(named("aisTokenClient")) {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.ais_token_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(TokenClient::class.java)
        }
        factory<AisLoyaltyApi> { AisLoyaltyRemoteSource(get(), get(named("aisTokenClient"))) }
        factory<ContentStore> { ContentStoreFactory.instance.invoke(this, it) as ContentStore }
        factory<AirMilesLinkListener> { ActionListener3Factory.instance.invoke(this, it) as AirMilesLinkListener }
        factory<LoyaltyApi> { LoyaltyRepositoryFactory.INSTANCE.invoke(this, it) as LoyaltyApi }
        // The loyalty programmes' cards (the overview's and the details'), over it.
        factory<LoyaltyProgramsUseCase> { AisLoyaltyProgramsUseCase(get(), get()) }
        // ModuleDefinition's UseCase2 (SingleDepFactory8): the soft update check, the splash's two.
        factory<UseCase2<*, *>> { SoftUpdateCheckUseCase(get()) }
        // The EV station locator's back end: the GraphQL service and its token service at the addresses
        // the resources set, the client over both, and the repository over the client and the local store. A refused token
        // (401) is renewed once and the call retried, an SSO error (E1003) retried with a fresh SSO token: EvTokenRefreshInterceptor.
        single<EvRechargeApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.ev_recharge_base_url))
                .client(okhttp3.OkHttpClient.Builder().addInterceptor(EvTokenRefreshInterceptor()).build())
                .addConverterFactory(ServiceConverter()).build().create(EvRechargeApi::class.java)
        }
        single<TokenClient> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.ev_recharge_token_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(TokenClient::class.java)
        }
        factory<EvStationsApi> { EvRechargeClient() }
        // One repository (a singleton, by EvStationRepositoryFactory): its station updates,
        // which the EV home tab's session and nearest station loads publish, are the ones the EV home's payment sheet collects.
        single<EvStationRepository> { EvStationRepositoryFactory.INSTANCE.invoke(this, it) as EvStationRepository }
        // A station by its location and party ids (the EV station detail's refresh).
        factory { StationUseCase(get()) }
        // The Fuel Rewards login's tracker (also the continuity offer presenter's repository).
        factory { ReceiptDetailRepositoryRef(get()) }
        // The receipts list's data (usPaymentsReceiptsTabFactory takes it): the user's US payments purchases.
        factory { GetReceiptsUseCase(get(), get()) }
        // The payment time-out dialog's presenter: the flow (USPaymentsLocationTimeoutErrorFactory, listed, builds another
        // version's presenter with a view translator and an executor that TimeoutDialogPresenter has no place for).
        factory { TimeoutDialogPresenter(get()) }
        // The device location (StationsFetcher, the use cases' location source): DataSourceModuleDefinition's DeviceLocationSource
        // (Resolver2Factory: DeviceLocationResolver) and PFactory's LocationRepositoryAdapter.
        factory<DeviceLocationSource> { Resolver2Factory.instance.invoke(this, it) as DeviceLocationSource }
        factory<DeviceLocationRepository> { PFactory.INSTANCE.invoke(this, it) as DeviceLocationRepository }
        // The beacon car wash back end (ProfileRemoteSource): DefinitionModule's ProfileRemoteSourceFactory builds
        // BeaconsCarWashRepository over the car wash data source (BeaconCarWashDataSource) and the session cache
        // (DataSourceModuleDefinition's CarWashCacheFactory). The data source is BeaconCarWashDataSourceImpl over
        // BeaconCarWashApi (the car wash Firebase service), which nothing in the sources implements: bound at the end.
        factory<CarWashCache> { CarWashCacheFactory.instance.invoke(this, it) as CarWashCache }
        factory<BeaconCarWashDataSource> { BeaconCarWashDataSourceImpl(get()) }
        factory<ProfileRemoteSource> { ProfileRemoteSourceFactory.INSTANCE.invoke(this, it) as ProfileRemoteSource }
        // The stations use case (ModuleDefinition's StationsFetcherFactory, written): the stations source, the device
        // location and the car wash back end.
        factory<StationsFetcher> { StationsFetcherFactory.INSTANCE.invoke(this, it) as StationsFetcher }
        // The car wash taxes of the province the device stands in (ModuleDefinition's AccountLookupFlowFactory).
        factory<AccountLookupFlow> { AccountLookupFlowFactory.INSTANCE.invoke(this, it) as AccountLookupFlow }
        // The Fuel Rewards account (ApiService): DefinitionModule's FuelRewardsRepositoryImpl (ModuleFactory) over the
        // client FuelRewardsClient (RemoteApi, which nothing else builds), with DataSourceModuleDefinition's session
        // cache (PlaybackControllerFactory) and token preferences (SecurePreferencesFactory); the client's error
        // events go to the AnalyticsService (FactoryDefinition's NewRelicEventTracker). Its tracker LoyaltyAccountLink
        // is PaymentApiClient (bound at the end).
        factory<RemoteApi> { FuelRewardsClient() }
        factory<PlaybackController> { PlaybackControllerFactory.instance.invoke(this, it) as PlaybackController }
        factory<ChargingPreferences> { SecurePreferencesFactory.FACTORY.invoke(this, it) as ChargingPreferences }
        factory<AnalyticsService> { FactoryDefinition.INSTANCE.invoke(this, it) }
        factory<ApiService> { ModuleFactory.FACTORY.invoke(this, it) as ApiService }
        // The client's reporter of a refused member token refresh: a local broadcast (SessionServiceFactory's LocalBroadcaster).
        factory<AnalyticsLogger>(named("broadcastManagerAuthorizationFR")) { SessionServiceFactory.FACTORY.invoke(this, it) as AnalyticsLogger }
        factory<AnalyticsLogger>(named("broadcastManagerAuthorizationSSO")) { SessionServiceFactory.FACTORY.invoke(this, it) as AnalyticsLogger }
        // The payments flow's store look-up (USPaymentsPresenter's car washes and pumps).
        factory { FetchPaymentDetailsUseCase(get(), get()) }
        // Its stations look-up: the stations near the device within the check-in radius, and those that take payments.
        factory { PaymentStationsUseCase(get(), get()) }
        // The station locator map's use cases (beside StationsFetcher above): whether the device's location can be used
        // (EventSource: LocationEnabledSource) and the typed address's place (AddressLocationUseCase).
        factory<EventSource> { LocationEnabledSource(androidContext()) }
        factory { AddressLocationUseCase(androidContext()) }
        // The station filters (FilterRepository: DataSourceFactory's FaqRepository): the memory content source is
        // DynamicConfigFaqsRepository (the market's configured filter options; the applied filter kept in memory).
        factory<ContentDataSource>(named("contentMemoryDataSourceInstance")) { ContentMemoryDataSourceFactory.instance.invoke(this, it) as ContentDataSource }
        factory<FilterRepository> { DataSourceFactory.INSTANCE.invoke(this, it) as FilterRepository }
        // The EV manual filter's lookup (EvStationItem): the station of a typed EVSE id.
        factory<EvStationItem> { EvStationByReferenceUseCase(get()) }
        // The offers bank (home's offers, OfferPagingUseCase's OfferFetcher): FilterOffersApi at the base URL the
        // resources set, OfferSearchRepository (OfferSearchRepositoryFactory) over it, RemoteOfferBankRepository over that.
        single<FilterOffersApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.offers_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(FilterOffersApi::class.java)
        }
        factory<OfferRepository> { OfferSearchRepositoryFactory.INSTANCE.invoke(this, it) as OfferRepository }
        factory<OfferFetcher> { OfferBankRepositoryFactory.INSTANCE.invoke(this, it) as OfferFetcher }
        // The markets each environment offers (market selection's list, the device's market and locale).
        single<MarketLanguageConfigurationContract> { MarketLanguageConfiguration() }
        // The EV charging step's use cases: the active session's polling (EvRechargeGetActiveSessionUseCase) and
        // the stop (ModuleDefinition's LocalDataFlowUseCase, LocalDataFlowUseCaseFactory), both on the EV repository and the SSO user.
        factory { EvRechargeGetActiveSessionUseCase(get(), get()) }
        factory<LocalDataFlowUseCase> { LocalDataFlowUseCaseFactory.INSTANCE.invoke(this, it) as LocalDataFlowUseCase }
        // The payments headers' device data (AbstractHeaderProvider; DeviceSessionSource, a singleton in DefinitionModule): ServiceFactory's LocaleProvider.
        single<DeviceSessionSource> { ServiceFactory.INSTANCE.invoke(this, it) as DeviceSessionSource }
        // The settings store's repository (PreferencesRepository: DefinitionModule's PreferencesRepositoryFactory, PreferencesRepositoryImpl
        // over the session preferences), its remote read the push token (BlockingStringSupplier: FcmTokenFetcher).
        factory<BlockingStringSupplier> { FcmTokenFetcher() }
        factory<PreferencesRepository> { PreferencesRepositoryFactory.INSTANCE.invoke(this, it) as PreferencesRepository }
        // The payment errors' texts by code (PaymentErrorFactory: PresentationDependenciesModule's NoArgFactory, a
        // PaymentErrorMapper): the payments error screen's and the EV flow's P97 errors.
        factory<PaymentErrorFactory> { PaymentErrorMapper() }
        // The CAA login start's page by language (StringSource: LanguageEmitter's; DefinitionModule's StringSourceFactory):
        // CaaLoginPageSource at the address the resources set.
        factory<StringSource> { StringSourceFactory.instance.invoke(this, it) as StringSource }
        // Whether a location prompt is still to be shown (ModuleDefinition's ProductNameLookupAction over the settings store).
        factory<ProductNameLookupAction> { ProductNameLookupActionFactory.INSTANCE.invoke(this, it) as ProductNameLookupAction }
        // The payments back end: PaymentApiClient (over PaymentApi) is the remote source of ItemRepository's one
        // implementation, PaymentRepository (its caches in memory; DefinitionModule's PaymentRepositoryFactory), and the
        // loyalty account's tracker (LoyaltyAccountLink).
        single { PaymentApiClient() }
        single<LoyaltyAccountLink> { get<PaymentApiClient>() }
        single<ItemRepository> { PaymentRepositoryFactory.INSTANCE.invoke(this, it) as ItemRepository }
        // The car wash Firebase service (BeaconCarWashApi, the car wash data source's): the in-memory stand-in in stubs/, over the back end's car wash data.
        single<BeaconCarWashApi> { CarWashServiceStandIn(androidContext().getString(R.string.car_wash_data_url)) }
        // Google Pay's readiness and request (BalanceRepository; DefinitionModule's BalanceRepositoryFactory):
        // BalanceRepositoryImpl over DataSourceModuleDefinition's GooglePayGateway (ConfigRepository2Factory, the
        // GooglePayReadinessChecker) over the Play services wallet's client, a stand-in in stubs/ (never ready to pay),
        // which no module of the sources builds.
        factory { PaymentsClient() }
        factory<GooglePayGateway> { ConfigRepository2Factory.instance.invoke(this, it) as GooglePayGateway }
        factory<BalanceRepository> { BalanceRepositoryFactory.INSTANCE.invoke(this, it) as BalanceRepository }
        // The payments flow's first look-ups (USPaymentsPresenter): the default payment method (the one stored as preferred)
        // and the tutorial checks of the indoor and the other flows (the preferences' tutorial flags).
        factory<AbstractResultMapper> { DefaultPaymentMethodUseCase(get(), get()) }
        factory { PaymentMethodsUseCase(get()) }
        factory { FuelRewardsUseCase(get()) }
        // The payments tutorial's mode flows, which mark the indoor, outdoor and EV tutorials shown (the sources' factories
        // over the preference store).
        factory<ProviderFetchAction> { ProviderFetchActionFactory.INSTANCE.invoke(this, it) as ProviderFetchAction }
        factory<USPaymentsTutorialRepository> { USPaymentsTutorialRepositoryFactory.INSTANCE.invoke(this, it) as USPaymentsTutorialRepository }
        factory<PaymentFlowCollector> { PaymentFlowCollectorFactory.INSTANCE.invoke(this, it) as PaymentFlowCollector }
        // The car wash service's status update (ChargerSearchAction, over ProfileRemoteSource: ModuleDefinition's ChargerSearchActionFactory).
        factory<ChargerSearchAction> { ChargerSearchActionFactory.INSTANCE.invoke(this, it) as ChargerSearchAction }
        // The account deletion's password check (ModuleDefinition's LoadTransactionUseCaseFactory, which named it AuthConfigRepository).
        factory<LoadTransactionUseCase> { LoadTransactionUseCaseFactory.INSTANCE.invoke(this, it) as LoadTransactionUseCase }
        // The car wash balance overview's pass removal (ModuleDefinition's BeaconCarWashBalanceInteractorFactory, over ProfileRemoteSource).
        factory<BeaconCarWashBalanceInteractor> { BeaconCarWashBalanceInteractorFactory.INSTANCE.invoke(this, it) as BeaconCarWashBalanceInteractor }
        // The EV home tab's sources: the active sessions (DataPolicyTask: DataPolicyTaskFactory), the AIS offers by language
        // (LocalDataFetcher: LocalDataFetcherFactory) and the inbox's stored messages (InboxMessageStore).
        factory<DataPolicyTask> { DataPolicyTaskFactory.INSTANCE.invoke(this, it) as DataPolicyTask }
        factory<LocalDataFetcher> { LocalDataFetcherFactory.INSTANCE.invoke(this, it) as LocalDataFetcher }
        factory<InboxStorage> { InboxMessageStore() }
        // The app's in-code settings (station locator radius, payments time-outs, offer ids of each environment):
        // InCodeConfiguration, which the payments flow, its QR and fuelling screens, the home and the EV home read.
        single<InCodeConfigurationContract> { InCodeConfiguration() }
        // The Air Miles token repository (AirmilesTokenRepository: DefinitionModule's AirmilesTokenRepositoryFactory, the Air Miles
        // login's and link's): AirmilesApi over the OAuth service and the Air Miles API at the addresses the resources
        // set, the local store over the database's Air Miles tables, the token store in the encrypted preferences
        // (AirmilesTokenStoreFactory) and the memory cache.
        single<OauthService> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.airmiles_oauth_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(OauthService::class.java)
        }
        // A refused token (401) is refreshed once and the call retried (AirmilesAuthInterceptor).
        single<MemberApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.airmiles_base_url))
                .client(okhttp3.OkHttpClient.Builder().addInterceptor(AirmilesAuthInterceptor()).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MemberApi::class.java)
        }
        factory { AirmilesApi(get(), get(), androidContext().getString(R.string.airmiles_login_url)) }
        factory<PresenterContract> { PresenterContractFactory.instance.invoke(this, it) as PresenterContract }
        factory<AirmilesTokenDataSource> { AirmilesTokenStoreFactory.INSTANCE.invoke(this, it) as AirmilesTokenDataSource }
        single { AirmilesTokenCache() }
        factory<AirmilesTokenRepository> { AirmilesTokenRepositoryFactory.INSTANCE.invoke(this, it) as AirmilesTokenRepository }
        // The settings screen's Prime consents (ListEmitAction: ModuleDefinition's BuildProfileUseCaseFactory, BuildProfileUseCase over
        // the SSO token and the loyalty service's consents).
        factory<ListEmitAction> { BuildProfileUseCaseFactory.INSTANCE.invoke(this, it) as ListEmitAction }
        // The payment confirmation's Fuel Rewards balances (DefinitionModule's ProfileLoaderFactory: ProfileLoader over
        // the SSO user and the Fuel Rewards account) and the branded card form's wallet status (FetchStatusUseCaseFactory).
        factory<ProfileLoader> { ProfileLoaderFactory.INSTANCE.invoke(this, it) as ProfileLoader }
        factory<FetchStatusUseCase> { FetchStatusUseCaseFactory.INSTANCE.invoke(this, it) as FetchStatusUseCase }
        // The branded card form's field checks (PresentationDependenciesModule's FlagCheckerFactory: CardValidator).
        single<FlagChecker>(definition = FlagCheckerFactory)
        // The car wash purchase's payment (the confirmation's SubmitPaymentUseCase: ModuleDefinition's SubmitPaymentUseCaseFactory).
        factory<SubmitPaymentUseCase> { SubmitPaymentUseCaseFactory.INSTANCE.invoke(this, it) as SubmitPaymentUseCase }
        // The EV home tab's Prime check (ModuleDefinition's AuthLocationUseCaseFactory: AuthLocationUseCase over the SSO token and the
        // loyalty profile) and Prime offers (LocationSelectionHandler: the loyalty service's active offers).
        factory<AbstractBooleanAction> { AuthLocationUseCaseFactory.INSTANCE.invoke(this, it) as AbstractBooleanAction }
        factory<PrimeOffersRequest> { LocationSelectionHandler(get(), get()) }
        // The home's flag on opening (FlagUseCase): the payments repository's flag, UpdateStatusFlagUseCase. The homes'
        // payment method lookup (PaymentMethodCollector): the stored preferred method (DefaultPaymentMethodUseCase).
        factory<FlagUseCase> { UpdateStatusFlagUseCase(get()) }
        factory<PaymentMethodCollector> { PreferredPaymentMethodCollector(get()) }
        // The home presenter's Air Miles card read and first-time flag (ModuleDefinition's ConditionalSetupTaskFactory and
        // SetFlagActionFactory, over the Air Miles token repository).
        factory { ConditionalSetupTaskFactory.INSTANCE.invoke(this, it) as ConditionalSetupTask }
        factory { SetFlagActionFactory.INSTANCE.invoke(this, it) as SetFlagAction }
        // The home's feedback survey (MethodsUseCase: the stored transaction's survey, none due when none is stored) and
        // promotion (PurchaseUseCase: the dynamic configuration's, in the app's language); no source answers either.
        factory<MethodsUseCase> { LastTransactionSurveyUseCase(get()) }
        factory<PurchaseUseCase> { ConfiguredPromotionUseCase(get(), get()) }
        // The account deletion (ModuleDefinition's DeleteAccountUseCaseFactory; its SsoAccountRepository, SsoAccountRepositoryFactory,
        // is the same use case over the same services): the SSO deletion with the SSO, AIS and ID tokens, then the
        // local session, payments, Air Miles and car wash data cleared.
        factory<DeleteAccountUseCase> { DeleteAccountUseCaseFactory.INSTANCE.invoke(this, it) as DeleteAccountUseCase }
        // The home's Airship subscription (SessionUseCase): the channel registered at the payments back end with the SSO id
        // token (OcmChannelSubscribeUseCase, as the EV home's GetDataPolicyUseCase does at the EV back end).
        factory<SessionUseCase> { OcmChannelSubscribeUseCase(get(), get()) }
        // The homes' SMS two-factor check (SessionEventsSource): the SSO's boolean check of the access token.
        factory<SessionEventsSource> { SmsBannerCheckUseCase(get()) }
        // The Canadian user's consents update (the settings screen's inbox switches, the EV home's notification and EV
        // newsletter consents): ModuleDefinition's ConfigurationLoadTaskFactory, over the AIS profile and the SSO user.
        factory<MessageInboxConsentUseCase> { ConfigurationLoadTaskFactory.INSTANCE.invoke(this, it) as MessageInboxConsentUseCase }
        // The homes' Prime profile sync (TypedAction: ModuleDefinition's PrimeSyncUseCaseFactory, PrimeSyncUseCase over the SSO
        // repository, the loyalty service, the Fuel Rewards account, the push token, the device's details and location).
        factory<TypedAction> { PrimeSyncUseCaseFactory.INSTANCE.invoke(this, it) as TypedAction }
        // The car wash home tab's car wash session (ViewModelUpdater, which ModuleDefinition registers by its
        // ViewModelUpdaterFactory, a class that exists nowhere: the constructor's SSO repository and car wash service).
        factory { ViewModelUpdater(get(), get()) }
        // The home tab's Fuel Rewards member read (ResultCollector): the SSO id token, then the member's details
        // (ApiService.fetchMemberDetails), built by its factory ResultCollectorFactory.
        factory<ResultCollector> { ResultCollectorFactory.INSTANCE.invoke(this, it) as ResultCollector }
        // The home tab's games (FuelUseCase: the dynamic configuration's) and, under the Fuel Rewards scheme, whether a
        // Fuel Rewards session is held (AirmilesSource, over ApiService).
        factory { FuelUseCase(get()) }
        factory { AirmilesSource(get()) }
        // The car wash confirmation's Canadian AIS discount check (PassthroughFlow, over the loyalty service; no module of
        // the sources defines it).
        factory { PassthroughFlow(get()) }
        // The soft update's and the car wash price renewal's "shown" dates (ModuleDefinition's SetSoftUpdateUseCaseFactory and
        // SetCarWashSubscriptionRenewalShownUseCaseFactory, which bind them under other types): both save to the settings repository.
        factory { SetSoftUpdateUseCase(get()) }
        factory { SetCarWashSubscriptionRenewalShownUseCase(get()) }
        // The home tab's Air Miles first-time check (AirmilesEvents, declared nowhere): the first-time status that its
        // SetFlagAction stores in the Air Miles token repository.
        factory { AirmilesEvents(get()) }
        // The settings list's fuelling maximum (FuelMaximumValueUseCase, which no module of the sources defines): the
        // stored value of the payment preferences.
        factory { FuelMaximumValueUseCase(get()) }
        // The profile edit's update of the name and mobile (OtpLoginConfig: the SSO profile update with the stored SSO
        // token; ModuleDefinition registers it, with a factory of another class).
        factory { OtpLoginConfig(get()) }
        // The registration confirmation's analytics (RegistrationConfirmationPresenter, built by RegistrationConfirmationPresenterFactory):
        // the confirmation button's tile click.
        factory<RegistrationConfirmationContract> { RegistrationConfirmationPresenterFactory(it) }
        // The Fuel Rewards phone registration (StringKeyAdapter: ModuleDefinition's ContactApiHandlerFactory, ContactApiHandler over
        // the SSO repository and the Fuel Rewards account).
        factory<StringKeyAdapter> { ContactApiHandlerFactory.INSTANCE.invoke(this, it) as StringKeyAdapter }
        // The car wash subscription renewal check (RenewalCheckUseCase, which the home tab holds: ModuleDefinition's
        // RenewalDateUseCaseFactory, RenewalDateUseCase over the renewal date the renewal screen stores as shown).
        factory<RenewalCheckUseCase> { RenewalDateUseCaseFactory.INSTANCE.invoke(this, it) as RenewalCheckUseCase }
        // The Fuel Rewards link prompt's check (ConsentStatusCollector, which the home tab holds: ModuleDefinition's
        // ConsentStatusCollectorFactory over the Fuel Rewards account's stored login and prompt flags).
        factory { ConsentStatusCollectorFactory.INSTANCE.invoke(this, it) as ConsentStatusCollector }
        // The registration confirmation's accounts (AccountsInteractor: the chosen method stored as the preferred one by
        // SetDefaultPaymentMethodUseCase) and registration (RegisterUserUseCase, parameter the screen: the sign-in with
        // its e-mail link's access code); no source implements either.
        factory<AccountsInteractor> { SelectedPaymentMethodInteractor(get(), get()) }
        factory<RegisterUserUseCase> { params -> ConfirmationSignIn(params.elementAt(0, RegistrationConfirmationView::class), get()) }
        // The car wash order of the cart's transaction (the authorization step's SubmitPaymentRequest: ModuleDefinition's
        // SubmitPaymentRequestFactory, over the SSO repository, the payments repository and the car wash service's session).
        factory<SubmitPaymentRequest> { SubmitPaymentRequestFactory.INSTANCE.invoke(this, it) as SubmitPaymentRequest }
        // The home tab's Air Miles sync on resume (AirmilesLinkUseCase, which ModuleDefinition's AirmilesLinkUseCaseFactory builds and
        // registers under LoyaltyLinkUseCase, a class that exists nowhere: the AIS user sync over the loyalty service, the
        // SSO user and the Air Miles card) and its Canadian Airship inbox eligibility (AirshipUseCase: the AIS profile's
        // inbox consent).
        factory { AirmilesLinkUseCaseFactory.INSTANCE.invoke(this, it) as AirmilesLinkUseCase }
        factory { AirshipUseCase(get()) }
        // The home's car wash session when beacon car wash is on (CarWashUseCase: ViewModelUpdater, the car wash home
        // tab's session) and its Air Miles check before the default-payment sheet (AirMilesUseCase: AirmilesAuthCoordinator,
        // built by AirmilesAuthCoordinatorFactory).
        factory<CarWashUseCase> { ViewModelUpdater(get(), get()) }
        factory<AirMilesUseCase> { AirmilesAuthCoordinatorFactory.INSTANCE.invoke(this, it) as AirMilesUseCase }
        // The offer details' opt-in (OfferDetailPresenter's interactor; ModuleDefinition's SsoLinkWorkerFactory): the AIS
        // gateway and the SSO user.
        factory { SsoLinkWorkerFactory.INSTANCE.invoke(this, it) as SsoLinkWorker }
        // Its prime offers' opt-in (the USA with prime offers): the SSO token and the US loyalty service.
        factory { PrimeOfferOptInUseCase(get(), get()) }
        // The home tab shown again: the signed-in user's profile read again (ProfileEvents) and the session resumed
        // (ResumeUseCase), both over the SSO repository.
        factory { ProfileEvents(get()) }
        factory { ResumeUseCase(get()) }
        // The More tab's rows (ProfileItemsLoader over ProfileItemsSource) and its tracker (the tab's
        // ProfileAnalyticsTracker, which its presenter takes as ProfileTabAnalytics).
        factory { ProfileItemsLoader(ProfileItemsSource()) }
        factory<ProfileTabAnalytics> { unnamed.ProfileAnalyticsTracker(get(), get()) }
        // The home's Fuel Rewards continuity offer (ModuleDefinition's ContinuityOfferUseCaseFactory): the SSO session and
        // the Fuel Rewards account.
        factory { ContinuityOfferUseCaseFactory.INSTANCE.invoke(this, it) as ContinuityOfferUseCase }
        // The retail back end's account service (ShellRetailApiFactory's, at the address the resources set; its bodies go
        // as prebuilt JSON text) and the registration's sign-up over it.
        single<AccountService> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.retail_base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AccountService::class.java)
        }
        factory { RegisterUseCase(get()) }
        // The EV receipts (the EV home's receipts tab): the EV back end's receipts of the stored SSO user.
        factory { LocalDataFlowFactory.INSTANCE.invoke(this, it) as LocalDataFlow }
        // The pump's finished transaction saved as the visit to survey (ModuleDefinition's VocPushUseCaseFactory).
        factory { VocPushUseCaseFactory.INSTANCE.invoke(this, it) as VocPushUseCase }
        // Its reminder, scheduled with WorkManager (PresentationDependenciesModule's LocalNotificationSchedulerFactory).
        single<LocalNotificationManager> { LocalNotificationSchedulerFactory.INSTANCE.invoke(this, it) }
        // The QR step's loyalty lookup in Canada: the stations around the device, with their amenities.
        factory<LoyaltyUseCase> { StationAmenitiesLookup(get(), get()) }
        // Its CAA check (the CAA banner for a station with CAA discounts): the user's AIS profile.
        factory<TimeoutInteractor> { CaaMembershipCheck(get()) }
        // The device's languages, from which the stored market's locale is picked (AppDeviceInfoProvider.getLocale).
        factory<LocaleListProvider> { DeviceLocaleList() }
        // The tutorial videos' tracker (the detail factory takes it from Koin).
        factory { TutorialTracker(get()) }
        // A location prompt stored as shown (the car wash tab's promptLocationUseCase, as the flag's reader reads it).
        factory { SetPromptLocationShownUseCase(get()) }
    }
}
