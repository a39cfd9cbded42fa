/*
 * Registers the presentation layer's presenters, view models, analytics trackers and helpers with
 * Koin, each keyed by the type argument of its factory or single call. The object is itself a
 * function on Module, so building factoryModule passes the new module to invoke, which fills it
 * before the field is assigned. Each definition is only stored here and runs when a consumer asks
 * Koin for that type. A factory runs again on every request, while a single runs once and its
 * instance is reused. Six entries are singles, two of them told apart by name qualifiers, and the
 * rest are factories.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker
import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker
import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel
import com.telnono.fireblade.presentation.sso.register.VerifyEmailViewModel
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel
import com.telnono.fireblade.presentation.loyalty.LoyaltyViewModel
import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneViewModel
import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpViewModel
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionViewModel
import com.telnono.fireblade.presentation.beaconcarwash.renewal.RenewalViewModel
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionViewModel
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditViewModel
import com.telnono.fireblade.presentation.receipts.detail.ReceiptDetailsViewModel
import com.telnono.fireblade.presentation.settings.SettingsViewModel
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateViewModel
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosViewModel
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailViewModel

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.qualifier.named

/** Koin declarations of the presentation layer: mostly factories, a few singletons. */
object PresentationDependenciesModule : (Module) -> Unit {
    /** The module of these definitions, which the start loads. */
    @JvmField
    val factoryModule: Module = module(moduleDeclaration = this)

