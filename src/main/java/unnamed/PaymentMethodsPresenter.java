/*
 * Drives the US pay-at-station sheet on the home screen. onEnter copies the load flags from the
 * view and decides whether the car wash option shows. onViewReady starts loading the payment
 * method. onResume re-shows an already loaded method, queues analytics and survey use cases, shows
 * any outage, and may fetch promotional content. The load sets isLoadingMethods, and its callback
 * stores the method. If showPaymentMethods was asked for in the meantime, recorded in
 * pendingRefresh, the callback shows it then. showPaymentMethods picks the setup sheet, the
 * default-method sheet (after an Air Miles check when that loyalty scheme is configured) or the
 * loyalty path for a non-default method. User choices go to the router and are tracked through
 * transactionAnalytics.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel.SecondaryButtonViewModel;
import com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import com.telnono.fireblade.presentation.analytics.PayPalAsDefaultAction;
import com.telnono.fireblade.presentation.analytics.TransactionChoice;
import com.telnono.fireblade.presentation.home.USPaymentsSheetScenario;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsPresenter extends BaseRouterFragment<NavigationRouterImpl> {
    /**
     * The screen-side collaborator. It shows and hides sheets, progress, outage and the car wash
     * option, and reports connectivity, the current payment method and whether methods were
     * already loaded.
     */
    public final HomeViewTranslator paymentRepository;
    /**
     * Queued with a NotDefaultLambda when the loaded payment method is not the default one.
     */
    public final LocalPolicyFetcher loyaltyRepository;
    /**
     * Collected in requestPaymentMethods. Its result reaches MethodsLoadedCallback.
     */
    public final PaymentMethodCollector paymentMethodsUseCase;
    public final ResourceProvider resourceProvider;
    public final ResourceFetcher fetcher;
    /**
     * Its params are set to TRUE before it is queued in onEnter.
     */
    public final FlagUseCase flagUseCase;
    /**
     * Queued only for a default payment method when the configured loyalty scheme is AIRMILES.
     */
    public final AirMilesUseCase airMilesUseCase;
    // LocalDataFetcher and ResultCollector, the use cases of another version the home only holds, stay out.
    public final UseCase localDataFetcher;
    public final CardUseCase cardUseCase;
    public final CarWashUseCase carWashUseCase;
    /**
     * Queued on resume only in the USA, and only when the analytics screen name is not null.
     */
    public final SessionUseCase sessionUseCase;
    /**
     * Queued on every resume, with a VocSurveyCallback bound to this presenter.
     */
    public final MethodsUseCase methodsUseCase;
    public final OutageUseCase outageUseCase;
    public final OfferPagingUseCase offersUseCase;
    public final UseCase resultCollector;
    public final ProfileLoader profileLoader;
    /**
     * Queued on resume only when no outage is shown, methods were not already loaded, and the view
     * reports a connection.
     */
    public final PurchaseUseCase purchaseUseCase;
    public final ResultUseCase resultUseCase;
    public final SmsPromptUseCase smsPromptUseCase;
    public final TransactionAnalyticsView transactionAnalytics;
    /**
     * Queued on destroy view while smsPromptState is still NOT_CHECKED.
     */
    public final SessionEventsSource smsUseCase;
    public final UsPaymentsUseCase usPaymentsUseCase;
    /**
     * Null until a load delivers a method, or until onResume copies one from the view. While it is
     * null, showPaymentMethods shows the setup sheet or defers.
     */
    public USPaymentMethodViewModel paymentMethodsState;
    public final LazyValue staticConfig;
    /**
     * Read on resume for the outage flag. Like the other lazies, it is resolved once under
     * synchronization.
     */
    public final LazyValue dynamicConfig;
    /**
     * Only forced into existence in onViewReady; its value is never read in this class.
     */
    public final LazyValue buildConfig;
    public final LazyValue extraConfig;
    /**
     * Set when showPaymentMethods runs during a load, and consumed once by MethodsLoadedCallback.
     */
    public boolean pendingRefresh;
    /**
     * Keeps requestPaymentMethods from starting a second load. Only MethodsLoadedCallback clears
     * it.
     */
    public boolean isLoadingMethods;
    /**
     * Copied from the view in onEnter. It decides whether onResume reuses the stored method,
     * whether requestPaymentMethods reloads, and whether the PayPal indicator shows.
     */
    public boolean wasMethodsLoaded;
    /**
     * A one-shot flag. The first indoor or outdoor choice, or a change of payment method, records
     * a PayPalAsDefaultAction and clears it.
     */
    public boolean payPalDefaultPending;
    public boolean carWashInCanada;
    /**
     * Once set, it is not reset here, so later resumes keep skipping the promotional content
     * fetch.
     */
    public boolean outageShown;
    public PromptSms2faState smsPromptState;
    public VocSurveyWrapper prompt;
    /**
     * Starts as NO_PAYMENT_METHOD and is updated by each sheet builder. A click counts as a submit
     * only in that scenario.
     */
    public USPaymentsSheetScenario sheetScenario;

    public PaymentMethodsPresenter(HomeViewTranslator paymentMethodsView, LocalPolicyFetcher loyaltyRepository, PaymentMethodCollector paymentMethodsUseCase, ResourceProvider resourceProvider, ResourceFetcher fetcher, FlagUseCase flagUseCase, AirMilesUseCase airMilesUseCase, UseCase localDataFetcher, CardUseCase cardUseCase, CarWashUseCase carWashUseCase, SessionUseCase sessionUseCase, MethodsUseCase methodsUseCase, OutageUseCase outageUseCase, OfferPagingUseCase offersUseCase, UseCase resultCollector, ProfileLoader profileLoader, PurchaseUseCase purchaseUseCase, ResultUseCase resultUseCase, SmsPromptUseCase smsPromptUseCase, TransactionAnalyticsView transactionAnalyticsView, SessionEventsSource smsUseCase, UsPaymentsUseCase usPaymentsUseCase, HomeNavigator homeNavigator, SelectBuilder selectBuilder) {
        super(homeNavigator, selectBuilder);
        this.paymentRepository = paymentMethodsView;
        this.loyaltyRepository = loyaltyRepository;
        this.paymentMethodsUseCase = paymentMethodsUseCase;
        this.resourceProvider = resourceProvider;
        this.fetcher = fetcher;
        this.flagUseCase = flagUseCase;
        this.airMilesUseCase = airMilesUseCase;
        this.localDataFetcher = localDataFetcher;
        this.cardUseCase = cardUseCase;
        this.carWashUseCase = carWashUseCase;
        this.sessionUseCase = sessionUseCase;
        this.methodsUseCase = methodsUseCase;
        this.outageUseCase = outageUseCase;
        this.offersUseCase = offersUseCase;
        this.resultCollector = resultCollector;
        this.profileLoader = profileLoader;
        this.purchaseUseCase = purchaseUseCase;
        this.resultUseCase = resultUseCase;
        this.smsPromptUseCase = smsPromptUseCase;
        this.transactionAnalytics = transactionAnalyticsView;
        this.smsUseCase = smsUseCase;
        this.usPaymentsUseCase = usPaymentsUseCase;
        // The default scenario means a select-method click before any sheet is shown is still
        // tracked as a submit.
        this.sheetScenario = USPaymentsSheetScenario.NO_PAYMENT_METHOD;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = LazyFactory.lazy(lazyThreadSafetyMode, new ConfigContractResolver(this, 3));
        this.dynamicConfig = LazyFactory.lazy(lazyThreadSafetyMode, new ConfigContractResolver(this, 0));
        this.buildConfig = LazyFactory.lazy(lazyThreadSafetyMode, new StaticDataDependencyProvider(1));
        this.extraConfig = LazyFactory.lazy(lazyThreadSafetyMode, new StaticDataDependencyProvider(2));
        // Starting at NOT_CHECKED makes onDestroyView queue the SMS check.
        this.smsPromptState = PromptSms2faState.NOT_CHECKED;
    }

    /**
     * Runs before onViewReady and onResume, which depend on the flags copied here. The car wash
     * option shows only when beacon car wash is enabled in Canada.
     */
    @Override
    public final void onEnter() {
        this.transactionAnalytics.trackOpen();
        this.wasMethodsLoaded = this.paymentRepository.isMethodsLoaded();
        this.payPalDefaultPending = this.paymentRepository.isPayPalDefaultPending();
        this.carWashInCanada = getStaticConfig().isBeaconCarWashEnabled() && getStaticConfig().isCanada();
        if (getStaticConfig().isCanada() && getStaticConfig().isBeaconCarWashEnabled()) {
            this.paymentRepository.showCarWashOption();
        } else {
            this.paymentRepository.hideCarWashOption();
        }
        // The use case takes its input through params, so this must be set before it is queued.
        this.flagUseCase.params = Boolean.TRUE;
        this.invoker.addSelectClause(this.flagUseCase, null);
    }

    /**
     * Starts the payment method load. The car wash use case is queued only when beacon car wash is
     * enabled in any market.
     */
    @Override
    public final void onViewReady() {
        requestPaymentMethods();
        // Only triggers the lazy's creation; the value is discarded.
        buildConfig.getValue();
        if (getStaticConfig().isBeaconCarWashEnabled()) {
            invoker.addSelectClause(this.carWashUseCase, null);
        }
    }

    /**
     * Handles the pay-at-pump (true) or pay-inside (false) choice. Offline, it only opens the
     * no-internet screen and tracks nothing. For example, when connected with the PayPal default
     * pending and true passed, it tracks PAY_AT_PUMP, clears the flag, opens the outdoor flow and
     * tracks OUTDOOR.
     */
    public final void onIndoorOutdoorChosen(boolean navigatingToPumpAfterPayment) {
        if (this.paymentRepository.isConnected()) {
            if (this.payPalDefaultPending) {
                if (navigatingToPumpAfterPayment) {
                    this.transactionAnalytics.trackPayPalDefault(PayPalAsDefaultAction.PAY_AT_PUMP);
                } else {
                    this.transactionAnalytics.trackPayPalDefault(PayPalAsDefaultAction.PAY_INSIDE);
                }
                this.payPalDefaultPending = false;
            }
            if (navigatingToPumpAfterPayment) {
                this.router.openUsPaymentsOutdoor();
                this.transactionAnalytics.trackTransactionChoice(TransactionChoice.OUTDOOR);
                return;
            }
            this.router.openUsPaymentsFlow();
            this.transactionAnalytics.trackTransactionChoice(TransactionChoice.INDOOR);
            return;
        }
        this.router.openNoInternet();
    }

    /**
     * The first call resolves the static configuration; later calls return the same instance.
     */
    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /**
     * The confirm event is tracked on every resume. A method loaded earlier is taken from the view
     * and shown again without a new load.
     */
    @Override
    public final void onResume() {
        this.transactionAnalytics.trackConfirm();
        if (this.wasMethodsLoaded) {
            this.paymentMethodsState = this.paymentRepository.getPaymentMethod();
            showPaymentMethods();
            if (this.payPalDefaultPending) {
                this.transactionAnalytics.trackScreenView();
            }
        }
        if (getStaticConfig().isUSA()) {
            String screenName = this.transactionAnalytics.getScreenName();
            if (screenName != null) {
                this.sessionUseCase.params = new SubscribeAirshipParams(screenName);
                this.invoker.addSelectClause(this.sessionUseCase, null);
            }
        }
        this.invoker.addSelectClause(this.methodsUseCase, new VocSurveyCallback(this));
        // An America outage in the dynamic configuration shows the outage view and marks it shown.
        Outage outage = ((DynamicConfigurationContract) this.dynamicConfig.getValue()).getOutage();
        if (outage != null && outage.getAmericaOutage()) {
            this.paymentRepository.showOutage();
            this.outageShown = true;
        }
        // Any one of these conditions is enough to skip promotional content. For example, methods
        // already loaded, or no connection, returns here.
        if (this.outageShown || this.wasMethodsLoaded || !this.paymentRepository.isConnected()) {
            return;
        }
        this.invoker.addSelectClause(this.purchaseUseCase, new PromotionalContentCallback(this));
    }

    /**
     * The SMS check is queued only while the prompt state is still NOT_CHECKED.
     */
    @Override
    public final void onDestroyView() {
        if (this.smsPromptState == PromptSms2faState.NOT_CHECKED) {
            this.invoker.addSelectClause(this.smsUseCase, new SmsCheckLambda(this, 1));
        }
    }

    /** The survey prompt's smiley (the screen's rating bar): the home's feedback form for the prompt's survey, started now. */
    public final void onVocSmileySelected(VocSurveySmiley smiley) {
        this.router.openFeedbackForm(this.prompt, smiley, System.currentTimeMillis());
    }

    /**
     * Opens the payments flow for a result from the sheet. The submit event and the PayPal change
     * event are tracked first, when they apply.
     */
    public final void onSelectPaymentMethodClicked() {
        if (this.sheetScenario == USPaymentsSheetScenario.NO_PAYMENT_METHOD) {
            this.transactionAnalytics.trackSubmit();
        }
        if (this.payPalDefaultPending) {
            this.transactionAnalytics.trackPayPalDefault(PayPalAsDefaultAction.CHANGE_PAYMENT_METHOD);
            this.payPalDefaultPending = false;
        }
        this.router.openPaymentsFlowForResult(OriginFlow.SELECT_PAYMENT_FROM_SHEET, false);
    }

    /**
     * A load is skipped while one is running. Otherwise a load starts when the view has no payment
     * method or methods were not loaded earlier.
     */
    public final void requestPaymentMethods() {
        if (this.isLoadingMethods) {
            return;
        }
        if (this.paymentRepository.getPaymentMethod() == null || !this.wasMethodsLoaded) {
            this.isLoadingMethods = true;

            // Stores the loaded method and shows it if a refresh was asked for while loading
            final class MethodsLoadedCallback extends Lambda implements UnaryFunction {
                MethodsLoadedCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) o;
                    PaymentMethodsPresenter presenter = PaymentMethodsPresenter.this;
                    // Progress is hidden as soon as the load answers, whether or not a method came
                    // back.
                    presenter.paymentRepository.hideProgress();
                    presenter.paymentMethodsState = paymentMethod;
                    // The loading flag is cleared before showPaymentMethods runs below. Otherwise
                    // a null method would set pendingRefresh again instead of showing the setup
                    // sheet.
                    presenter.isLoadingMethods = false;
                    if (presenter.pendingRefresh) {
                        presenter.pendingRefresh = false;
                        presenter.showPaymentMethods();
                    }
                    return UnitValue.INSTANCE;
                }
            }

            PaymentMethodCollector.DefaultImpls.collect(this.paymentMethodsUseCase, this.invoker, true, new MethodsLoadedCallback(), 2);
        }
    }

    /**
     * With a method, this branches on whether it is the default. Without one, it defers to the
     * running load or shows setup.
     */
    public final void showPaymentMethods() {
        USPaymentMethodViewModel paymentMethod = this.paymentMethodsState;
        if (paymentMethod == null) {
            // No payment method yet: wait for the running load or offer the setup
            if (this.isLoadingMethods) {
                this.pendingRefresh = true;
            } else {
                showPaymentSetup();
            }
            return;
        }
        // A default method shows the default sheet, going through the Air Miles check first when
        // that scheme is configured. The method id is tracked, and progress is hidden right away
        // even while the Air Miles check is still queued.
        if (paymentMethod.isDefault) {
            Loyalty loyalty = getStaticConfig().getLoyalty();
            ConfigLoyaltyScheme scheme = loyalty != null ? loyalty.getScheme() : null;
            if (scheme == ConfigLoyaltyScheme.AIRMILES) {
                this.invoker.addSelectClause(this.airMilesUseCase, new AirMilesCheckCallback(new AirMilesLambda(this, paymentMethod)));
            } else {
                showDefaultPaymentSheet();
            }
            this.transactionAnalytics.trackSearch(this.paymentMethodsState.paymentMethodEnum.getId());
            this.paymentRepository.hideProgress();
        } else {
            // A non-default method is handled by the loyalty use case's callback, which receives
            // this method.
            this.invoker.addSelectClause(this.loyaltyRepository, new NotDefaultLambda(this, paymentMethod));
        }
    }

    /** The default method's sheet (pay at the pump, pay inside, in Canada with beacon car wash the car wash). */
    public final void showDefaultPaymentSheet() {
        // The car wash button stays null, and so absent from the sheet, unless the car wash is
        // enabled in Canada.
        SecondaryButtonViewModel carWashButton = null;
        this.sheetScenario = USPaymentsSheetScenario.DEFAULT_PAYMENT_METHOD;
        // The tap-to-pay indicator text is set only for a PayPal method that was already loaded
        // when the screen was entered.
        boolean showTapPayIndicator = this.paymentMethodsState.paymentMethodEnum == USPaymentMethodEnum.PAYPAL && this.wasMethodsLoaded;
        boolean showCarWash = this.carWashInCanada;
        // A new string resolver lazy is created on every call and resolved on its first use.
        LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticDataDependencyProvider(0));
        String indicator = showTapPayIndicator ? ((StringResolver) strings.getValue()).getString(R.string.payments_setup_tap_pay_indicator) : null;
        String title = ((StringResolver) strings.getValue()).getString(R.string.payments_setup_title);
        String body = ((StringResolver) strings.getValue()).getString(R.string.payments_setup_pay_preference_body);
        // The sheet lists exactly one row: the card built from the current payment method.
        List<BottomSheetListViewModel> rows = ListUtils.listOf(EvPaymentUiMapper.INSTANCE.buildPaymentCard(this.paymentMethodsState));
        MainButtonViewModelParams outdoorButton = new MainButtonViewModelParams(((StringResolver) strings.getValue()).getString(R.string.payments_setup_pay_outdoor_button), null, false, false, 62);
        SecondaryButtonViewModel indoorButton = new SecondaryButtonViewModel(((StringResolver) strings.getValue()).getString(R.string.payments_setup_pay_indoor_button));
        if (showCarWash) {
            carWashButton = new SecondaryButtonViewModel(((StringResolver) strings.getValue()).getString(R.string.payments_setup_buy_carwash_button));
        }
        this.paymentRepository.showBottomSheet(new ShellBottomSheetViewModel(indicator, Integer.valueOf(R.drawable.ic_fingerprint_pay), null, null, title, null, body, rows, null, outdoorButton, indoorButton, carWashButton, 812));
    }

    /**
     * Builds the no-payment-method sheet from fixed strings, shows it, tracks the event and hides
     * progress. It also sets the scenario so a later select click is tracked as a submit.
     */
    public final void showPaymentSetup() {
        this.sheetScenario = USPaymentsSheetScenario.NO_PAYMENT_METHOD;
        LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticDataDependencyProvider(0));
        ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(((StringResolver) strings.getValue()).getString(R.string.payments_setup_tap_pay_indicator), null, null, null, ((StringResolver) strings.getValue()).getString(R.string.payments_setup_title), null, ((StringResolver) strings.getValue()).getString(R.string.payments_setup_body), null, null, new MainButtonViewModelParams(((StringResolver) strings.getValue()).getString(R.string.payments_setup_add_payments_button), null, false, false, 62), new SecondaryButtonViewModel(((StringResolver) strings.getValue()).getString(R.string.payments_setup_view_more_button)), null, 5038);
        HomeViewTranslator paymentMethodsView = this.paymentRepository;
        paymentMethodsView.showBottomSheet(sheet);
        this.transactionAnalytics.trackBackPressed();
        paymentMethodsView.hideProgress();
    }
}
