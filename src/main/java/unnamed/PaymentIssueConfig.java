/*
 * Gives a PaymentsScreenNavigator fixed content for a payment issue prompt: hard-coded labels,
 * Android string resource ids and two false flags. Back and show go through ScreenActions, while
 * hide works directly on the PaymentsView.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class PaymentIssueConfig implements PaymentsScreenNavigator {

    @Override // unnamed.PaymentsScreenNavigator
    public final void navigateBack(PaymentsView paymentsView, String screenName) {
        ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final ResultSupplier<UnitValue> getFlowStates() {
        // Callers get null here and must check for it before use.
        return null;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void hideScreen(PaymentsView paymentsFlow, String screenName) {
        // A null argument fails here, before either view call runs.
        Preconditions3.checkNotNull(paymentsFlow, "paymentsFlow");
        Preconditions3.checkNotNull(screenName, "screenName");
        // Hiding does not disable the view: it stays enabled, and the caption for the screen name
        // is set with false.
        paymentsFlow.setEnabled(true);
        paymentsFlow.setCaption(screenName, false);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void showScreen(PaymentsView paymentsView, String screenName) {
        ScreenActions.replaceScreen(paymentsView, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getTitle() {
        return "Confirm";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getIndex() {
        // This getter and the ones for count, current step, position and step count return string
        // resource ids, not numbers, so callers must treat them as text lookups.
        return R.string.payments_transaction_error_payment_authorization_body;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getScreenName() {
        return "Call Support";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCurrentStep() {
        return R.string.payments_error_button;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getSubtitle() {
        return "Payment Issue";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getStepCount() {
        return R.string.payments_transaction_error_payment_authorization_header;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getCode() {
        return "Cancel";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isEnabled() {
        // Both this flag and isVisible report false for this configuration.
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isVisible() {
        return false;
    }
}
