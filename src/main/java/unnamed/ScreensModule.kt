package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionViewModel
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditViewModel
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpViewModel
import com.telnono.fireblade.presentation.beaconcarwash.renewal.RenewalViewModel
import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneViewModel
import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel
import com.telnono.fireblade.presentation.loyalty.LoyaltyViewModel
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionViewModel
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateViewModel
import com.telnono.fireblade.presentation.settings.SettingsViewModel
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel
import com.telnono.fireblade.presentation.sso.register.VerifyEmailViewModel
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosViewModel
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailViewModel
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.shell.sitibv.motorist.america.R

/**
 * PresentationDependenciesModule's definitions of the screens' presenters whose classes compile; StartModule
 * includes them. They wait on the navigation loop (the screens' presenters are built on BaseRouterFragment).
 */
object ScreensModule {
    @JvmField
    val module: Module = module {
        factory<SplashNavigation> { params -> SplashNavigator(params.elementAt(0, Context::class)) }
        factory<SsoInvalidCredentialsViewModel>(definition = SsoInvalidCredentialsFactory)
        factory<WelcomePresenter>(definition = WelcomePresenterFactory)
        factory<TwoFactorInfoViewModel> { TwoFactorInfoViewFactory.invoke(this, it) as TwoFactorInfoViewModel }
        factory<ProfilePresenter>(definition = QuestionsFactory.INSTANCE)
        factory<PresenterCallbacks>(definition = AnswerFactory.INSTANCE)
        factory<ForceUpdatePresenter> { ForceUpdateViewFactory.invoke(this, it) as ForceUpdatePresenter }
        factory<SsoRegistrationErrorPresenter>(definition = SsoRegistrationErrorFactory.INSTANCE)
        factory<InboxPresenter>(definition = InboxFactory.INSTANCE)
        factory<TermsAndPrivacyViewModel>(definition = TermsAndPrivacyFactory.INSTANCE)
        factory<ReacceptTermsViewModel>(definition = ReacceptTermsFactory.INSTANCE)
        factory<PresenterWithRouter>(definition = DataIntentViewModelFactory.INSTANCE)
        factory<TourListPresenter> { AppTourViewFactory.invoke(this, it) as TourListPresenter }
        factory<DeepLinkAuthPresenter>(definition = InboxMessageDetailsWebViewFactory.INSTANCE)
        factory<ItemLoader> { EvRechargeErrorViewFactory.invoke(this, it) as ItemLoader }
        factory<EvRechargeHelpPresenter> { EvRechargeHelpViewFactory.invoke(this, it) as EvRechargeHelpPresenter }
        factory<EvRechargeCompleteFragment> { EvRechargeSessionEndedViewFactory.invoke(this, it) as EvRechargeCompleteFragment }
        factory<SoftUpdateViewModel>(definition = SoftUpdateFactory)
        factory<FeatureFlagViewModel> { NoInternetConnectionViewFactory.invoke(this, it) as FeatureFlagViewModel }
        factory<ConfigPhoneNumberPresenter>(definition = HelpViewModelFactory.INSTANCE)
        factory<FuelRewardsStatusDetailsPresenter>(definition = FuelRewardsStatusDetailsFactory)
        factory<LoyaltyOfferPresenter>(definition = offerListFactory)
        factory<VocSurveyPresenter>(definition = vocFeedbackSuccessFactory)
        factory<NotificationPermissionViewModel>(definition = notificationPermissionFactory)
        factory<BeaconCarWashHelpViewModel>(definition = BeaconCarWashHelpFactory)
        factory<FuelRewardsAccountLockedPresenter> { FuelRewardsAccountLockedViewFactory.invoke(this, it) as FuelRewardsAccountLockedPresenter }
        factory<LoyaltyProgramLinkErrorPresenter> { LoyaltyProgramLinkErrorViewFactory.invoke(this, it) as LoyaltyProgramLinkErrorPresenter }
        factory<AirmilesInvalidAccountErrorPresenter>(definition = AirmilesInvalidAccountErrorFactory.INSTANCE)
        factory<PollingPresenterTask>(definition = SamsungPayPresenterFactory)
        factory<UsPaymentsViewModel>(definition = USPaymentsCompletionFactory)
        factory<VerifyEmailViewModel>(definition = VerifyEmailFactory)
        factory<BeaconCarWashBonus>(definition = BeaconCarWashBonusFactory)
        factory<AddGiftCardViewModel>(definition = AddEGiftCardFactory)
        factory<ItemPresenter>(definition = EGiftCardDetailFactory)
        factory<PendingRequestHandler>(definition = CarWashFaqAnswerFactory)
        factory<CarWashProductInfoViewModel>(definition = BeaconCarWashSelectProductFactory)
        factory<UsPaymentCoordinator>(definition = BeaconCarWashAuthorizationFactory)
        factory<TutorialVideoDetailViewModel>(definition = TutorialVideoDetailFactory)
        factory<RenewalViewModel>(definition = BeaconCarWashRenewalFactory)
        factory<BeaconCarWashHistoryPresenter>(definition = BeaconCarWashHistoryDetailFactory)
        factory<OtpResendPresenter>(definition = SsoOtpInfoFactory)
        factory<StationListPresenter>(definition = StationListFactory)
        factory<StationLocatorDetailPresenter>(definition = StationLocatorDetailFactory)
        factory<StationLocatorPresenter>(definition = StationLocatorFiltersFactory)
        factory<FaqsPresenter>(definition = CarWashFaqQuestionsFactory)
        factory<BeaconUnlinkCarWashesPresenter>(definition = BeaconUnlinkCarWashesFactory)
        factory<ChannelViewModel>(definition = ChannelViewModelFactory)
        factory<GameplayZoneViewModel>(definition = GamePlayZoneIntentFactory)
        factory<GamificationDetailPresenter>(definition = GamificationDetailFactory)
        factory<USPaymentsEmptyPresenter>(definition = UsPaymentsBuyUnderReviewFactory)
        factory<PaymentViewModel>(definition = USPaymentsErrorFactory)
        factory<BrandedOtpViewModel>(definition = USPaymentsVerificationMethodsFactory)
        factory { (fragment: Fragment) ->
            USPaymentsViewModel(fragment as PaymentScreenView, PaymentFlow(get()), PaymentsRouter(fragment.requireActivity()), get(), FuelMaximumValueSaveUseCase(get()), FuelingValueNavigator(fragment.requireActivity()), get())
        }
        factory<ProvinceLanguageObserver>(definition = USPaymentsPaperReceiptFactory)
        factory { LanguageDataSource(get()) }
        factory { LoadFormsUseCase(get(), get(), get()) }
        factory<CarwashCodesPresenter>(definition = CarwashCodesPresenterFactory)
        factory { BeaconCarWashRepositoryFactory.INSTANCE.invoke(this, it) as BeaconCarWashRepository }
        factory<CarWashInProgressViewModel>(definition = BeaconCarWashInProgressFactory)
        factory<USPaymentsPresenter>(definition = USPaymentsEnterPumpNumberFactory)
        factory<AttachBimPaymentWebViewModel>(definition = USPaymentsNoStationsErrorFactory)
        factory<SecurityProfileViewModel> { SecurityProfileViewFactory.invoke(this, it) as SecurityProfileViewModel }
        factory<LocalPolicyFetcher> { LocalPolicyFetcherFactory.INSTANCE.invoke(this, it) as LocalPolicyFetcher }
        factory<LegalViewModel>(definition = LegalPresenterFactory)
        factory { LegalPresenter(get(), get()) }
        factory { CarWashTermsUseCase(get()) }
        factory { LocaleUseCase() }
        factory { (activity: Activity) ->
            TutorialVideosViewModel(get(), get(), TutorialVideosRouter(activity), TutorialVideosRouter(activity), get())
        }
        factory<EvStationManualFilterViewModel>(definition = manualFilterFactory)
        // The clock and 12/24-hour setting DateFormatter reads (no module of the sources defines it).
        factory<DeviceClockSource> { DeviceClock(get()) }
        factory<CountrySelectionPresenter>(definition = CountrySelectionFactory)
        factory { SelectedMarketUseCase(get()) }
        factory { CountryInteractor(get()) }
        factory { PaymentsLogoutUseCase(get(), get()) }
        factory<UsPaymentsFormPresenter>(definition = UsShellBrandedPresenterFactory)
        factory<ProfileDetailsEditViewModel> { ProfileEditViewFactory.invoke(this, it) as ProfileDetailsEditViewModel }
        factory<StationLocatorSearchPresenter>(definition = StationLocatorSearchFactory)
        factory { AutocompleteUseCase(get()) }
        factory { SelectedItemUseCase(get()) }
        // A screen's runtime permissions: parameters (the result listener, the activity).
        factory<PermissionViewModel> { ActivityTwoParamFactory.invoke(this, it) }
        // The station search's address autocomplete service at the base URL the resources set.
        single<LocationSuggestionsApi> {
            Retrofit.Builder().baseUrl(androidContext().getString(R.string.places_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(LocationSuggestionsApi::class.java)
        }
        // The add pass flow's steps (scan pass, enter pass manually) and the use case they share.
        factory { AddCarWashCodeToUserUseCase(get()) }
        factory<ViewStateObserver>(definition = BeaconCarWashScanPassFactory)
        factory<QrCodeReaderActions>(definition = QrCodeReaderFactory)
        factory<PresenterLoadTask> { BeaconCarWashEnterPassManuallyViewFactory.invoke(this, it) as PresenterLoadTask }
        factory<SettingsViewModel>(definition = SettingsPresenterFactory)
        // The profile details screen's presenter: parameter the screen (its view and its navigator's context).
        factory<TaskFlowFragment> { ProfileDetailsFactory.invoke(this, it) }
        // The pump authorization: parameters (the screen, which is its PaymentsScreen).
        factory<PaymentsAuthorizationViewModel>(definition = UsPaymentsAuthorizationFactory)
        factory { PaymentProcessor(get(), get(), get(), get()) }
        // The loyalty login web view's presenter (the screen is its view) and its use cases.
        factory<LoyaltyLinkPresenter> { LoyaltyProgramWebViewFactory.invoke(this, it) as LoyaltyLinkPresenter }
        factory<LocaleAwareAction> { LocaleAwareActionFactory.INSTANCE.invoke(this, it) as LocaleAwareAction }
        factory<LanguageEmitter> { LanguageEmitterFactory.INSTANCE.invoke(this, it) as LanguageEmitter }
        factory<AisLoyaltyUseCase> { AisLoyaltyUseCaseFactory.INSTANCE.invoke(this, it) as AisLoyaltyUseCase }
        factory { AirMilesLinkUseCase(get(), get(), get()) }
        // The car wash replacement code step: parameter the screen (its view and its navigator's context).
        factory<BeaconCarWashReplacementCodePresenter>(definition = BeaconCarWashReplacementCodeFactory)
        factory { BeaconCarWashReplacementCodeRepository(get()) }
        factory { BeaconCarWashCommonRefC(get(), get()) }
        // The car wash Bluetooth permissions screen: parameter the screen (its navigator's context).
        factory<BluetoothPermissionViewModel>(definition = BeaconCarwashBtPermissionsFactory)
        factory<BluetoothStateProvider> { BluetoothStateChecker() }
        // The EV home's payment sheet presenter: parameter the screen (its ChargingView and context).
        factory<PaymentSheetPresenter>(definition = EvHomeViewFactory)
        factory { NearestStationUseCase(get()) }
        factory { GetDataPolicyUseCase(get(), get()) }
        // The feedback's first step: parameter the screen (its view and its navigator's context).
        factory<SurveyViewModel>(definition = VocFeedbackSurveyFactory)
        factory<PresenterState>(definition = NoArgumentObjectFactory)
        // The add-mobile screen: parameter the screen (its intent's SsoAddMobileParams and its navigators' context).
        factory<com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel>(definition = AddMobileFactory)
        // The loyalty game details: parameter the screen (its intent and its navigator's context).
        factory<GamesViewModel>(definition = LoyaltyGamesFactory)
        // The payments flow's station map: parameter the screen (its StationsMapView and activity).
        factory<USPaymentsStationsMapPresenter>(definition = USPaymentsStationsMapFactory)
        // The car wash history: parameter the screen (its view and its navigator's context).
        factory<CarWashHistoryPresenter>(definition = BeaconCarWashHistoryFactory)
        // The EV station locator's filters: parameter the screen (its view and its navigator's context).
        factory<EvStationLocatorFiltersViewModel>(definition = evStationLocatorFiltersFactory)
        factory { EvFilterStateUseCase(get()) }
        factory { EvSearchFiltersUseCase(get()) }
        // The feedback's second step (the staff interaction): parameter the screen; its submit use case.
        factory<VocFeedbackStepTwoViewModel>(definition = VocFeedbackStepTwoSurveyFactory)
        factory { LocalUserFetchAction(get(), get()) }
        // The station filters' use cases (the stored and the active filters, saving a toggle) over the filters' repository.
        factory { StoredFilterUseCase(get()) }
        factory { SearchUseCase(get()) }
        factory { RetrieveDataAction(get()) }
        // The help screen's FAQ loader over the same repository.
        factory { FaqLoader(get()) }
        // The car wash start flow's purchased product step: parameter the screen (its view and its navigator's activity).
        factory<CarWashProductPresenter>(definition = BeaconCarWashSelectPurchasedProductFactory)
        // The start of fuelling: parameter the screen (its UsPaymentsPollingView and activity), and its use cases.
        factory<UsPaymentsPollingViewModel>(definition = USPaymentsStartFuelingFactory)
        factory { TransactionStatusUseCase(get(), get()) }
        factory { FetchTransactionUseCase(get(), get()) }
        factory { UpdateStatusFlagUseCase(get()) }
        factory { PaymentStateCollector(get(), get()) }
        // The offer details: parameter the screen (its OfferDetailsView and its navigator's context).
        factory<OfferDetailPresenter>(definition = OfferDetailsFactory)
        // The sign-in: parameter the screen (its OnBoardingView and its navigator's context); the sign-in use case.
        factory<LoginPresenter>(definition = SsoLoginFactory.INSTANCE)
        factory { CouponConfigFetchUseCaseFactory.INSTANCE.invoke(this, it) as CouponConfigFetchUseCase }
        // The Fuel Rewards login: parameter the screen (its FuelRewardsLoginView and its navigator's context); its sign-in use case.
        factory<OwnerScreen>(definition = FuelRewardsLoginFactory)
        factory { RequestAction(get()) }
        // The loyalty programmes overview: parameter the screen (its navigator's context); its cards' LoyaltyProgramsUseCase (AisLoyaltyProgramsUseCase, StartModule's).
        factory<LoyaltyViewModel>(definition = LoyaltyPresenterFactory)
        // The loyalty programme details: parameter the screen (its LoyaltyProgramView and its navigator's context).
        factory<LoyaltyProgramDetailsViewModel>(definition = LoyaltyProgramDetailsFactory.INSTANCE)
        // The car wash balance flow's reload step: parameter the screen (its view and its navigator's activity).
        factory<ReloadViewModel>(definition = BeaconCarWashReloadProductFactory)
        // The car wash balance overview: parameter the screen (its view and its navigator's activity).
        factory<BeaconCarWashViewModel>(definition = BeaconCarWashCheckBalanceFactory)
        // The indoor payment's QR step: parameter the screen (its DelayedTaskScheduler and activity).
        factory<PaymentPresenter>(definition = UsPaymentsQrFactory)
        // The payments tutorial: parameter the screen (its USPaymentsView and activity).
        factory<USPaymentsFlowPresenter>(definition = USPaymentsTutorialFactory)
        // The EV station detail: parameter the screen (its DetailView, its launching intent's data and its navigator's context).
        factory<EvStationDetailScreenPresenter>(definition = EvStationLocatorDetailFactory)
        // The car wash subscription cancellation: parameter the screen (its navigator's context); the cancel use case.
        factory<com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel>(definition = BeaconCarwashCancellationFactory)
        factory<CancelCarWashSubscriptionUseCase> { IdTokenProducerFactory.INSTANCE.invoke(this, it) as CancelCarWashSubscriptionUseCase }
        // The web view: parameter the screen (its WebViewScreenView and its navigator's context); the EV FAQs' tracker.
        factory<LinkRouterPresenter>(definition = webViewFactory)
        // The Fuel Rewards continuity offer details: parameter the screen (its intent's offer and its navigator's context).
        factory<ReceiptDetailPresenter>(definition = ReceiptDetailFactory)
        // The payment method details: parameter the screen (its PaymentMethodView and activity); its remove use case.
        factory<PaymentMethodViewModel>(definition = PaymentMethodDetailsFactory)
        factory { USPaymentStateHandler(get(), get(), get()) }
        // The card web form: parameter the screen (its AttachPaymentWebViewCallbacks and activity); its page address,
        // Citi form body and ID token use cases, and the device details they send.
        factory<UsPaymentPresenter>(definition = AttachPaymentWebViewFactory)
        factory { WebViewUrlUseCase(get(), get(), get(), get(), get()) }
        factory { ApplyAndBuyRequestUseCase(get(), get(), get(), get()) }
        factory<ListItemBase> { LoyaltyFlowCollector(get()) }
        factory<BuildEnvironmentProvider> { BuildEnvironmentProviderFactory.instance.invoke(this, it) as BuildEnvironmentProvider }
        // The form's success address handler (parameter the success address) and its method lookups.
        factory<PaymentSubmitter>(definition = ProductCodeFactory)
        factory { ItemLookupFlow(get(), get()) }
        factory { PaymentSourceLookup(get()) }
        // The home's US payment sheet presenter: parameter the screen (its HomeViewTranslator and its navigator's context).
        factory<PaymentMethodsPresenter>(definition = HomeFactory)
        // The code sign-in: parameter the screen (its OtpLoginContract and its navigator's context); its tracker and the sign-in use case.
        factory<OtpPresenter>(definition = OtpLoginFactory)
        factory<OtpLoginCommonRefB>(definition = OtpLoginCommonRefBFactory)
        // The car wash start flow's beacon step: parameter the screen; the flow's host (BeaconCarWashStartFlowHost) and the
        // beacon car wash back end's use cases over ProfileRemoteSource.
        factory<BeaconStartCarWashPresenter>(definition = BeaconStartCarWashFactory)
        factory { ScopeCollector(get()) }
        factory { SuggestionsFlow(get()) }
        factory { StationQueryTask(get()) }
        // The SSO registration screen: parameter the screen (its intent's extras and its navigator's context).
        factory<com.telnono.fireblade.presentation.sso.register.RegisterViewModel>(definition = OnBoardingRegisterFactory)
        // The car wash confirmation: parameter the screen (its ScreenEvents and its navigator's activity); the cart (CartView)
        // is the purchase flow's.
        factory<CarWashPresenter>(definition = BeaconCarWashConfirmationFactory)
        // The car wash product choice: parameter the screen (its view and its navigator's activity); the flow's host
        // as its type view, the products on sale over ProfileRemoteSource, the payment method to pay with.
        factory { params ->
            val fragment = params.elementAt<Fragment>(0, Fragment::class)
            SelectProductViewModel(get(), get(), get(), get(), get(), fragment as CarWashProductListView, get(),
                LauncherNavigator(fragment.activity as Activity), get())
        }
        factory { ForwardingCollector(get()) }
        // The PayPal registration's password screen: parameter the screen (its SsoPasswordView and its navigator's context).
        factory<PasswordViewModel>(definition = SsoPayPalRegisterPasswordFactory)
        // The payment code step: parameter the screen (its PaymentOtpView and activity); the code check use case.
        factory<PaymentOtpVerificationPresenter>(definition = UsPaymentsOtpVerificationFactory)
        factory { LoadAuthorizationRequest(get(), get()) }
        // The US payments receipt: parameter the screen (its PaymentsReceiptView and its navigator's context); the flow.
        factory<UsPaymentsPresenter>(definition = USPaymentsReceiptFactory)
        // The EV charge confirmation: parameter the screen (its EvRechargeConfirmationView and its navigator's activity);
        // the flow (EvRechargeFlow, the flow's presenter), the EV tracker, and its PIN status, Google Pay request, PayPal
        // token (ProfileFetchAction) and BIM account use cases.
        factory<StartChargeViewModel>(definition = EvRechargeConfirmationFactory.INSTANCE)
        factory { PaymentStatusUseCase(get(), get()) }
        factory { DependencyFactoryH.INSTANCE.invoke(this, it) as GooglePayRequestUseCase }
        factory { ConnectorEventUseCase(get(), get()) }
        factory { UserProfileFetcherFactory.INSTANCE.invoke(this, it) as UserProfileFetcher }
        // The registration confirmation: parameter the screen (its RegistrationConfirmationView and its navigator's context);
        // its tracker, accounts, registration (the screen's sign-in, parameter the screen) and refresh (ProfileLoader).
        factory<ConfirmationPresenter>(definition = ConfirmationFactory.INSTANCE)
        // The transaction's receipt detail: parameters the transaction (its intent's data, maybe null) and the screen
        // (its router's context; back closes it).
        factory { params ->
            val screen = params.elementAt<Context>(1, Context::class)
            com.telnono.fireblade.presentation.receipts.detail.ReceiptDetailsViewModel(
                params.elementAt(0, TransactionsAndReceiptsDetailParam::class),
                ReceiptDetailActivityHelper(screen), ReceiptDetailActivityHelper(screen), get()
            )
        }
        // The add-payment-method list: parameter the screen (its UsPaymentsAddPaymentMethodView and its navigator's
        // activity); the flow and the methods' labels and icons.
        factory<UsPaymentMethodPresenter>(definition = UsPaymentMethodPresenterFactory)
        // The car wash balance flow's balance type step: parameter the screen (its view and its navigator's activity);
        // the flow's host as its navigator, the balance and the nearest car wash stations (StationsFetcher, asked for by
        // its own type: its base type UseCase is bound to nothing, the home asks that type for another use case).
        factory<CarWashPaymentPresenter>(definition = BeaconCarWashSelectBalanceTypeFactory)
        // The SSO widget: parameter the screen (its SSOWidgetViewTranslator and its navigator's context; its web view
        // client's WidgetCallbacks); the url request over the repository's app config and the device's id.
        factory<SsoWidgetPresenter> { SSOWidgetViewFactory.invoke(this, it) as SsoWidgetPresenter }
        factory { params -> SsoWebViewClient(params.elementAt(0, com.telnono.fireblade.presentation.widget.callback.WidgetCallbacks::class)) }
        factory { ParameterizedUrlRequest(get(), get()) }
        // The payment method choice: parameter the screen (its view, and its activity for the flow's router); the
        // flow it hands the chosen method to; its availability check (Samsung Pay's status, the VisibilityController) takes the activity.
        factory { (fragment: Fragment) ->
            UsPaymentMethodSelectPresenter(
                fragment as UsPaymentMethodSelectView, get(), get(), get(), PaymentsRouter(fragment.requireActivity()), get()
            )
        }
        // The eGift card list: parameter the screen (its OverviewEGiftCardsListView and its navigator's context);
        // its analytics are the eGift cards tracker.
        factory<EGiftCardsPresenter>(definition = OverviewEGiftCardsListFactory)
        factory<EGiftCardsAnalytics> { get<EGiftCardsTracker>() }
        factory { CheckoutPaymentMethodsUseCaseFactory.INSTANCE.invoke(this, it) as CheckoutPaymentMethodsUseCase }
        // The receipts list: parameter the screen (its ReceiptsListView and its navigator's activity); the purchases.
        factory<ReceiptListPresenter>(definition = usPaymentsReceiptsTabFactory)
        // The car wash balance flow's pass detail step: parameter the screen (its navigator's activity); the flow's
        // host (the pass the overview opened), the stations near the user (StationsFetcher, which StartModule binds),
        // the car wash tracker.
        factory<ContactPresenter>(definition = ContactPresenterFactory)
        // The EV station locator: parameter the screen (its TabHost and its navigator's context); its map tab's view
        // model, parameter the tab (its EvStationLocatorView and its activity for EvStationLocatorNavigatorImpl), and the EV
        // stations around a location.
        factory<EvStationLocatorPresenter>(definition = EvStationLocatorFactory)
        factory<EvStationLocatorViewModel>(definition = evStationLocatorFragmentFactory)
        factory { GetEvStationsUseCase(get(), get()) }
        // The transactions and receipts overview: parameter the screen (its router's context, TransactionsReceiptsNavigator); its
        // tracker, the transactions use case and the loyalty user's ReceiptsConfig, both over LoyaltyApi (its
        // implementation LoyaltyRepository, which StartModule binds).
        factory<TransactionsReceiptsOverviewViewModel>(definition = ContextualComponentFactory)
        factory { TransactionsScreenTracker(get()) }
        factory { GetTransactionsAndReceiptsUseCaseFactory.INSTANCE.invoke(this, it) as GetTransactionsAndReceiptsUseCase }
        factory { ReceiptsConfig(get()) }
        // The Fuel Rewards registration: parameter the screen (its FuelRewardsRegisterView and its navigator's
        // context); the SSO user look-up and the error codes' mapper. Its register use case over the Fuel Rewards
        // back end (ApiService, not bound yet): the presenter looks it up when a valid form is sent.
        factory<PasswordRegistrationViewModel>(definition = FuelRewardsRegisterFactory.INSTANCE)
        factory<SaveEditorAction> { SaveEditorActionFactory.INSTANCE.invoke(this, it) as SaveEditorAction }
        // The BIM account web form: parameter the screen (its activity for the flow's navigator, which opens the
        // partner's login); the payments flow (PaymentsView), the BIM tracker (USPaymentsAnalytics), the enrolment
        // address and status use cases.
        factory<USPaymentsAttachBimPaymentViewModel> { USPaymentsViewFactory.invoke(this, it) as USPaymentsAttachBimPaymentViewModel }
        factory { BimUseCase(get(), get()) }
        factory { StatusUseCase(get(), get()) }
        // The partner's (BIM) login that the web form opens: parameter the screen (its USPaymentsBimLoginView and context).
        factory<USPaymentsBimLoginPresenter> { USPaymentsBimLoginWebViewFactory.invoke(this, it) as USPaymentsBimLoginPresenter }
        // The payment confirmation: parameter the screen (its PaymentsConfirmationView and its activity for the flow's router);
        // the BIM account, PIN status and eGift balance use cases and the flow.
        factory<PaymentsConfirmationPresenter>(definition = UsPaymentsConfirmationFactory)
        factory { EGiftBalanceCheckUseCase(get(), get()) }
        // The Fuel Rewards savings choice: parameter the screen (its SavingsBalanceView and its activity for the flow's
        // router); the flow.
        factory<ChooseRewardPresenter> { usPaymentsConfirmationRewardFactory(this, it) }
        // The EV pricing step: parameter the screen (its activity for the navigator); the flow (EvRechargeFlow, the EV
        // recharge flow's module) for its station and connector, and the EV tracker.
        factory { params ->
            val fragment = params.elementAt<Fragment>(0, Fragment::class)
            ExtendedPricingViewModel(get(), get<EvAnalyticsTracker>(), ExtendedPricingNavigator(fragment.requireActivity()), get())
        }
        // The car wash choice: parameter the screen (its CarwashSelectionView and its activity for the flow's router); the flow.
        factory<CarwashSelectionViewModel>(definition = USPaymentsSelectCarwashFactory)
        // The car wash code's details: parameter the screen (its CarwashDetailsView and the context of the flow's router).
        factory<CarwashDetailsViewModel>(definition = CarwashDetailsPresenterFactory)
        // The car wash subscription detail: parameter the screen (its intent's CarWashSubscriptionDetailParams and its
        // navigator's context, CarWashSubscriptionDetailNavigator); the products, payment methods, subscription status and cancel use
        // cases and the car wash tracker.
        factory<com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel> {
            BeaconCarWashSubscriptionDetailFactory.invoke(this, it)
        }
        // The station locator: parameter the screen (its SectionContract and its navigator's context); its map tab's
        // presenter, parameter the tab (its StationLocatorView and its activity for StationLocatorNavigator).
        factory<StationLocatorHostPresenter>(definition = StationLocatorFactory)
        factory<StationLocatorMapPresenter>(definition = StationLocatorFragmentFactory)
        // The car wash stations' info: parameter the screen (its navigator's context); it shows fixed content.
        factory { (context: Context) -> CarWashStationLocatorInfoPresenter(SimpleNavigator(context), get()) }
        // The error screen's presenter (SomethingWentWrongViewFactory builds another version's): the screen is its
        // settings store and its NavigationController, ErrorScreenNavigator its router.
        factory<ProfileScopedFragment> { params ->
            val screen = params.elementAt<Context>(0, Context::class)
            ProfileScopedFragment(screen as SomethingWentWrongView, screen as NavigationController, ErrorScreenNavigator(screen), get())
        }
        // The car wash flows' error step: parameter the screen (its ScreenTracker and its activity); the flow's host,
        // which holds the error, named by the flow that hosts the step (the flows' modules bind it).
        factory<CarWashStationPresenter> { BeaconCarWashBalanceFlowFactory.invoke(this, it) as CarWashStationPresenter }
        // The EV home tab (EvHomeFragment, which EvHomeActivity hosts): parameter the tab (its CardsView and its
        // activity for EvHomeNavigator); the sources in the presenter's order (EvHomeTabFactory).
        factory<EvStationViewModel>(definition = EvHomeTabFactory)
        // The car wash start flow's beacon scanner (PresentationDependenciesModule's StartCarWashFactory): parameter the
        // beacon step, its listener.
        factory<Resettable>(definition = StartCarWashFactory)
        // The account deletion (the profile details' route): the password check, parameter the screen (its
        // SsoDeleteAccountView and its navigator's context); the deletion, parameter the screen likewise.
        factory<SsoDeleteAccountPresenter>(definition = SsoDeleteAccountFactory)
        factory<DeleteAccountProcessPresenter>(definition = SsoDeleteAccountProcessFactory)
        // The device's reCAPTCHA token that the password checks send (PresentationDependenciesModule's ValueObservable,
        // whose ActivityDependencyFactory builds another class): parameter the screen's activity.
        factory<ValueObservable> { params -> RecaptchaVerifier(params.elementAt<Activity>(0, Activity::class)) }
        // The car wash home tab (CarWashFragment, which HomeActivity shows for the car wash deep link): parameter the
        // tab (its BottomNavView and its activity for BeaconCarWashTabNavigator); the sources in the presenter's order.
        factory<CarWashSubscriptionPresenter>(definition = CarWashPresenterFactory)
        // The home tab (HomeFragment, which HomeActivity hosts): parameter the tab (its RewardsScreenView and its
        // activity for the navigator); the sources in the presenter's order (HomeTabFactory).
        factory<HomePresenter>(definition = HomeTabFactory)
        // The Fuel Rewards phone registration (FuelRewardsPhoneRegistrationActivity's view model, which no module of the
        // sources defines): the number is sent with the Fuel Rewards phone registration (StringKeyAdapter).
        viewModel { PhoneRegistrationViewModel(get<StringKeyAdapter>(), get(), get()) }
        // The car wash types screen (CarWashProductInfoFragment, route BeaconStartCarWashProductInfoCodeFragment):
        // parameter the screen, its activity for the navigator.
        factory<DeferredLoadTask>(definition = DeferredLoadTaskFactory)
        // The car wash purchase's completion step (CarWashCompletionFragment): parameter the step; the order's details
        // from the flow's host (its LocationCallback).
        factory<SettingsLoader>(definition = BeaconCarWashCompletionFactory)
        // The home's More tab (ProfileFragment, which HomeActivity gives the bottom bar): parameter the tab (its
        // ProfileTabViewTranslator and its activity for ProfileNavigator); the sources in the presenter's order.
        factory<ProfileHelpPresenter>(definition = ProfileTabPresenterFactory)
        // The Samsung Pay client of the Samsung Pay step (USPaymentsSamsungPayActionActivity): parameter the step.
        factory<VisibilityController>(definition = ActivityPresenterFactory)
        // The EV home's receipts tab (EvReceiptsTabFragment): parameter the tab (its activity for ReceiptNavigator).
        factory<ReceiptViewModel>(definition = ReceiptViewModelFactory)
        // The PIN flow's biometric prompt (PaymentsCreatePinFragment, PinEntryFragment): parameters the prompt's listener
        // and the flow's activity, whose main thread runs the answers.
        factory<BiometricPromptController> { (listener: BiometricPromptCallback, activity: androidx.fragment.app.FragmentActivity) ->
            BiometricCryptoHandler(listener, activity, androidx.core.content.ContextCompat.getMainExecutor(activity))
        }
        // The car wash flows' error mapper (both flows' hosts look it up): the app's, as a flow's module, unloaded when its
        // flow ends, would take it from the flow it was opened over (the balance flow's pass starts the start flow).
        single { BeaconCarWashErrorMapper() }
        // The payment confirmation's BIM terms acceptance (its terms sheet's accept).
        factory { BimTermsUseCase(get(), get()) }
    }
}
