/*
 * A back-press handler for the SSO registration screen, created enabled, that forwards each
 * perform() call to the activity's back dispatcher.
 */
package unnamed;

import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

public final class BackPressCallback extends CancelableTaskHolder {

    public final SsoRegisterActivity activity;

    public BackPressCallback(SsoRegisterActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void perform() {
        this.activity.getBackDispatcher().onBackPressed();
    }
}
