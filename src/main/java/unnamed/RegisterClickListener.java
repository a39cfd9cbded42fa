/*
 * Dispatches a click by selector. A selector of 0 sends the register activity's presenter a back
 * press. Any other value tells the payment method select fragment's navigator that close was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public RegisterClickListener(Object event, int condition) {
        this.selector = condition;
        this.target = event;
    }

    @Override
    public final void onClick(View view) {

        Object event = this.target;

        // The target is cast to the branch's type, so it must have been built with the matching
        // selector, or the click throws ClassCastException.
        switch (selector) {
            case 0:
                int i = SsoRegisterActivity.INITIAL_STATE;
                SsoRegisterActivity activity = (SsoRegisterActivity) event;
                Preconditions3.checkNotNullParameter(activity, "this$0");
                activity.getPresenter().onBackPressed();
                return;
            default:
                UsPaymentMethodSelectFragment fragment = (UsPaymentMethodSelectFragment) event;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().navigator.onCloseClicked();
                return;
        }
    }
}
