/*
 * Turns a page-load result into view-model updates by pulling the transactions result and the
 * discount info out of the combined answer. When transactions exist it publishes a list or an
 * empty state; otherwise it reports an error. page and isPaging choose between an inline error
 * state and a message effect. A result that is not a Success changes nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of loading a page of transactions (the invoker's combined answer, a Success of
 * the use cases' results by key); always returns UnitValue.INSTANCE.
 */
public final class TransactionsScrollResultHandler extends Lambda implements ValueCallback3 {
    /**
     * View model whose repository and config keys index the combined map, and whose events channel
     * and publishItems receive the output.
     */
    public final TransactionsReceiptsOverviewViewModel viewModel;
    /**
     * A non-null page, like isPaging, turns a failure into a message effect instead of the full
     * error state.
     */
    public final Integer page;
    public final boolean isPaging;

    public TransactionsScrollResultHandler(TransactionsReceiptsOverviewViewModel transactionsReceiptsOverviewViewModel, Integer page, boolean isPaging) {
        super(1);
        this.viewModel = transactionsReceiptsOverviewViewModel;
        this.page = page;
        this.isPaging = isPaging;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        // The combined answer carries each use case's result by its key, so the transactions and
        // the loyalty user are looked up in its map.
        if (result instanceof Success) {
            Map map = ResultMapper.toMap(result);
            TransactionsReceiptsOverviewViewModel transactionsReceiptsOverviewViewModel = this.viewModel;
            Object transactionsEntry = map.get(transactionsReceiptsOverviewViewModel.repository.key);
            UnitValue handled = null;
            // Entries that are not a Success, or whose data has the wrong type, fall to null. A
            // failed or missing transactions entry therefore counts as no result.
            if (!(transactionsEntry instanceof Success)) {
                transactionsEntry = null;
            }
            Success success2 = (Success) transactionsEntry;
            Object data = success2 != null ? success2.data : null;
            if (!(data instanceof TransactionsResult)) {
                data = null;
            }
            TransactionsResult transactionsResult = (TransactionsResult) data;
            // The discount entry is read the same way under config.key. If it is missing, only the
            // air-miles flag turns off; the list is still published.
            Object discountEntry = ResultMapper.toMap(result).get(transactionsReceiptsOverviewViewModel.config.key);
            if (!(discountEntry instanceof Success)) {
                discountEntry = null;
            }
            Success success3 = (Success) discountEntry;
            Object data2 = success3 != null ? success3.data : null;
            if (!(data2 instanceof DiscountInfo)) {
                data2 = null;
            }
            DiscountInfo discountInfo = (DiscountInfo) data2;
            // Miles show as not available only when the loyalty user has an Air Miles card linked.
            boolean showNotAvailableAirMiles = (discountInfo == null || discountInfo.airMiles == null) ? false : true;
            EventChannel eventChannel = transactionsReceiptsOverviewViewModel.events;
            boolean isPaging = this.isPaging;
            if (transactionsResult != null) {
                // When paging, the Stop effect is sent before the items are published.
                if (isPaging) {
                    eventChannel.send(TransactionsAndReceiptsEffect.Stop.INSTANCE);
                }
                // An empty list publishes only an EmptyViewModel. Otherwise the transactions, the
                // hasReachedLimit flag and the air-miles flag are published together.
                if (transactionsResult.transactions.isEmpty()) {
                    TransactionsReceiptsOverviewViewModel.publishItems(transactionsReceiptsOverviewViewModel, false, null, null, new StateViewModel.EmptyViewModel(0), null, null, 55);
                } else {
                    TransactionsReceiptsOverviewViewModel.publishItems(transactionsReceiptsOverviewViewModel, false, transactionsResult.transactions, null, null, transactionsResult.hasReachedLimit, Boolean.valueOf(showNotAvailableAirMiles), 13);
                }
                handled = UnitValue.INSTANCE;
            }
            // handled stays null only when no TransactionsResult was found, which makes this the
            // failure path.
            if (handled == null) {
                // With page null and isPaging false, the call is a first load and shows an
                // ErrorViewModel. Paging sends ShowMessageAndStopRefresh, and a page without
                // paging sends ShowMessage; both carry the scroll error string.
                if (this.page != null || isPaging) {
                    if (isPaging) {
                        eventChannel.send(new TransactionsAndReceiptsEffect.ShowMessageAndStopRefresh(ReceiptsResources.instance.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_scroll_error)));
                    } else {
                        eventChannel.send(new TransactionsAndReceiptsEffect.ShowMessage(ReceiptsResources.instance.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_scroll_error)));
                    }
                } else {
                    TransactionsReceiptsOverviewViewModel.publishItems(transactionsReceiptsOverviewViewModel, false, null, new StateViewModel.ErrorViewModel(0), null, null, null, 59);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
