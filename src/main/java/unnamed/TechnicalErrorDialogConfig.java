/*
 * Supplies fixed content for a technical-error dialog in the payments flow: literal text for the
 * title, subtitle, screen name and code, Android string resource IDs from the int getters, and
 * false for both flags. Each of the three navigation callbacks passes the view and state unchanged
 * to one ScreenActions helper, so the screen changes happen there and not in this class.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class TechnicalErrorDialogConfig implements PaymentsScreenNavigator {
    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public final String getTitle() {
        // These literal strings skip resource lookup, unlike the int getters, which return
        // resource IDs.
        return "Confirm";
    }

    @Override
    public final void navigateBack(com.telnono.fireblade.presentation.uspayments.PaymentsView model, String state) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(model, state);
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getStepCount() {
        // The int getters return resource IDs rather than numbers, so callers must resolve them
        // through Android resources before showing them.
        return R.string.payments_error_unknown_error_title;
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
    public final int getIndex() {
        return R.string.payments_error_unknown_error_body;
    }

    @Override
    public final void hideScreen(com.telnono.fireblade.presentation.uspayments.PaymentsView model, String state) {
        PaymentsScreenNavigator.ScreenActions.openScreen(model, state);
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
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public final String getCode() {
        return "Cancel";
    }

    @Override
    public final void showScreen(com.telnono.fireblade.presentation.uspayments.PaymentsView model, String state) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(model, state);
    }
}
