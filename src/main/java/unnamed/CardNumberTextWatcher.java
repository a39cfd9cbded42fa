package unnamed;

import android.text.Editable;
import android.widget.EditText;

/**
 * Groups a typed card number in blocks of four digits ("1234 5678 ..."), the form the card mask
 * (MaskingTransformationMethod) expects. Declared nowhere in the sources; written from its caller,
 * ShellBrandedCardEditText, which adds it to the CARD field's EditText.
 */
public final class CardNumberTextWatcher extends TextChangeListener {
    public final EditText editText;

    public CardNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            // Replacing the text calls this watcher again, which then finds it grouped.
            s.replace(0, s.length(), grouped);
        }
    }
}
