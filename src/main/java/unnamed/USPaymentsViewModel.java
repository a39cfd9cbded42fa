/*
 * Drives a payment value screen. It fills the list of pay options from dynamic configuration,
 * shows or hides loading based on the payments mode and the static fill-up setting, and preselects
 * the entry returned by the payment flow. A picked value is written to the payment settings as a
 * limit and saved through the fuelling maximum use case. Both configurations are resolved lazily,
 * once, on first use.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class USPaymentsViewModel extends BaseRouterFragment<FuelingValueNavigator> {

    public final PaymentScreenView view;
    public final PaymentFlow paymentFlow;
    public final PaymentsRouter router;
    public final PaymentsView settings2;
    public final FuelMaximumValueSaveUseCase saveValue;
    public final LazyValue dynamicConfig;
    public final LazyValue staticConfig;

    public USPaymentsViewModel(PaymentScreenView paymentScreenView, PaymentFlow paymentFlow, PaymentsRouter router, PaymentsView settings2, FuelMaximumValueSaveUseCase saveValue, FuelingValueNavigator appNavigator, SelectBuilder invoker) {
        super(appNavigator, invoker);
        this.view = paymentScreenView;
        this.paymentFlow = paymentFlow;
        this.router = router;
        this.settings2 = settings2;
        this.saveValue = saveValue;
        // SYNCHRONIZED makes each configuration's initializer run at most once, even if several
        // threads read it first at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dynamicConfig = LazyFactory.lazy(mode, new DynamicConfigInitializer(this));
        this.staticConfig = LazyFactory.lazy(mode, new StaticConfigInitializer(this));
    }

    // The screen builds its list from these items as its view is created (FuelingValueFragment.showItems), so
    // they are shown when the view is ready.
    @Override
    public final void onViewReady() {
        Payments payments = ((DynamicConfigurationContract)this.dynamicConfig.getValue()).getPayments();
        // Nothing is shown when dynamic configuration has no payments section; otherwise the view
        // keeps its current position, or 0 when it has none.
        if (payments != null) {
            List options = CollectionJoiner.toList(payments.getPayOptions());
            PaymentScreenView view = this.view;
            Integer position = view.getCurrentPosition();
            int selected = 0;
            if (position != null) {
                selected = position.intValue();
            }

            view.showItems(selected, options);
        }

    }

    @Override
    public final void onResume() {
        // Loading appears for every mode other than PAYMENT_VALUE and is hidden at once when
        // static configuration enables fill-up, so in that case it never stays visible.
        if (this.settings2.getPaymentsMode() != USPaymentsMode.PAYMENT_VALUE) {
            this.view.showLoading();
        }

        USPayments usPayments = ((StaticConfigurationContract)this.staticConfig.getValue()).getUsPayments();
        if (usPayments != null && usPayments.getFillUpEnabled()) {
            this.view.hideLoading();
        }

        final class ResultHandler extends Lambda implements ValueCallback3 {
            ResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result instanceof Success) {
                    // A successful flow yields the position to select, read from any Number; a
                    // failure passes -1 instead.
                    USPaymentsViewModel.this.view.selectPosition(((Number)((Success)result).data).intValue());
                } else {
                    USPaymentsViewModel.this.view.selectPosition(-1);
                }

                return UnitValue.INSTANCE;
            }
        }
        ResultHandler handler = new ResultHandler();
        invoker.execute(paymentFlow, handler);
    }

    /**
     * The value picked on the screen becomes the payment's limit; 0 is a fill-up, with no limit. It is stored as
     * the fuelling maximum too (the settings list's), and its answer reports the choice (ModeSelectionAction).
     */
    public final void selectPaymentValue(int value) {
        // For example, 50 becomes a limit of 50.0, while 0 stores a null limit.
        this.settings2.setLimit(value == 0 ? null : Double.valueOf(value));
        // params is set on the shared use case right before it runs, so a later call replaces the
        // value from an earlier one.
        this.saveValue.params = value;
        invoker.execute(this.saveValue, new ModeSelectionAction(this, value));
    }

    public final void close() {
        this.view.onBackPressed();
    }

    @Override
    public final void onRefresh() {
        // Cancels work started through the invoker, such as the payment flow from onResume, and
        // hides the loading indicator.
        this.invoker.cancel();
        this.settings2.setLoadingVisible(false);
    }
}
