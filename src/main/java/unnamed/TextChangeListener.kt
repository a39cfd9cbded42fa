package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for callers that only care about onTextChanged or afterTextChanged.
 */
abstract class TextChangeListener : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
