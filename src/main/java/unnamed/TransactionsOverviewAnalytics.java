/*
 * Two callbacks with no return: show a given message, and dismiss.
 */
package unnamed;

public interface TransactionsOverviewAnalytics {
    void showMessage(String message);

    void dismiss();
}
