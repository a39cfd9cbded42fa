/*
 * Fixed configuration for a technical payment error screen. It reports itself disabled and hidden,
 * hands navigation to the PaymentsScreenNavigator.ScreenActions helpers, and answers the remaining
 * queries with constants.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TechnicalPaymentErrorConfig implements PaymentsScreenNavigator {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Each navigation call only forwards the view and screen name to one ScreenActions helper; no
     * state is kept here.
     */
    @Override
    public void navigateBack(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override
    public void showScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsView, screenName);
    }

    @Override
    public void hideScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsView, screenName);
    }

    @Override
    public String getScreenName() {
        return "Call Support";
    }

    @Override
    public String getTitle() {
        return "Confirm";
    }

    @Override
    public String getSubtitle() {
        return "Technical Issue";
    }

    /**
     * These int getters, getPosition through getCount, return string resource ids, not counts or
     * positions.
     */
    @Override
    public int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public int getCurrentStep() {
        return R.string.payments_error_button;
    }

    @Override
    public int getStepCount() {
        return R.string.payments_error_title;
    }

    @Override
    public int getIndex() {
        return R.string.payments_error_pay_outside_petrozone_error_text;
    }

    @Override
    public int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public String getCode() {
        return "Cancel";
    }

    /**
     * Returns null, so callers must handle a missing flow-state supplier.
     */
    @Override
    public ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }
}
