/*
 * View contract for a receipts screen: progress, header, empty state, error, content and receipt
 * display, plus clear, refresh and a visibility check.
 */
package unnamed;

import java.util.ArrayList;

public interface LoadingView2 {
    void clear();

    void hideHeader();

    void hideProgress();

    boolean isVisible();

    void refresh();

    void showContent();

    void showEmptyState(ReceiptListEmptyState receiptListEmptyState);

    void showError(String str);

    void showHeader(ReceiptsHeader receiptsHeader);

    void showProgress();

    void showReceipts(ArrayList arrayList);
}
