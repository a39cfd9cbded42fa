/*
 * View contract for a payment screen: loading, card, error, details and empty states, plus
 * enabling, retry and dismiss.
 */
package unnamed;

public interface PaymentView {

  Receipt getStatus();

  void setEnabled(boolean enabled);

  void showLoading();

  void hideLoading();

  void showCard(USPaymentMethodViewModel info, String amount, boolean loading);

  void showError(String amount, String message);

  void showDetails(TransactionInfo info);

  void showEmpty();

  void onRetry();

  void dismiss();
}
