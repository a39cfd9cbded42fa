/*
 * Bridges a swipe-to-refresh gesture on the transactions and receipts screen to its view model,
 * reapplying the filter with the refresh argument set to true each time the user pulls down.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity;

public final class TransactionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsAndReceiptsActivity activity;

    public TransactionsRefreshListener(TransactionsAndReceiptsActivity transactionsAndReceiptsActivity) {
        this.activity = transactionsAndReceiptsActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TransactionsAndReceiptsActivity transactionsAndReceiptsActivity = this.activity;
        Preconditions3.checkNotNullParameter(transactionsAndReceiptsActivity, "this$0");
        // The view model is fetched from the activity on every refresh rather than held here.
        TransactionsReceiptsOverviewViewModel viewModel = transactionsAndReceiptsActivity.getViewModel();
        viewModel.getClass();
        TransactionsReceiptsOverviewViewModel.applyFilter(viewModel, null, true, 1);
    }
}
