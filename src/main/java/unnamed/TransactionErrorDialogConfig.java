/*
 * A fixed configuration for a payment transaction error dialog. It returns constant texts, Android
 * string resource ids and false flags, and passes the three screen operations to
 * PaymentsScreenNavigator.ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class TransactionErrorDialogConfig implements PaymentsScreenNavigator {

    /**
     * No flow-state supplier is provided, so callers receive null.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    /**
     * The four String getters return fixed English text rather than resource ids, so this class
     * does not localize them.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final String getTitle() {
        return "Confirm";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void hideScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsView, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getSubtitle() {
        return "Technical Issue";
    }

    /**
     * Both boolean getters return false for every instance.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Like getCurrentStep, getPosition, getCount and getIndex, this int getter returns an R.string
     * resource id rather than a count, so a caller must resolve it as text.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final int getStepCount() {
        return R.string.payments_error_get_transactions_api_error_title;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getScreenName() {
        return "Call Support";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void navigateBack(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsView, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isVisible() {
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getCode() {
        return "Cancel";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getIndex() {
        return R.string.payments_error_get_transactions_api_error_body;
    }

    /**
     * Each screen operation passes the view and screen name straight to a ScreenActions helper and
     * keeps no state of its own.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final void showScreen(PaymentsView paymentsView, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsView, screenName);
    }
}
