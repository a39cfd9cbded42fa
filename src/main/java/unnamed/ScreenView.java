/*
 * View contract that shows the details of one transaction list item and hides them.
 */
package unnamed;

public interface ScreenView extends BaseView {

  void showDetails(TransactionListItem transactionListItem);

  void hideDetails();
}
