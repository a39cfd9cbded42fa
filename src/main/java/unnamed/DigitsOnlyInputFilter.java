/*
 * Input filter that keeps an insertion whose first character is a digit, and rejects any other
 * insertion by replacing it with an empty string.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity;

public final class DigitsOnlyInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit as typed, and deletions pass because their source is
        // empty. Only the first character is checked, so pasting "1a" is kept whole.
        if (source == null || source.length() == 0 || Character.isDigit(source.charAt(0))) {
            return null;
        }
        return "";
    }
}
