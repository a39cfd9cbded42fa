/*
 * Navigator2 with one more call, opening a route for a Receipt.
 */
package unnamed;

public interface ReceiptListNavigator extends Navigator2 {
    void openRoute(Receipt navigationEntry);
}
