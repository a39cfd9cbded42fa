/*
 * Fixed configuration for a technical-issue error screen in the payments flow: getters return
 * constant labels or string resource ids, the screen reports itself neither enabled nor visible,
 * and the three navigation hooks delegate to PaymentsScreenNavigator.ScreenActions or the view.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TechnicalIssueErrorOptions implements PaymentsScreenNavigator {
    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        // No flow state supplier is provided, so callers get null.
        return null;
    }

    /**
     * Returns a string resource id, not a number, as do the other int getters here.
     */
    @Override
    public final int getStepCount() {
        return R.string.payments_error_site_cancelled_title;
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final void navigateBack(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsFlow, screenName);
    }

    @Override
    public final void showScreen(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsFlow, screenName);
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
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
    public final int getIndex() {
        return R.string.payments_error_site_cancelled_body;
    }

    @Override
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    /**
     * Ignores screenName and only dismisses the keyboard, unlike navigateBack and showScreen,
     * which pass it on.
     */
    @Override
    public final void hideScreen(PaymentsView paymentsFlow, String screenName) {
        paymentsFlow.dismissKeyboard();
    }

    @Override
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }
}
