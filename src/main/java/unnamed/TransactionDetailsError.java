/*
 * Describes the payment error shown when transaction details fail: fixed English texts, string
 * resources for the title, body, OK, cancel and contact labels, both flags false and no flow
 * states. Its three screen actions forward to PaymentsScreenNavigator.ScreenActions with the same
 * view and code.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TransactionDetailsError implements PaymentsScreenNavigator {

    @Override
    public final ResultSupplier<UnitValue> getFlowStates() {
        // Null: this error supplies no flow states.
        return null;
    }

    @Override
    public final String getTitle() {
        return "Confirm";
    }

    @Override
    public final void showScreen(PaymentsView view, String code) {
        // showScreen replaces the current screen, hideScreen opens one and navigateBack closes
        // one; each passes the view and code on unchanged.
        PaymentsScreenNavigator.ScreenActions.replaceScreen(view, code);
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
        // The int getters return string resource ids, not counts or positions: this one gives the
        // error title and getIndex gives the body.
        return R.string.payments_error_transaction_details_error_title;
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
        return R.string.payments_error_transaction_details_error_body;
    }

    @Override
    public final void hideScreen(PaymentsView view, String code) {
        PaymentsScreenNavigator.ScreenActions.openScreen(view, code);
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
    public final void navigateBack(PaymentsView view, String code) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(view, code);
    }
}
