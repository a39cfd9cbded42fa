/*
 * TextWatcher whose three callbacks do nothing. Subclasses may override beforeTextChanged and
 * afterTextChanged, but onTextChanged is final.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
