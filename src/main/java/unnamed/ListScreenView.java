/*
 * View contract that adds to Navigator2 a way to hide loading and to show ledger items passed as
 * HttpParams.
 */
package unnamed;

public interface ListScreenView extends Navigator2 {
    void hideLoading();

    void showItems(HttpParams ledgerItems);
}
