/*
 * A two-argument function in which kind chooses what happens to the receiver. Kind 0 treats the
 * receiver as a subscription detail view model: it navigates with the next payment date in
 * milliseconds, the formatted price and the first argument as text. Any other kind treats the
 * receiver as a fragment whose report view model gets the chosen sub-category. It then republishes
 * the UI state with rebuilt chips and refreshes whether submit is enabled.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;

import java.util.Date;
import java.util.List;

public final class SubscriptionUpdater extends AbstractProjection implements BinaryFunction {
    public final int kind;
    public final Object receiver;

    public SubscriptionUpdater(Object receiver, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object categoryIndex, Object subIndex) {
        // The receiver must match the kind; a mismatched pair throws ClassCastException at the
        // cast below.
        switch (kind) {
            // opens the cancellation screen of a car wash subscription
            case 0: {
                int value = ((Number) categoryIndex).intValue();
                Date date = (Date) subIndex;
                Preconditions3.checkNotNullParameter(date, "nextPaymentDate");
                SubscriptionDetailViewModel subscriptionDetailViewModel = (SubscriptionDetailViewModel) receiver;
                FaqScreenView screen = subscriptionDetailViewModel.screen;
                String priceFormatted = null;
                CarWashSubscriptionModel carWashSubscriptionModel = subscriptionDetailViewModel.snackBarEvents;
                // The price is null when there is no subscription model or it has no price.
                Double price = carWashSubscriptionModel != null ? carWashSubscriptionModel.price : null;
                if (price != null) {
                    priceFormatted = CurrencyFormatter.INSTANCE.format(price);
                }
                // For example, with value 2 and no price the params carry "" and "2"; a present
                // price is formatted by CurrencyFormatter.
                CancellationParams cancellationParams = new CancellationParams(date.getTime(),
                        priceFormatted == null ? "" : priceFormatted, String.valueOf(value));
                screen.navigateTo(cancellationParams);
                return UnitValue.INSTANCE;
            }
            // selects or clears a sub-category of the reported issue
            default: {
                int subIndex1 = ((Number) categoryIndex).intValue();
                boolean selected = (Boolean) subIndex;
                ReportIssueViewModel reportIssueViewModel = ((BindingFragment) receiver).getViewModel();
                ReportIssuesCategory category = reportIssueViewModel.resolveCategory();
                IssueSubCategory issueSubCategory = null;
                // The selection is cleared when the chip is deselected or no category resolves; an
                // index outside typeList throws IndexOutOfBoundsException.
                if (selected && category != null) {
                    List<IssueSubCategory> typeList = category.typeList;
                    if (typeList != null) {
                        issueSubCategory = typeList.get(subIndex1);
                    }
                }
                // This field is stored before the state loop because the chips are built from it.
                reportIssueViewModel.selectedSubCategory = issueSubCategory;
                MutableUiState stateHolder;
                Object current;
                ReportIssueContent updated;
                // The compare-and-set loop rereads and retries if the state changed between the
                // read and the write, so a concurrent update is not overwritten.
                do {
                    stateHolder = reportIssueViewModel.state;
                    current = stateHolder.getValue();
                    updated = ReportIssueContent.copy(((ReportIssueUiState) current).content, null,
                            ReportIssueUiFactory.INSTANCE.buildChips(category, reportIssueViewModel.selectedSubCategory),
                            null, null, 3967);
                } while (!stateHolder.compareAndSet(current, new ReportIssueUiState(updated)));
                // Runs only after the new selection is stored and the updated state published.
                reportIssueViewModel.refreshSubmitEnabled();
                return UnitValue.INSTANCE;
            }
        }
    }
}
