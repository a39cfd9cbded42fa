/*
 * Constant configuration of a payments error screen: plain text labels, string resource ids, two
 * false flags, no flow states, and three screen moves passed to ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class PaymentErrorDialogConfig implements PaymentsScreenNavigator {
    @Override
    public final String getCode() {
        return "Cancel";
    }

    @Override
    public final void showScreen(PaymentsView view, String items) {
        // showScreen replaces the screen, hideScreen opens one and navigateBack closes one, each
        // with the same view and items.
        PaymentsScreenNavigator.ScreenActions.replaceScreen(view, items);
    }

    @Override
    public final int getStepCount() {
        // This getter and the other int getters return R.string resource ids, not counts or
        // positions, so callers must treat them as text resources.
        return R.string.payments_error_title;
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public final int getCurrentStep() {
        return R.string.payments_error_button;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        // No flow states are supplied; callers get null.
        return null;
    }

    @Override
    public final void hideScreen(PaymentsView view, String items) {
        PaymentsScreenNavigator.ScreenActions.openScreen(view, items);
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    @Override
    public final void navigateBack(PaymentsView view, String items) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(view, items);
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_pay_outside_api_error_text;
    }
}
