/*
 * Callbacks a presenter drives on the EV recharge screen: loading and empty states, errors and
 * retry, transaction id, command responses and command enabling, plus message and title text.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;

/**
 * View callbacks of the EV recharge screen.
 */
public interface EvRechargeView {
    void onRetry();
    void showError(String errorMessage, String errorDescription);
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void showTransactionId(String transactionId);
    void showCommandResponse(CommandResponseType responseType);
    void setCommandEnabled(boolean enabled);
    void showMessage(String message);
    void showTitle(String title);
}
