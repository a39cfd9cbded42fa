package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import kotlin.LazyThreadSafetyMode;

public final class AttachBimPaymentWebViewModel extends BaseRouterFragment<PaymentsRouter> {
    public final USPaymentsNavigator navigator;
    public final PaymentsView view;

    public AttachBimPaymentWebViewModel(USPaymentsNavigator navigator, PaymentsView view, PaymentsRouter presentationEnvironment, SelectBuilder telemetry) {
        super(presentationEnvironment, telemetry);
        this.navigator = navigator;
        this.view = view;
        LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchingLambda(this, 6));
    }

    @Override
    public final void onEnter() {
        // Entering the screen turns on the loading indicator.
        view.setLoadingVisible(true);
    }

    @Override
    public final void onResume() {
        // Back press here only hides loading through the navigator. It does not navigate back.
        navigator.hideLoading();
    }
}
