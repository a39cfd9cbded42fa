/*
 * Describes the payment error for a failed transaction status check, in the same shape as
 * TransactionDetailsError. It holds string resource ids for the title, body, OK, cancel and
 * support contact, and the fixed texts "Confirm", "Technical Issue", "Call Support" and "Cancel".
 * Both flags are off and its screen actions forward to PaymentsScreenNavigator.ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TransactionStatusError implements PaymentsScreenNavigator {
    @Override
    public final boolean isEnabled() {
        // Both isEnabled and isVisible return false for this error.
        return false;
    }

    @Override
    public final int getStepCount() {
        // Despite the getter names, these ints are string ids: the title here, the body in
        // getIndex and the OK label in getCurrentStep.
        return R.string.payments_error_transaction_status_error_title;
    }

    @Override
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_transaction_status_error_body;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public final String getCode() {
        return "Cancel";
    }

    @Override
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public final void showScreen(PaymentsView paymentsView, String screenName) {
        // Each screen action forwards its view and name untouched; each method always does the
        // same one of replace, open or close.
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsView, screenName);
    }

    @Override
    public final void navigateBack(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override
    public final void hideScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsView, screenName);
    }
}
