/*
 * Passes the checked state of a checkbox on the SSO register screen to the presenter's checkbox
 * handler as the register-checked flag.
 */
package unnamed;

import android.widget.CompoundButton;

import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SsoRegisterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SsoRegisterActivity activity;

    public SsoRegisterCheckedChangeListener(SsoRegisterActivity ssoRegisterActivity) {
        this.activity = ssoRegisterActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // reading the static field makes sure the activity class is initialized
        int initMarker = SsoRegisterActivity.INIT_MARKER;
        SsoRegisterActivity ssoRegisterActivity = this.activity;
        // The activity was captured at construction; this check fails fast if it was null.
        Intrinsics.checkNotNullParameter(ssoRegisterActivity, "this$0");
        // The button itself is ignored; only the new checked value is passed on.
        ssoRegisterActivity.getPresenter().checkboxHandler.setRegisterChecked(z);
    }
}
