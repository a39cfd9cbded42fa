package unnamed;

import android.content.Context;

import com.kount.api.DataCollector;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.koin.java.KoinJavaComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

/**
 * Car wash payment presenter: it tracks the selected payment method, the airmiles option and the
 * amount, and triggers device data collection before a payment is made. It listens to the Air Miles
 * sheet it hands the screen (SheetListener: the slider's onMapMoved, the apply button's onRetry).
 * A card with a PIN asks the PIN status first (PaymentStatusUseCase, the other version's
 * ConfigProvider, not Airship's class of that name). The other version also took the Air Miles card
 * read (ConditionalSetupTask, whose SetupState is declared nowhere), and the Air Miles lookup on the cart's total and its inquiry (FieldsProvider and a use case
 * typed ResourceProvider, declared nowhere: this version's ResourceProvider is a string look-up),
 * which only the steps not written here ran; they are not taken.
 */
public final class CarWashPresenter extends BaseRouterFragment<CarWashConfirmationNavigator> implements SheetListener, DataCollectorCallback {
    public final CartView interactor;
    public USPaymentMethodViewModel selectedPayment;
    public final ScreenEvents view;
    public final CarWashTermsUseCase scope;
    public final GooglePayRequestUseCase walletUseCase;
    public final PaymentStatusUseCase configProvider;
    public CartUiState paymentInfo;
    public Double amount;
    public boolean termsAccepted;
    public final PassthroughFlow sessionManager;
    public final Refreshable legalTracker;
    public PaymentOption airmiles;

    public final LazyValue staticConfig;
    public final LazyValue resourceLazy;
    public final LazyValue launcher$delegate;
    public final CoroutineScope coroutineJob;
    public final SubmitPaymentUseCase paymentUseCase;

    public CarWashPresenter(@NotNull SubmitPaymentUseCase submitPaymentUseCase,
                            @NotNull GooglePayRequestUseCase walletUseCase,
                            @NotNull PaymentStatusUseCase configProvider,
                            @NotNull CarWashTermsUseCase scope,
                            @NotNull PassthroughFlow sessionManager,
                            @NotNull Refreshable legalTracker,
                            @NotNull ScreenEvents view,
                            @NotNull CartView interactor,
                            @NotNull CarWashConfirmationNavigator navigation,
                            @NotNull SelectBuilder errorHandler) {
        super(navigation, errorHandler);
        this.paymentUseCase = submitPaymentUseCase;
        this.walletUseCase = walletUseCase;
        this.configProvider = configProvider;
        this.scope = scope;
        this.sessionManager = sessionManager;
        this.legalTracker = legalTracker;
        this.view = view;
        this.interactor = interactor;


        // SYNCHRONIZED means each lazy dependency is resolved at most once, even under concurrent
        // first access.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = LazyFactory.create(mode, (Function0<StaticConfigurationContract>) () -> KoinJavaComponent.get(StaticConfigurationContract.class));
        this.resourceLazy = LazyFactory.create(mode, (Function0<DynamicConfigurationContract>) () -> KoinJavaComponent.get(DynamicConfigurationContract.class));
        this.launcher$delegate = LazyFactory.create(mode, (Function0<SsoAuthViewModel>) () -> KoinJavaComponent.get(SsoAuthViewModel.class));

        // The scope runs on the main dispatcher (the other version named one here), as what it
        // collects goes to the screen.
        this.coroutineJob = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        this.view.setRefreshing(isSubscriptionActive());
    }

    /**
     * Device data collection starts only when the interactor's payment method is non-null and
     * differs from the last one handled, so repeat calls with the same method do nothing. It runs
     * each time the screen starts (it stood under onDestroyView, where the screen is gone).
     */
    @Override
    public void onStart() {
        USPaymentMethodViewModel paymentMethod = this.interactor.getPaymentMethod();
        if (paymentMethod != null && !Preconditions3.areEqual(this.selectedPayment, paymentMethod)) {
            this.view.dismiss();
            // The new method is recorded before collection starts, so the callbacks that follow
            // see it as current.
            this.selectedPayment = paymentMethod;
            SsoAuthViewModel collector = (SsoAuthViewModel) launcher$delegate.getValue();
            Context context = KoinJavaComponent.get(Context.class);
            // The result arrives through onSuccess or onError on this object, and both continue
            // the payment flow.
            collector.initialize(context, this);
        }
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onMapMoved(double amount, double limit) {
        this.amount = Double.valueOf(amount);
    }

    /**
     * A collection failure does not stop payment; it continues with a null session id.
     */
    @Override
    public void onError(String sessionId, DataCollector.Error error) {
        Preconditions3.checkParameter(error, "error");
        CartView interactor = this.interactor;
        ValueCombiner.combine(interactor.getPaymentMethod(), interactor.getCarWashProduct(), interactor.getCarWashInfo(), new SubmitPaymentFunction(null, this));
    }

    @Override
    public void onSuccess(String sessionId) {
        CartView interactor = this.interactor;
        ValueCombiner.combine(interactor.getPaymentMethod(), interactor.getCarWashProduct(), interactor.getCarWashInfo(), new SubmitPaymentFunction(sessionId, this));
    }

    @Override
    public void onRetry() {
        this.view.refresh();
        final class AirmilesAmountListener extends Lambda implements BinaryFunction {
            public AirmilesAmountListener() {
                super(2);
            }

            @Override
            public Object invoke(Object airmiles, Object amount) {
                // The airmiles figure is rate times amount with no decimals; for example, a rate
                // of 10 and an amount of 5.0 show "50".
                Object[] args = new Object[1];
                PaymentOption option = (PaymentOption) airmiles;
                double value = ((Number) amount).doubleValue();
                Preconditions3.checkParameter(option, "airmiles");
                option.customAmount = value;
                ScreenEvents view = CarWashPresenter.this.view;
                args[0] = option.rate * value;
                String formatted = String.format("%.0f", Arrays.copyOf(args, 1));
                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                view.showDialog(formatted, CurrencyFormatter.format(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1))));
                return UnitValue.INSTANCE;
            }
        }

