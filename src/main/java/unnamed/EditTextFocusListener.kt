/*
 * On every focus change, recalculates the edit text's padding and forces the soft keyboard to show
 * when focus is gained. It then forwards the view and focus state to the edit text's own focus
 * callback, if one is set.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telnono.b2c.designsystem.edittext.ShellIconEditText

/**
 * Focus change listener for a ShellIconEditText.
 */
class EditTextFocusListener(private val editText: ShellIconEditText, private val context: Context) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.updatePadding() // Update text padding
        if (hasFocus) { // Show keyboard
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        // The view must be non-null here, since v!! throws before the callback runs.
        editText.onFocusChangeListener?.invoke(v!!, hasFocus) // Invoke the callback
    }
}
