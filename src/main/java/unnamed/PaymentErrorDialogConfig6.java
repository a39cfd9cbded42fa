package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

/**
 * Error dialog setup: fixed string resources, both flags false, no flow states, and the default
 * confirm, support and cancel actions.
 */
public final class PaymentErrorDialogConfig6 implements PaymentsScreenNavigator {
    @Override
    public int getCode() {
        // The resource names do not match the getter names; change them only together with the
        // screen that shows them.
        return R.string.payments_transaction_error_cancel;
    }

    @Override
    public int getTitle() {
        return R.string.payments_error_remove_payment_method_title;
    }

    @Override
    public int getSubtitle() {
        return R.string.payments_error_ok_button;
    }

    @Override
    public int getIndex() {
        return R.string.payments_error_remove_payment_method_body;
    }

    @Override
    public int getScreenName() {
        return R.string.payments_error_citi_contact;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ResultSupplier<UnitValue> getFlowStates() {
        // Callers must handle null here.
        return null;
    }

    @Override
    public String getConfirmLabel() {
        return "Confirm";
    }

    @Override
    public void onConfirmAction(PaymentsView view, String text) {
        PaymentsScreenNavigator.DefaultImpls.onConfirmAction(view, text);
    }

    @Override
    public String getErrorCategory() {
        return "Technical Issue";
    }

    @Override
    public String getSupportLabel() {
        return "Call Support";
    }

    @Override
    public void onSupportAction(PaymentsView view, String text) {
        PaymentsScreenNavigator.DefaultImpls.onSupportAction(view, text);
    }

    @Override
    public String getCancelLabel() {
        return "Cancel";
    }

    @Override
    public void onCancelAction(PaymentsView view, String text) {
        PaymentsScreenNavigator.DefaultImpls.onCancelAction(view, text);
    }
}
