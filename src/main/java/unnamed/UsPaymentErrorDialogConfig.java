/*
 * Fixed settings for a payments error dialog: constant labels, string resource ids for its texts,
 * both flags off, and screen actions delegated to the PaymentsScreenNavigator.ScreenActions
 * helpers.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

public final class UsPaymentErrorDialogConfig implements PaymentsScreenNavigator {

    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        // No flow-state supplier is given.
        return null;
    }

    @Override
    public final void navigateBack(PaymentsView paymentsView, String screenTag) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsView, screenTag);
    }

    @Override
    public final void showScreen(PaymentsView paymentsView, String screenTag) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsView, screenTag);
    }

    @Override
    public final String getScreenName() {
        return "Call Support";
    }

    @Override
    public final String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public final int getStepCount() {
        // The int getters here each return a string resource id: this one returns the car-wash
        // codes error title, and getIndex returns its body.
        return R.string.payments_error_car_wash_codes_error_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_car_wash_codes_error_body;
    }

    @Override
    public final String getCode() {
        return "Cancel";
    }

    @Override
    public final int getCurrentStep() {
        // getCurrentStep, getPosition and getCount return the resource ids for the OK button, the
        // cancel label and the contact text.
        return R.string.payments_error_ok_button;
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
    public final String getTitle() {
        return "Confirm";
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
    public final void hideScreen(PaymentsView paymentsView, String screenTag) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsView, screenTag);
    }
}
