package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Only Enter on key up is consumed; every other key passes through by returning false.
 */
public final class EnterKeyDismissListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Enter key released: drop focus and hide the keyboard.
        if (i != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        view.clearFocus();
        ViewExtensions.hideKeyboard(view);
        return true;
    }
}
