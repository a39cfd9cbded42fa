package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * The payment error configs' base (CitiErrorState extends it, PaymentErrorMapper's other configs are written on
 * it). Declared nowhere: written from CitiErrorState's calls, with what it leaves to the base taken from the
 * plain configs (BuyGasPumpUnavailableError): the fixed labels, no flow states, the shared button texts and the
 * screen actions. Each config gives its title (getStepCount) and body (getIndex).
 */
public abstract class ErrorState implements PaymentsScreenNavigator {

    /** The back from an error screen: the screen's caption is hidden (ScreenActions.closeScreen). */
    public static void navigateBackDefault(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.closeScreen(paymentsFlow, screenName);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int getCount() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public int getCurrentStep() {
        return R.string.payments_error_button;
    }

    @Override
    public int getPosition() {
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public ResultSupplier<UnitValue> getFlowStates() {
        return null;
    }

    @Override
    public String getCode() {
        return "Cancel";
    }

    @Override
    public String getTitle() {
        return "Confirm";
    }

    @Override
    public String getSubtitle() {
        return "Technical Issue";
    }

    @Override
    public String getScreenName() {
        return "Call Support";
    }

    @Override
    public void showScreen(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.replaceScreen(paymentsFlow, screenName);
    }

    @Override
    public void hideScreen(PaymentsView paymentsFlow, String screenName) {
        PaymentsScreenNavigator.ScreenActions.openScreen(paymentsFlow, screenName);
    }

    @Override
    public void navigateBack(PaymentsView paymentsFlow, String screenName) {
        navigateBackDefault(paymentsFlow, screenName);
    }
}
