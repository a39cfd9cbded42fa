/*
 * Navigator extension with a single call that opens one receipt's details.
 */
package unnamed;

public interface ReceiptNavigationApi extends Navigator2 {
    void goToReceiptDetails(EvReceiptViewModel receipt);
}
