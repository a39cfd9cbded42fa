/*
 * Fixed content of the buy-gas pump-unavailable payment error: string resources for title, text,
 * button, cancel and contact, four literal labels, two false flags and no flow states, with
 * navigation passed to PaymentsScreenNavigator's shared screen actions.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

public final class BuyGasPumpUnavailableError implements PaymentsScreenNavigator {
    /**
     * The three navigation overrides each forward the view and screen name unchanged to a
     * ScreenActions helper; no state is kept here.
     */
    @Override
    public final void hideScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsView, screenName);
    }

    @Override
    public final void navigateBack(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override
    public final void showScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsView, screenName);
    }

    @Override
    public final boolean isEnabled() {
        // Answers false, as isVisible does.
        return false;
    }

    /**
     * These four getters return fixed literal labels, not resource ids.
     */
    @Override
    public final String getCode() {
        return "Cancel";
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
    public final String getScreenName() {
        return "Call Support";
    }

    /**
     * getStepCount and getIndex return the title and text string resources of this error.
     */
    @Override
    public final int getStepCount() {
        return R.string.payments_error_buy_gas_pump_unavailable_title;
    }

    @Override
    public final int getCurrentStep() {
        // Holds the error button's label resource, not a step number.
        return R.string.payments_error_button;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_buy_gas_pump_unavailable_text;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        // Null rather than a supplier, so callers must handle a missing flow-state source.
        return null;
    }

    @Override
    public final int getPosition() {
        // Resource of the cancel action; getCount gives the contact text.
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }
}
