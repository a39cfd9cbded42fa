package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * Presenter that toggles the loading state of the payments view and forwards back navigation to the navigator.
 */
public final class USPaymentsEmptyPresenter extends BaseRouterFragment<BuyUnderReviewNavigator> {

    public final BuyUnderReviewNavigator navigator31;
    public final USPaymentsEmptyView view;
    public final PaymentsView paymentsView;

    public USPaymentsEmptyPresenter(USPaymentsEmptyView view, PaymentsView paymentsView, BuyUnderReviewNavigator navigator, SelectBuilder threadMode) {
        super(navigator, threadMode);
        this.navigator31 = navigator;
        this.view = view;
        this.paymentsView = paymentsView;
    }

    /**
     * Loading is hidden when the presenter starts and shown again in onDestroyView, which is the
     * reverse of the usual pairing.
     */
    @Override
    public final void onStop() {
        this.paymentsView.setLoadingVisible(false);
    }

    @Override
    public final void onDestroyView() {
        this.paymentsView.setLoadingVisible(true);
    }

    /**
     * Back navigation is passed straight to the navigator with no state check.
     */
    @Override
    public final void onResume() {
        this.navigator31.navigateBack();
    }

}
