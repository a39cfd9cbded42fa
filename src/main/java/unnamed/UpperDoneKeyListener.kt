package unnamed

import android.view.KeyEvent
import android.view.View

/** The done (enter) key on the upper value input ends the edit, as DoneKeyListener does for the lower one. */
class UpperDoneKeyListener : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            view.clearFocus()
            ViewUtils2.hideKeyboard(view)
            return true
        }
        return false
    }
}
