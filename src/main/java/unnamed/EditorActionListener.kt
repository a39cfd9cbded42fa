package unnamed

import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo

/** Runs the action when the keyboard's done key is pressed in the field. */
class EditorActionListener(private val action: ResultSupplier<*>) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        action.invoke()
        return true
    }
}
