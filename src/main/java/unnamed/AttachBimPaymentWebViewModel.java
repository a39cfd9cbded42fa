package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import kotlin.LazyThreadSafetyMode;

public final class AttachBimPaymentWebViewModel extends BaseRouterFragment<PaymentsRouter> {
    public final StationCallbacks navigator;
    public final PaymentsView view;

    public AttachBimPaymentWebViewModel(StationCallbacks navigator, PaymentsView view, PaymentsRouter presentationEnvironment, SelectBuilder telemetry) {
        super(presentationEnvironment, telemetry);
        this.navigator = navigator;
        this.view = view;
        LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedInitializer(this, 6));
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

    /** Retry's end when the stations are still missing: the dialog's buttons go back to idle. */
    public final void stopPrimaryButtonLoader() {
        navigator.onDismiss();
    }

    /** Retry's end when the flow goes on: this error screen closes. */
    public final void closeScreen() {
        PaymentsScreenNavigator.ScreenActions.closeScreen(view, navigator.getTitle());
    }
}
