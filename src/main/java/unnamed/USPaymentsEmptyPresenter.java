package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * Presenter that toggles the loading state of the payments view and tracks its screen as it resumes.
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
     * Loading is shown on start and hidden on stop (the sources' onDestroyView and onStart2).
     */
    @Override
    public final void onStop() {
        this.paymentsView.setLoadingVisible(false);
    }

    @Override
    public final void onStart() {
        this.paymentsView.setLoadingVisible(true);
    }

    /**
     * The sources' onBackPressed2 (the resume) on their navigator31, which is the screen (the first
     * commit's factory hands it as the empty view): it tracks the screen.
     */
    @Override
    public final void onResume() {
        this.view.trackScreen();
    }

}
