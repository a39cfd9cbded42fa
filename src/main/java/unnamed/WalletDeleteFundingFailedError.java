/*
 * Describes a payments error screen: string resource ids for its texts, fixed English labels, and
 * three navigation hooks that pass the view and text to PaymentsScreenNavigator.ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class WalletDeleteFundingFailedError implements PaymentsScreenNavigator {
    /**
     * The int getters return string resource ids, not positions or counts; this one is the
     * transaction-error cancel label.
     */
    @Override
    public int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    /**
     * Resource id of the error title for removing a payment method.
     */
    @Override
    public int getStepCount() {
        return R.string.payments_error_remove_payment_method_title;
    }

    /**
     * Resource id of the OK button text.
     */
    @Override
    public int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    /**
     * Resource id of the error body text.
     */
    @Override
    public int getIndex() {
        return R.string.payments_error_remove_payment_method_body;
    }

    /**
     * Resource id of the support-contact text.
     */
    @Override
    public int getCount() {
        return R.string.payments_error_citi_contact;
    }

    /**
     * Both flags are false, so the screen reports itself neither visible nor enabled.
     */
    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Callers get null here and must handle it.
     */
    @Override
    public ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public String getTitle() {
        return "Confirm";
    }

    /**
     * The hook delegates to ScreenActions.openScreen with the same view and text.
     */
    @Override
    public void hideScreen(PaymentsView view, String text) {
        PaymentsScreenNavigator.ScreenActions.openScreen(view, text);
    }

    @Override
    public String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public String getScreenName() {
        return "Call Support";
    }

    @Override
    public void showScreen(PaymentsView view, String text) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(view, text);
    }

    @Override
    public String getCode() {
        return "Cancel";
    }

    @Override
    public void navigateBack(PaymentsView view, String text) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(view, text);
    }
}
