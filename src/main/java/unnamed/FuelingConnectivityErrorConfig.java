/*
 * Fixed configuration for a payments error screen. Its text getters return constant strings or
 * string resource ids, isVisible and isEnabled are always false, getFlowStates is null, and the
 * three screen actions delegate to PaymentsScreenNavigator.ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class FuelingConnectivityErrorConfig implements PaymentsScreenNavigator {
    @Override // unnamed.PaymentsScreenNavigator
    public final ResultSupplier<UnitValue> getFlowStates() {
        // No flow states are supplied, so callers receive null.
        return null;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getTitle() {
        return "Confirm";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isVisible() {
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getCode() {
        return "Cancel";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void showScreen(PaymentsView dataModel, String screenName) {
        // Each of the three actions maps to one ScreenActions call: showScreen to replaceScreen,
        // hideScreen to openScreen and navigateBack to closeScreen.
        PaymentsScreenNavigator.ScreenActions.replaceScreen(dataModel, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getScreenName() {
        return "Call Support";
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void hideScreen(PaymentsView dataModel, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(dataModel, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final boolean isEnabled() {
        return false;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final void navigateBack(PaymentsView dataModel, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(dataModel, screenName);
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final String getSubtitle() {
        return "Technical Issue";
    }

    /**
     * All five int getters return R.string ids, as named by the resources: getIndex gives the
     * connectivity error body, getCount the contact text, getStepCount the title, getCurrentStep
     * the OK button and getPosition the cancel text.
     */
    @Override // unnamed.PaymentsScreenNavigator
    public final int getIndex() {
        return R.string.payments_error_fueling_connectivity_error_body;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getStepCount() {
        return R.string.payments_error_fueling_connectivity_error_title;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getCurrentStep() {
        return R.string.payments_error_ok_button;
    }

    @Override // unnamed.PaymentsScreenNavigator
    public final int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }
}
