/*
 * Handles clicks for four unrelated views: back navigation on a spinner dropdown, on an OTP login
 * screen and on a payment method details fragment, plus a show/hide toggle for a password field.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity;

// Shared click listener: type selects the action, target is the object it acts on.
public final class SwitchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Arguments come target first, then type; a target of the wrong class for its type fails with
     * ClassCastException on the first click.
     */
    public SwitchingClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 have their own cases, and any other value falls through to the payment
        // method details branch.
        switch (this.type) {
            case 0:
                AppSpinnerDropDownConfig appSpinnerDropDownConfig = (AppSpinnerDropDownConfig) this.target;
                Preconditions3.h(appSpinnerDropDownConfig, "this$0");
                ((AppSpinnerDropDownViewModel) appSpinnerDropDownConfig.viewModelLazy.getValue()).presenter.onBackPressed();
                return;
            case 1:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView editText = passwordToggleDelegate.editText;
                if (editText != null) {
                    // The caret position is read before the transformation changes and restored
                    // afterwards; -1 means there is no selection, so nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = passwordToggleDelegate.editText;
                    // A field masked with PasswordTransformationMethod is unmasked by clearing the
                    // transformation, and any other state, including no transformation, gets
                    // masked.
                    if (!(editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Refreshes the end icon after the swap so it matches the new masked state.
                    passwordToggleDelegate.updateEndIcon();
                    return;
                }
                // With no edit text attached, the click does nothing.
                return;
            case 2:
                SsoOtpLoginActivity ssoOtpLoginActivity = (SsoOtpLoginActivity) this.target;
                int i = SsoOtpLoginActivity.INITIAL_STATE;
                Preconditions3.h(ssoOtpLoginActivity, "this$0");
                ssoOtpLoginActivity.getViewModelHolder().viewModel.handleBack();
                return;
            default:
                PaymentMethodDetailsFragment paymentMethodDetailsFragment = (PaymentMethodDetailsFragment) this.target;
                Preconditions3.h(paymentMethodDetailsFragment, "this$0");
                paymentMethodDetailsFragment.getViewModel().viewDelegate.onBack();
                return;
        }
    }
}
