/*
 * Supplies fixed texts, string resource ids and navigation actions for a payments error screen
 * through PaymentsScreenNavigator. The String getters return constant literals, the int getters
 * return R.string ids, both booleans are false and getFlowStates returns null. showScreen and
 * navigateBack forward to ScreenActions to replace or close the screen, while hideScreen only
 * dismisses the keyboard.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class PaymentErrorScreenConfig implements PaymentsScreenNavigator {
    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    /**
     * Despite its name, returns a string resource id, not a position. getCurrentStep, getCount,
     * getPosition and getStepCount do the same.
     */
    @Override
    public final int getIndex() {
        return R.string.payments_error_display_receipt_body;
    }

    @Override
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    @Override
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public final int getStepCount() {
        return R.string.payments_error_display_receipt_title;
    }

    @Override
    public final void showScreen(PaymentsView paymentsView, String screenName) {
        ScreenActions.replaceScreen(paymentsView, screenName);
    }

    @Override
    public final void navigateBack(PaymentsView paymentsView, String screenName) {
        ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override
    public final void hideScreen(PaymentsView paymentsView, String screenName) {
        // Rejects null for both arguments before dismissing the keyboard. The error message names
        // the first one paymentsFlow.
        Preconditions3.checkNotNullParameter(paymentsView, "paymentsFlow");
        Preconditions3.checkNotNullParameter(screenName, "screenName");
        paymentsView.dismissKeyboard();
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getCode() {
        return "Cancel";
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }
}
