/*
 * One click listener class serves three screens, picking its behavior from an integer action code
 * fixed at construction. The target is cast to the type that action expects, so action and target
 * must be paired correctly or onClick throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.legal.LegalActivity;
import com.telnono.fireblade.presentation.voc.stepone.VocFeedbackActivity;

public final class ClickHandler6 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler6(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 dismisses a dropdown, 1 sends a back press through the LegalActivity's dispatcher, and
        // any other code shows a "Close" message on the feedback view model's chat view and then
        // dismisses that view.
        switch (this.action) {
            case 0:
                ((ExposedDropdownMenuDelegate) this.target).dismissDropDown();
                break;
            case 1:
                int i = LegalActivity.ZERO_VALUE;
                LegalActivity legalActivity = (LegalActivity) this.target;
                legalActivity.backPressedDispatcher.onBackPressed();
                break;
            default:
                int i2 = VocFeedbackActivity.DEFAULT_FLAGS;
                VocFeedbackActivity vocFeedbackActivity = (VocFeedbackActivity) this.target;
                ChatSessionView chatSessionView = vocFeedbackActivity.getViewModel().view;
                chatSessionView.showMessage("Close");
                chatSessionView.dismiss();
                break;
        }
    }
}
