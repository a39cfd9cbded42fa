/*
 * Fixed content and actions for a payments time-out error screen. The int getters return string
 * resource ids for the title, body, support-contact text, OK button and cancel label, and the
 * String getters return literal labels. Getter names do not match what they return; getCount, for
 * example, yields the contact text id. Both flags are false and there is no flow-state supplier.
 * The three navigation methods take a payments view and a screen name and pass them on.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TimeoutErrorConfig implements PaymentsScreenNavigator {
    @Override // unnamed.PaymentsScreenNavigator
    public final int getCount() {
        // Returns a string resource id, not a count.
        return R.string.payments_error_citi_contact;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final ResultSupplier<UnitValue> getFlowStates() {
        // Always null, so callers must handle a missing flow-state supplier.
        return null;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getIndex() {
        return R.string.payments_error_time_out_body;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getStepCount() {
        return R.string.payments_error_time_out_title;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getCode() {
        return "Cancel";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getScreenName() {
        return "Call Support";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getSubtitle() {
        return "Technical Issue";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getTitle() {
        return "Confirm";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isEnabled() {
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isVisible() {
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void hideScreen(PaymentsView paymentsFlow, String screenName) {
        // Both arguments are passed to Preconditions3.h along with their parameter names before
        // the view is used.
        Preconditions3.h(paymentsFlow, "paymentsFlow");
        Preconditions3.h(screenName, "screenName");
        // Only the keyboard is dismissed here; closing the screen is left to navigateBack.
        paymentsFlow.dismissKeyboard();
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void navigateBack(PaymentsView paymentsFlow, String screenName) {
        // Delegates to the shared closeScreen helper, whereas showScreen uses replaceScreen.
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsFlow, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void showScreen(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsFlow, screenName);
    }
}
