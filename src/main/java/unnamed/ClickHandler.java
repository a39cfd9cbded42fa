/*
 * Handles a back click for one of two activities, chosen by caseIndex, each cast from the stored
 * BaseActivity. Case 0 asks the PayPal register password screen's navigator to go back. Any other
 * value records a "Back" click on the feedback screen's view and then resets its buttons.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.register.SsoPayPalRegisterPasswordActivity;
import com.telnono.fireblade.presentation.voc.steptwo.VocFeedbackStepTwoActivity;

public final class ClickHandler implements View.OnClickListener {
    // 0 selects the PayPal register password screen, anything else the feedback step two screen
    public final int caseIndex;
    public final BaseActivity activity;

    public ClickHandler(BaseActivity baseActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity base = this.activity;
        switch (caseIndex) {
            case 0:
                // The cast throws ClassCastException if the activity paired with index 0 is not
                // this type; the cast in the default case works the same way.
                SsoPayPalRegisterPasswordActivity passwordActivity = (SsoPayPalRegisterPasswordActivity) base;
                int i = SsoPayPalRegisterPasswordActivity.NO_VALUE;
                passwordActivity.getViewModel().navigator.goBack();
                return;
            default:
                VocFeedbackStepTwoActivity feedbackActivity = (VocFeedbackStepTwoActivity) base;
                int i2 = VocFeedbackStepTwoActivity.DEFAULT_FLAGS;
                VocFeedbackStepTwoViewModel viewModel = feedbackActivity.getViewModel();
                boolean flag = viewModel.submitted;
                PaymentDetailsView extras = viewModel.view;
                // The click is tracked with the view model's submitted flag before resetButtons
                // runs.
                extras.trackButtonClick("Back", flag);
                extras.resetButtons();
                return;
        }
    }
}
