/*
 * Presenter for the pump-number entry screen. When the view is ready, it sizes the pump-number
 * input from lazily loaded static configuration. It then registers a PumpErrorFunction callback
 * with the view model. On resume it hides loading, fills in the pump number, may show the current
 * pump error, and requests stations.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError;

import kotlin.LazyThreadSafetyMode;

public final class USPaymentsPresenter extends BaseRouterFragment<EnterPumpNumberNavigator> {

    public final PaymentsView viewModel;
    public final EnterPumpNumberView view;
    public final LazyValue staticConfig;

    public USPaymentsPresenter(EnterPumpNumberView view, PaymentsView viewModel, EnterPumpNumberNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.view = view;
        this.viewModel = viewModel;
        // The SYNCHRONIZED mode makes concurrent first reads share a single computed
        // configuration.
        staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedInitializer(this, 3));
    }

    @Override
    public final void onViewReady() {
        USPayments maxPumps = ((StaticConfigurationContract) staticConfig.getValue()).getUsPayments();
        // If the payments section or its pump ID length is null, setPumpNumberLength is skipped.
        if (maxPumps != null) {
            Number digits = maxPumps.getPumpIDLength();
            if (digits != null) {
                long lengthDigits = digits.longValue();
                view.setPumpNumberLength((int) lengthDigits);
            }
        }
        // The callback keeps this presenter as its receiver; each time the view model invokes it,
        // any pump error is shown and loading is hidden.
        viewModel.onAction(new PumpErrorFunction(0, this, USPaymentsPresenter.class, "showInvalidPumpError", "showInvalidPumpError()V", 0));
    }

    @Override
    public final void onRefresh() {
        // A refresh only cancels the inherited invoker; nothing is reloaded here.
        invoker.cancel();
    }

    @Override
    public final void onResume() {
        view.hideLoading();
        Number numberOfPumps = viewModel.getMaxPumps();
        // A null value leaves the view's pump number untouched.
        if (numberOfPumps != null) {
            view.setPumpNumber(numberOfPumps.intValue());
        }
        // When the view model reports this payment option as unavailable, the same steps as
        // PumpErrorFunction run: show any pump error, then hide loading.
        if (!viewModel.isSamsungPayAvailable()) {
            USPaymentsPumpError error = viewModel.getPumpError();
            if (error != null) {
                view.showPumpError(error);
            }
            view.hideLoading();
        }
        // The flow's stations are requested on every call (the sources' showWarning), whatever the pump count or payment availability.
        viewModel.loadStations();
    }
}
