/*
 * Supplies fixed content for a payments error screen about a pump call. Its String getters return
 * literal labels, and its int getters return string resource IDs. It reports itself disabled and
 * not visible and has no flow states. Back and show navigation go through ScreenActions, while
 * hiding only dismisses the keyboard.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class PumpCallErrorContent implements PaymentsScreenNavigator {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }

    /**
     * Despite the getter name, this returns a string resource ID rather than a position; getCount,
     * getStepCount, getPosition and getCurrentStep follow the same pattern.
     */
    @Override
    public final int getIndex() {
        return R.string.payments_transaction_select_pump_call_error_body;
    }

    @Override
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public final int getStepCount() {
        return R.string.payments_transaction_select_pump_call_error_title;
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
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    /**
     * Returns null rather than an empty supplier, so callers must check for it before use.
     */
    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    /**
     * Back navigation closes the screen, while showScreen replaces the current one.
     */
    @Override
    public final void navigateBack(PaymentsView view, String initialScreen) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(view, initialScreen);
    }

    @Override
    public final void showScreen(PaymentsView view, String initialScreen) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(view, initialScreen);
    }

    /**
     * The screen name is ignored; only the keyboard is dismissed.
     */
    @Override
    public final void hideScreen(PaymentsView paymentsFlow, String screenName) {
        paymentsFlow.dismissKeyboard();
    }
}
