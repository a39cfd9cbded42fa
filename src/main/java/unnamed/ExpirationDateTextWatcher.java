package unnamed;

import android.text.Editable;
import android.widget.EditText;

/**
 * Writes a typed expiration date as MM/YY: the slash follows the month's two digits. Declared
 * nowhere in the sources; written from its caller, ShellBrandedCardEditText, which adds it to the
 * EXPIRATION_DATE field's EditText.
 */
public final class ExpirationDateTextWatcher extends TextChangeListener {
    public final EditText editText;

    public ExpirationDateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace("/", "");
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
    }
}
