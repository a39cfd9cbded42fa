/*
 * Formats a phone field for the given country code as the user types. After each text change it
 * lets the platform formatter handle the change, then calls the activity's static submitProfile.
 */
package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;

import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity;

public final class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
    public final EditProfileActivity activity;

    public PhoneTextWatcher(EditProfileActivity editProfileActivity, String countryCode) {
        super(countryCode);
        this.activity = editProfileActivity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        EditProfileActivity.submitProfile(this.activity);
    }
}
