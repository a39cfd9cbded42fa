package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * Presenter that toggles the loading state of the payments view and forwards back navigation to the navigator.
 */
public final class USPaymentsEmptyPresenter extends BaseRouterFragment<Object> {

    public final USPaymentsEmptyNavigator navigator31;
    public final PaymentsView view;

    public USPaymentsEmptyPresenter(USPaymentsEmptyNavigator navigator, PaymentsView view, BaseRouter baseRouter, SelectBuilder threadMode) {
        super(baseRouter, threadMode);
        this.navigator31 = navigator;
        this.view = view;
    }

    /**
     * Loading is hidden when the presenter starts and shown again in onDestroyView, which is the
     * reverse of the usual pairing.
     */
    @Override
    public final void onStop() {
        this.view.setLoadingVisible(false);
    }

    @Override
    public final void onDestroyView() {
        this.view.setLoadingVisible(true);
    }

    /**
     * Back navigation is passed straight to the navigator with no state check.
     */
    @Override
    public final void onResume() {
        this.navigator31.navigateBack();
    }

}
