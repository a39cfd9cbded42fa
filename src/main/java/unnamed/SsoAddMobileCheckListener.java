/*
 * Forwards each switch toggle to the activity's view model, which passes the new checked state to
 * its SMS notifications tracking call. The button argument is ignored; only isChecked is passed
 * on.
 */
package unnamed;

import android.widget.CompoundButton;

import com.telnono.fireblade.presentation.sso.addmobile.SsoAddMobileActivity;

public final class SsoAddMobileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SsoAddMobileActivity activity;

    public SsoAddMobileCheckListener(SsoAddMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SsoAddMobileActivity this$0 = this.activity;
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().interactions.trackSmsNotificationsToggle(isChecked);
    }
}