        // The listener runs only through the combiner with the current airmiles option and amount.
        ValueCombiner.combine(this.airmiles, this.amount, new AirmilesAmountListener());
    }

    @Override
    public void onTabSelected(int tabPosition) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Returns true only when subscriptions are enabled in the static config and the product type
     * contains "Subscriptions", ignoring case. The second check is already covered by the first.
     */
    public final boolean isSubscriptionActive() {
        if (((StaticConfigurationContract) staticConfig.getValue()).isCarWashSubscriptionEnabled()) {
            // The flow gives the type: the product to buy's (ProductItem), or the one picked on its product step.
            String productType = this.interactor.getProductType();
            return productType != null && (StringUtils2.containsIgnoreCase(productType, "Subscriptions", true) || StringUtils2.containsIgnoreCase(productType, "Self Renewal Subscriptions", true));
        }
        return false;
    }

    public final void refreshAmount() {
        PaymentOption airmiles = this.airmiles;
        if (airmiles != null) {
            ScreenEvents view = this.view;
            view.navigateBack();
            view.showContent(airmiles.sheet);
            Double customAmount = airmiles.customAmount;
            // Falls back to the default amount when no custom amount is set, so amount is non-null
            // from here on.
            this.amount = customAmount == null ? Double.valueOf(airmiles.defaultAmount) : customAmount;
        }
    }

    /**
     * The payment cell's tap (written from the screen's call): the payment methods open in car
     * wash mode, the subscription one for a subscription; the method chosen comes back to the
     * flow's activity (request 3924).
     */
    public final void showPaymentContent() {
        this.router.goToUsPayments(this.selectedPayment, isSubscriptionActive() ? USPaymentsMode.PAYMENT_METHOD_CW_SUB : USPaymentsMode.PAYMENT_METHOD_CW);
    }

    /**
     * For subscription products the terms must be accepted first: the car wash subscription terms
     * (the market's, as the legal screen's row fetches them) are fetched and shown,
     * and on failure an error screen is shown, with no payment made. Otherwise the payment goes
     * ahead.
     */
    public final void submitPayment() {
        boolean subscriptionActive = isSubscriptionActive();
        ScreenEvents view = this.view;
        if (subscriptionActive && !this.termsAccepted) {
            view.setEnabled(true);

            final class TermsResultCallback extends Lambda implements ValueCallback3 {
                public TermsResultCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    Result result = (Result) it;
                    Preconditions3.checkParameter(result, "result");
                    CarWashPresenter presenter = CarWashPresenter.this;
                    // Undoes the setEnabled(true) call made before the fetch, whatever the result.
                    presenter.view.setEnabled(false);
                    NavigatorContract navigator = (NavigatorContract) presenter.router;
                    if (result instanceof Success) {
                        TermsAndPrivacy.Document terms = (TermsAndPrivacy.Document) ((Success) result).data;
                        Preconditions3.checkParameter(terms, "terms");
                        StringResolver stringResolver = (StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(0)).getValue();

                        navigator.goToTermsAndPrivacy(new TermsAndPrivacyScreenParams(stringResolver.resolve(R.string.car_wash_subscription_tc_title), terms.getUrl(), LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS, false, true, 8));
                    } else {
                        CarWashPresenter.this.legalTracker.onRefresh();

                        navigator.goToSomethingWentWrong(new ConfigState(false,
                                R.string.car_wash_subscription_tc_error_title,
                                R.string.car_wash_subscription_tc_error_subtitle,
                                R.string.car_wash_subscription_tc_error_ok_button, 8));
                    }
                    return UnitValue.INSTANCE;
                }
            }

            TermsResultCallback termsCallback = new TermsResultCallback();
            this.invoker.addSelectClause(this.scope, termsCallback);
        } else {
            view.showToggle("Make Payment", isSubscriptionActive());
            PaymentOption airmiles = this.airmiles;
            if (airmiles != null) {
                Number customAmount = airmiles.customAmount;
                if (customAmount != null) {
                    view.showTitle(String.valueOf(customAmount.doubleValue()));
                }
            }

            CartView interactor = this.interactor;

            PaymentOption airmiles2 = this.airmiles;

            Double value2 = airmiles2 != null ? airmiles2.customAmount : null;

            // Null is passed when there is no airmiles option or no custom amount.
            interactor.setAmount(value2);

            CartUiState state = this.paymentInfo;


            Double amount = state != null ? state.total : null;

            ValueCombiner.combine(interactor
                            .getPaymentMethod(),
                    amount,
                    new PaymentMethodSelectionHandler(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the job stops any coroutines started by this presenter once it is left.
        CoroutineScopeKt.cancel(this.coroutineJob, null);
    }
}
