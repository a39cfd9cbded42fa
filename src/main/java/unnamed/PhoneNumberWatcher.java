/*
 * Formats a phone number field as the user types, using the platform formatter for the given
 * country code. After each change, it tells the registration activity that its form has changed.
 */
package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;

import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

public final class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

    public final SsoRegisterActivity activity;

    public PhoneNumberWatcher(SsoRegisterActivity activity, String str) {
        super(str);
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        super.onTextChanged(charSequence, n, n2, n3);
        SsoRegisterActivity.onFormChanged(activity);
    }
}
