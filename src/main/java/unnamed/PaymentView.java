package unnamed;

/**
 * Payment screen operations: loading, card, error, details, empty state, retry and dismissal.
 */
public interface PaymentView {

  TransactionInfo getStatus();

  void setEnabled(boolean enabled);

  void showLoading();

  void hideLoading();

  void showCard(USPaymentMethodViewModel info, String amount, boolean loading);

  void showError(String amount, String message);

  void showDetails(TransactionDetails info);

  void showEmpty();

  void onRetry();

  void dismiss();
}