    /**
     * module() calls this while factoryModule is being built, with queue as that new module. It
     * only records definitions and resolves nothing, so the order of the calls below does not
     * decide which object is created first. It must not read factoryModule, which is still
     * unassigned while this runs.
     */
    override fun invoke(queue: Module) {
        // Koin calls the definition on every request for DataSource and caches nothing, so an
        // instance is shared only if the definition itself returns a shared object. The same holds
        // for every factory entry below.
        queue.factory<DataSource>(definition = DataSourceFactory.INSTANCE)
        // Consumers look this up as StringResolver. The lookup key is the type argument plus any
        // qualifier, and the definition's name plays no part in it.
        queue.factory<StringResolver>(definition = simpleObjectFactory)
        // factoryModule is built without createdAtStart, so this single is created on the first
        // request for LanguageMarketTagContract, not at start. That one instance is then returned
        // to every later caller while the Koin application runs, and a failure in its definition
        // shows up at that first request.
        queue.single<LanguageMarketTagContract>(definition = LanguageMarketTagFactory.INSTANCE)
        // The SSO sign-in screens below, from widget through OTP resend, each get a new presenter
        // or view model per request. Two screens never receive the same object from Koin, and no
        // state carries over between them through Koin.
        queue.factory<SsoWidgetPresenter>(definition = SSOWidgetViewFactory)
        queue.factory<SsoLoginHandler>(definition = SimpleObjectFactory2)
        queue.factory<SsoInvalidCredentialsViewModel>(definition = SsoInvalidCredentialsFactory)
        queue.factory<SsoAccountLockedViewModel>(definition = ssoAccountLockedFactory)
        queue.factory<LoginPresenter>(definition = SsoLoginFactory.INSTANCE)
        queue.factory<OtpPresenter>(definition = OtpLoginFactory)
        queue.factory<OtpResendPresenter>(definition = SsoOtpInfoFactory)
        // The imports at the top fix which AddMobileViewModel, VerifyEmailViewModel and
        // RegisterViewModel these keys mean. A consumer that imports a same-named class from
        // another package asks for a different key.
        queue.factory<AddMobileViewModel>(definition = AddMobileFactory)
        // Registered under ValueObservable, so only a request for that exact type reaches
        // ActivityDependencyFactory. Koin does not match supertypes or subtypes unless they are
        // bound, as with the bind call further down.
        queue.factory<ValueObservable>(definition = ActivityDependencyFactory)
        queue.factory<VerifyEmailViewModel>(definition = VerifyEmailFactory)
        queue.factory<PasswordRegistrationViewModel>(definition = FuelRewardsRegisterFactory.INSTANCE)
        queue.factory<FuelRewardsAccountLockedPresenter>(definition = FuelRewardsAccountLockedViewFactory)
        queue.factory<RegisterViewModel>(definition = OnBoardingRegisterFactory)
        queue.factory<OnBoardingSubscriptionPresenter>(definition = OnBoardingSubscriptionFactory)
        queue.factory<LoyaltyOfferPresenter>(definition = offerListFactory)
        queue.factory<InboxPresenter>(definition = InboxFactory.INSTANCE)
        queue.factory<ReceiptDetailPresenter>(definition = ReceiptDetailFactory)
        queue.factory<FuelRewardsStatusDetailsPresenter>(definition = FuelRewardsStatusDetailsFactory)
        queue.factory<SsoPayPalRegisterPasswordPresenter>(definition = SsoPayPalRegisterPasswordFactory)
        // Each station-locator entry below (map, screen, list, detail, filters and search) and its
        // EV variants is keyed separately. A screen that needs two of these asks for each type and
        // gets two unrelated instances.
        queue.factory<StationLocatorMapPresenter>(definition = StationLocatorFragmentFactory)
        queue.factory<StationLocatorScreen>(definition = StationLocatorFactory)
        queue.factory<StationListPresenter>(definition = StationListFactory)
        queue.factory<StationLocatorDetailPresenter>(definition = StationLocatorDetailFactory)
        queue.factory<EvStationLocatorDetailPresenter>(definition = EvStationLocatorDetailFactory)
        queue.factory<StationLocatorPresenter>(definition = StationLocatorFiltersFactory)
        queue.factory<StationLocatorSearchPresenter>(definition = StationLocatorSearchFactory)
        queue.factory<CarWashLocatorInfoPresenter>(definition = CarWashLocatorInfoFactory)
        queue.factory<EvStationLocatorViewModel>(definition = evStationLocatorFragmentFactory)
        queue.factory<EvStationLocatorFiltersPresenter>(definition = evStationLocatorFiltersFactory)
        queue.factory<EvStationManualFilterViewModel>(definition = manualFilterFactory)
        // BiometricPromptController and PinCipherHelper are factories too. Every request builds a
        // new one, so a caller that needs the same helper across two steps has to keep the
        // reference it received.
        queue.factory<BiometricPromptController>(definition = CryptoCallbackFactory)
        queue.factory<PinCipherHelper>(definition = PinCipherHelperFactory)
        queue.factory<StationFilterPresenter>(definition = StationFilterFactory)
        queue.factory<ProfileTabPresenter>(definition = ProfileTabPresenterFactory)
        // ProviderState is served by SplashPresenterFactory, and callers must ask for
        // ProviderState to reach it.
        queue.factory<ProviderState>(definition = SplashPresenterFactory)
        queue.factory<WelcomePresenter>(definition = WelcomePresenterFactory)
        queue.factory<TermsAndPrivacyPresenter>(definition = TermsAndPrivacyFactory.INSTANCE)
        queue.factory<ReacceptTermsPresenter>(definition = ReacceptTermsFactory.INSTANCE)
        queue.factory<PresenterWithRouter>(definition = DataIntentViewModelFactory.INSTANCE)
        queue.factory<LocationPresenter>(definition = LocationPresenterFactory)
        // HomeFactory backs PaymentMethodsPresenter and HomeTabFactory backs HomePresenter. What a
        // caller receives follows the type it asks for, not these names.
        queue.factory<PaymentMethodsPresenter>(definition = HomeFactory)
        queue.factory<HomePresenter>(definition = HomeTabFactory)
        queue.factory<WalletMessagePresenter>(definition = GamificationDetailFactory)
        queue.factory<FeatureFlagViewModel>(definition = NoInternetConnectionViewFactory)
        queue.factory<ProfileScopedFragment>(definition = SomethingWentWrongViewFactory)
        queue.factory<ForceUpdateViewModel>(definition = ForceUpdateViewFactory)
        queue.factory<ContextView>(definition = ContextViewFactory)
        queue.factory<WidgetPresenter>(definition = WidgetFactory)
        queue.factory<TimedCallback>(definition = EmptyStateFactory)
        queue.factory<DefaultPlaceholder>(definition = DefaultPlaceholderFactory)
        queue.factory<EmptyMarker6>(definition = EmptyMarkerFactory)
        // ReleaseProvider is the last of the screen and view entries before the analytics
        // trackers.
        queue.factory<ReleaseProvider>(definition = ReleaseProviderFactory)
        // AnalyticsClient and the start's own definitions are declared in StartModule.
        // Analytics trackers are factories too. Anything they keep in memory lasts only as long as
        // the object that received them.
        queue.factory<ProfileAnalytics>(definition = ProfileAnalyticsFactory)
        queue.factory<StationLocatorTracker>(definition = StationLocatorTrackerFactory)
        queue.factory<CarWashAnalytics>(definition = CarWashAnalyticsFactory)
        // A presenter sits among the trackers here. Position in this list has no effect on lookup
        // or on creation order.
        queue.factory<RegistrationConfirmationPresenter>(definition = RegistrationConfirmationPresenterFactory)
        queue.factory<OnBoardingAnalytics>(definition = OnBoardingAnalyticsFactory)
        queue.factory<OffersAnalytics>(definition = OffersAnalyticsFactory)
        // The update screen's tracker, which the forced update screen asks for as AnalyticsTracker.
        queue.factory<CvpUpdateRequest>(definition = AnalyticsServiceFactory) bind AnalyticsTracker::class
        // HelpSectionPresenter uses DependencyPairFactory and DependencyPair2 uses
        // DependencyPairFactory2, so these are two keys with two definitions and neither request
        // is served by the other. The bound entry just above builds a new object for each request,
        // whether it is asked for as CvpUpdateRequest or as AnalyticsTracker.
        queue.factory<HelpSectionPresenter>(definition = DependencyPairFactory)
        queue.factory<SSOAnalytics>(definition = SsoAnalyticsFactory)
        queue.factory<SsoFlowTracker>(definition = SsoFlowTrackerFactory)
        queue.factory<PairedDependency>(definition = PairedDependencyFactory)
        queue.factory<DependencyPair2>(definition = DependencyPairFactory2)
        queue.factory<NetworkDependent>(definition = NetworkDependentFactory)
        // HomeEvAnalyticsTracker and, lower down, EvAnalyticsTracker are separate keys with
        // separate definitions.
        queue.factory<HomeEvAnalyticsTracker>(definition = ConfigPairFactory)
        queue.factory<NetworkHandler>(definition = NetworkHandlerFactory)
        queue.factory<USPaymentsAnalytics>(definition = USPaymentsAnalyticsFactory)
        queue.factory<SingleDependencyService>(definition = SingleDependencyServiceFactory)
        // AppConfigRepository is a factory here, not a single, so Koin hands each caller its own
        // repository object.
        queue.factory<AppConfigRepository>(definition = SingleDependencyViewFactory)
        queue.factory<LoyaltyAnalytics>(definition = SingleDependencyPresenterFactory)
        queue.factory<LoyaltyAnalyticsTracker>(definition = SingleDependencyControllerFactory)
        queue.factory<CarWashAnalyticsTracker>(definition = analyticsBoundFactory)
        queue.factory<SettingsAnalytics>(definition = settingsAnalyticsFactory)
        queue.factory<FeedbackAnalyticsTracker>(definition = contextAnalyticsFactory)
        queue.factory<ProfileSettingsTracker>(definition = profileSettingsFactory)
        // ProfileAnalyticsTrackerFactory backs ProfileAnalyticsTracker while AnalyticsServiceFactory
        // backs CvpUpdateRequest. The two are separate definitions and share no instance.
        queue.factory<ProfileAnalyticsTracker>(definition = ProfileAnalyticsTrackerFactory)
        // SecurityAnalyticsTracker is backed by AnalyticsFactory, which serves no other key in
        // this module.
        queue.factory<SecurityAnalyticsTracker>(definition = AnalyticsFactory)
        queue.factory<SecuritySettingsPresenter>(definition = SecuritySettingsFactory)
        queue.factory<OtpLoginCommonRefB>(definition = OtpLoginCommonRefBFactory)
        queue.factory<BaseSignInPresenter>(definition = BasePresenterFactory)
        queue.factory<MenuPresenter>(definition = MenuPresenterFactory)
        queue.factory<EvAnalyticsTracker>(definition = EvAnalyticsTrackerFactory)
        queue.factory<EGiftCardsTracker>(definition = EGiftCardsTrackerFactory.INSTANCE)
        queue.factory<GiftCardOverviewPresenter>(definition = GiftCardOverviewFactory)
        queue.factory<GiftCardHistoryPresenter>(definition = GiftCardHistoryFactory)
        queue.factory<PlayzoneScreenTracker>(definition = SingleDependencyFactory)
        // PermissionCallbacks, TaskFlowFragment and the security profile and two-factor types
        // below are built anew for each request.
        queue.factory<PermissionCallbacks>(definition = ActivityTwoParamFactory)
        queue.factory<TaskFlowFragment>(definition = ProfileDetailsFactory)
        queue.factory<SecurityProfileView>(definition = SecurityProfileViewFactory)
        queue.factory<ProfileDetailsEditViewModel>(definition = ProfileEditViewFactory)
        queue.factory<TwoFactorInfoViewModel>(definition = TwoFactorInfoViewFactory)
        queue.factory<AppTourView>(definition = AppTourViewFactory)
        // SsoDeleteAccountPresenter and SsoDeleteAccountProcess are two keys with two definitions.
        // From Koin's side, the presenter and the process a screen receives are separate objects.
        queue.factory<SsoDeleteAccountPresenter>(definition = SsoDeleteAccountFactory)
        queue.factory<SsoDeleteAccountProcess>(definition = SsoDeleteAccountProcessFactory)
        queue.factory<LegalPresenter>(definition = LegalPresenterFactory)
        queue.factory<SettingsViewModel>(definition = SettingsPresenterFactory)
        queue.factory<LoyaltyViewModel>(definition = LoyaltyPresenterFactory)
        // A request for ConfigPhoneNumberPresenter is answered by HelpViewModelFactory, one for
        // ProfilePresenter by QuestionsFactory and one for PresenterCallbacks by AnswerFactory.
        // Callers use the type names.
        queue.factory<ConfigPhoneNumberPresenter>(definition = HelpViewModelFactory.INSTANCE)
        queue.factory<ProfilePresenter>(definition = QuestionsFactory.INSTANCE)
        queue.factory<PresenterCallbacks>(definition = AnswerFactory.INSTANCE)
        queue.factory<Confirmation>(definition = ConfirmationFactory.INSTANCE)
        queue.factory<CountrySelectionPresenter>(definition = CountrySelectionFactory)
        queue.factory<OwnerScreen>(definition = FuelRewardsLoginFactory)
        queue.factory<OfferDetailPresenter>(definition = OfferDetailsFactory)
        // The US payments entries from here to the confirmation reward cover the web login, pump
        // number, fuelling value, payment method, OTP, QR, confirmation, fuelling, completion and
        // receipts. Each gets a new presenter or view model per request, and Koin keeps none of
        // them between steps. Of this module's entries, only the singles further down are reused
        // across requests.
        queue.factory<BimLoginWebViewPresenter>(definition = USPaymentsBimLoginWebViewFactory)
        queue.factory<USPaymentsAttachBimPaymentViewModel>(definition = USPaymentsViewFactory)
        queue.factory<LoyaltyLinkPresenter>(definition = LoyaltyProgramWebViewFactory)
        queue.factory<LoyaltyProgramLinkErrorPresenter>(definition = LoyaltyProgramLinkErrorViewFactory)
        queue.factory<GooglePayResultParser>(definition = CommandHandlerFactory)
        queue.factory<USPaymentsFlowPresenter>(definition = USPaymentsTutorialFactory)
        queue.factory<USPaymentsPresenter>(definition = USPaymentsEnterPumpNumberFactory)
        queue.factory<USPaymentsStationsMapPresenter>(definition = USPaymentsStationsMapFactory)
        queue.factory<AttachBimPaymentWebViewModel>(definition = USPaymentsNoStationsErrorFactory)
        queue.factory<UsPaymentsLocationTimeoutPresenter>(definition = USPaymentsLocationTimeoutErrorFactory)
        queue.factory<UsPaymentsFuellingValuePresenter>(definition = USPaymentsFuellingValueFactory)
        queue.factory<UsPaymentsSelectCarwashPresenter>(definition = USPaymentsSelectCarwashFactory)
        queue.factory<UsPaymentMethodPresenter>(definition = UsPaymentMethodPresenterFactory)
        queue.factory<UsPaymentsFormPresenter>(definition = UsShellBrandedPresenterFactory)
        queue.factory<UsPaymentsChannelSelectionPresenter>(definition = UsPaymentsChannelSelectionFactory)
        queue.factory<PaymentOtpVerificationPresenter>(definition = UsPaymentsOtpVerificationFactory)
        // PaymentSubmitter comes from ProductCodeFactory and PaymentPresenter from
        // UsPaymentsQrFactory.
        queue.factory<PaymentSubmitter>(definition = ProductCodeFactory)
        queue.factory<PaymentPresenter>(definition = UsPaymentsQrFactory)
        queue.factory<UsPaymentsConfirmationPresenter>(definition = UsPaymentsConfirmationFactory)
        queue.factory<PaymentsAuthorizationViewModel>(definition = UsPaymentsAuthorizationFactory)
        queue.factory<USPaymentsEmptyPresenter>(definition = UsPaymentsBuyUnderReviewFactory)
        queue.factory<UsPaymentsPollingViewModel>(definition = USPaymentsStartFuelingFactory)
        // NoArg and NoArg2 further down are distinct types, each with its own definition, so a
        // request for one never yields the other.
        queue.factory<NoArg>(definition = NoArgFactory)
        queue.factory<USPaymentsError>(definition = USPaymentsErrorFactory)
        queue.factory<UsPaymentsViewModel>(definition = USPaymentsCompletionFactory)
        queue.factory<UsPaymentMethodsPresenter>(definition = USPaymentsSelectPaymentMethodFactory)
        queue.factory<PaymentMethodViewModel>(definition = USPaymentsPaymentMethodDetailsFactory)
        queue.factory<USPaymentsWebView>(definition = USPaymentsWebViewFactory)
        // ProvinceLanguageObserver is served by USPaymentsPaperReceiptFactory.
        queue.factory<ProvinceLanguageObserver>(definition = USPaymentsPaperReceiptFactory)
        queue.factory<UsPaymentsReceiptPresenter>(definition = USPaymentsReceiptFactory)
        queue.factory<ReceiptListPresenter>(definition = usPaymentsReceiptsTabFactory)
        queue.factory<USPaymentsConfirmationReward>(definition = usPaymentsConfirmationRewardFactory)
        queue.factory<EmptyModel>(definition = emptyModelFactory)
        queue.factory<LinkRouterPresenter>(definition = webViewFactory)
        queue.factory<PollingPresenterTask>(definition = SamsungPayPresenterFactory)
        queue.factory<CarwashCodesPresenter>(definition = CarwashCodesPresenterFactory)
        queue.factory<CarwashDetailsPresenter>(definition = CarwashDetailsPresenterFactory)
        queue.factory<VisibilityController>(definition = ActivityPresenterFactory)
        queue.factory<OfferTermsPresenter>(definition = OfferTermsPresenterFactory)
        queue.factory<CarWashSubscriptionPresenter>(definition = CarWashPresenterFactory)
        queue.factory<PendingActionObserver>(definition = SsoRegistrationErrorFactory.INSTANCE)
        queue.factory<DeepLinkAuthPresenter>(definition = InboxMessageDetailsWebViewFactory.INSTANCE)
        queue.factory<LoyaltyProgramDetails>(definition = LoyaltyProgramDetailsFactory.INSTANCE)
        queue.factory<AirmilesInvalidAccountErrorPresenter>(definition = AirmilesInvalidAccountErrorFactory.INSTANCE)
        queue.factory<NoArg2>(definition = NoArgFactory2)
        // The beacon car wash entries from here to the Bluetooth permission view model each build
        // a fresh object per request. CarWashPresenter and CarWashSubscriptionPresenter are
        // different keys, as are BeaconCarWashPresenter and BeaconCarWashPresenterB.
        queue.factory<CarWashPaymentPresenter>(definition = BeaconCarWashSelectBalanceTypeFactory)
        // BeaconCarWashSelectProductFactory2 serves CarWashProductListPresenter here, while
        // BeaconCarWashSelectProductFactory serves CarWashProductInfoViewModel further down.
        queue.factory<CarWashProductListPresenter>(definition = BeaconCarWashSelectProductFactory2)
        queue.factory<ViewStateObserver>(definition = BeaconCarWashScanPassFactory)
        queue.factory<CarWashStationPresenter>(definition = BeaconCarWashBalanceFlowFactory)
        queue.factory<PresenterLoadTask>(definition = BeaconCarWashEnterPassManuallyViewFactory)
        queue.factory<CarWashProductPresenter>(definition = BeaconCarWashSelectPurchasedProductFactory)
        queue.factory<BeaconCarWashPresenter>(definition = BeaconStartCarWashFactory)
        queue.factory<CarWashInProgressViewModel>(definition = BeaconCarWashInProgressFactory)
        queue.factory<BeaconCarWashPurchasedProductPresenter>(definition = BeaconCarWashReplacementCodeFactory)
        queue.factory<BeaconCarWashViewModel>(definition = BeaconCarWashCheckBalanceFactory)
        queue.factory<ContactPresenter>(definition = ContactPresenterFactory)
        queue.factory<CarWashHistoryPresenter>(definition = BeaconCarWashHistoryFactory)
        queue.factory<BeaconCarWashHistoryPresenter>(definition = BeaconCarWashHistoryDetailFactory)
        queue.factory<QrCodeReaderActions>(definition = QrCodeReaderFactory)
        // Resettable is supplied by StartCarWashFactory.
        queue.factory<Resettable>(definition = StartCarWashFactory)
        queue.factory<BeaconCarWashHelpViewModel>(definition = BeaconCarWashHelpFactory)
        queue.factory<FaqsPresenter>(definition = CarWashFaqQuestionsFactory)
        queue.factory<PendingRequestHandler>(definition = CarWashFaqAnswerFactory)
        queue.factory<DeferredLoadTask>(definition = DeferredLoadTaskFactory)
        queue.factory<BeaconCarWashBonus>(definition = BeaconCarWashBonusFactory)
        queue.factory<CarWashProductInfoViewModel>(definition = BeaconCarWashSelectProductFactory)
        queue.factory<BeaconCarWashReloadProduct>(definition = BeaconCarWashReloadProductFactory)
        queue.factory<CarWashPresenter>(definition = BeaconCarWashConfirmationFactory)
        // UsPaymentCoordinator is supplied by BeaconCarWashAuthorizationFactory, so a caller
        // asking for UsPaymentCoordinator receives what that definition builds.
        queue.factory<UsPaymentCoordinator>(definition = BeaconCarWashAuthorizationFactory)
        queue.factory<BeaconCarWashCompletion>(definition = BeaconCarWashCompletionFactory)
        queue.factory<BeaconUnlinkCarWashes>(definition = BeaconUnlinkCarWashesFactory)
        queue.factory<SubscriptionDetailViewModel>(definition = BeaconCarWashSubscriptionDetailFactory)
        queue.factory<CancellationViewModel>(definition = BeaconCarwashCancellationFactory)
        queue.factory<BluetoothPermissionViewModel>(definition = BeaconCarwashBtPermissionsFactory)
        // PresenterState comes from NoArgumentObjectFactory, a new instance per request.
        queue.factory<PresenterState>(definition = NoArgumentObjectFactory)
        // The three Voc feedback steps (survey, step two and success) are separate keys, each with
        // a fresh instance per request.
        queue.factory<SurveyViewModel>(definition = VocFeedbackSurveyFactory)
        queue.factory<VocFeedbackStepTwoViewModel>(definition = VocFeedbackStepTwoSurveyFactory)
        queue.factory<VocSurveyPresenter>(definition = vocFeedbackSuccessFactory)
        queue.factory<EvHomeView>(definition = EvHomeViewFactory)
        queue.factory<EvStationViewModel>(definition = EvHomeTabFactory)
        // NotificationPermissionViewModel and the status screen and SSO error mapper after it are
        // factories.
        queue.factory<NotificationPermissionViewModel>(definition = notificationPermissionFactory)
        queue.factory<StatusScreenPresenter>(definition = StatusScreenFactory)
        queue.factory<SsoErrorMapper>(definition = SsoErrorMapperFactory)
        // FlagChecker is a single: the first request builds it, and every later request from any
        // screen gets that same object.
        queue.single<FlagChecker>(definition = FlagCheckerFactory)
        // PaymentSessionHolder is a single, so the object one screen receives is the one every
        // other screen receives until the Koin application stops. Whatever it holds is visible to
        // all the payment steps that ask for it.
        queue.single<PaymentSessionHolder>(definition = PaymentSessionFactory)
        // Both PayPalMapper singles are keyed by type plus name, so a get without a qualifier
        // matches neither of them. Callers must pass named with exactly this string or the account
        // mapper's string, and renaming either one breaks those requests.
        queue.single<PayPalMapper>(named("payPalNonceMapper"), definition = PayPalNonceMapperFactory)
        // This has the same type as the entry above and is told apart only by this name. It holds
        // its own single instance, separate from the nonce mapper's.
        queue.single<PayPalMapper>(named("payPalAccountMapper"), definition = PayPalAccountMapperFactory)
        // LocalNotificationManager is the last single, created on first request and shared from
        // then on.
        queue.single<LocalNotificationManager>(definition = LocalNotificationSchedulerFactory.INSTANCE)
        // Factory definitions resume here. The EV recharge steps that follow, from confirmation
        // through session end, are each built anew per request.
        queue.factory<SsoAuthViewModel>(definition = SsoAuthFactory)
        queue.factory<StartChargeViewModel>(definition = EvRechargeConfirmationFactory.INSTANCE)
        queue.factory<EvRechargeSpeedInfoViewModel>(definition = ActivityFactory)
        queue.factory<RechargeViewModel>(definition = EvRechargeAuthorizationFactory)
        // EvCommandFactory is provided by PlainNoArgFactory.
        queue.factory<EvCommandFactory>(definition = PlainNoArgFactory)
        queue.factory<ItemLoader>(definition = EvRechargeErrorViewFactory)
        queue.factory<EvChargingPresenter>(definition = EvRechargeChargingViewFactory)
        queue.factory<EvRechargeHelpPresenter>(definition = EvRechargeHelpViewFactory)
        queue.factory<EvRechargeSessionEnded>(definition = EvRechargeSessionEndedViewFactory)
        queue.factory<ExtendedPricingViewModel>(definition = ProcessPresenterFactory)
        queue.factory<BeaconCarWashPresenterB>(definition = BeaconCarWashPresenterFactory)
        queue.factory<ReportIssueViewModel>(definition = BeaconCarWashPresenterFactoryB)
        // EvSessionState is a factory, not a single, so each request gets a new object from Koin
        // rather than a shared session state.
        queue.factory<EvSessionState>(definition = EvSessionStateFactory)
        queue.factory<EvHistoryPresenter>(definition = EvHistoryFactory)
        queue.factory<ChannelViewModel>(definition = ChannelViewModelFactory)
        queue.factory<EvStationLocatorPresenter>(definition = EvStationLocatorFactory)
        // The eGift card overview, detail and add entries are three keys, each built fresh per
        // request.
        queue.factory<EGiftCardsPresenter>(definition = OverviewEGiftCardsListFactory)
        queue.factory<ItemPresenter>(definition = EGiftCardDetailFactory)
        queue.factory<AddGiftCardViewModel>(definition = AddEGiftCardFactory)
        // TransactionsReceiptsOverviewViewModel comes from ContextualComponentFactory, and
        // ReceiptDetailsViewModel from its own definition next.
        queue.factory<TransactionsReceiptsOverviewViewModel>(definition = ContextualComponentFactory)
        queue.factory<ReceiptDetailsViewModel>(definition = ReceiptDetailsFactory)
        queue.factory<TutorialVideosViewModel>(definition = TutorialVideosFactory)
        queue.factory<TutorialVideoDetailViewModel>(definition = TutorialVideoDetailFactory)
        queue.factory<SoftUpdateViewModel>(definition = SoftUpdateFactory)
        queue.factory<RenewalViewModel>(definition = BeaconCarWashRenewalFactory)
        queue.factory<GamesViewModel>(definition = LoyaltyGamesFactory)
        // IntentArgs is served by IntentArgsFactory, a new object per request.
        queue.factory<IntentArgs>(definition = IntentArgsFactory)
        // This is the last definition. Once invoke returns, module() returns the filled module and
        // factoryModule is assigned.
        queue.factory<GameplayZoneViewModel>(definition = GamePlayZoneIntentFactory)
    }
}
