/*
 * Adds to the base navigator: showing and hiding a payment dialog, showing a sheet, a title and
 * message pair or an item, and refreshing.
 */
package unnamed;

public interface FlowNavigator2 extends Navigator2 {
    void showDialog(USPaymentMethodViewModel dialogViewModel);

    void showSheet(Screen sheetModel);

    void refresh();

    void showPair(String title, String message);

    void showItem(SsoAddMobileParams shareParams);

    void hideDialog(USPaymentMethodViewModel usPaymentMethodViewModel);
}
