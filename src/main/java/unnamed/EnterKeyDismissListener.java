package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Only Enter (keycode 66) on key up (action 1) is consumed; every other key passes through by
 * returning false.
 */
public final class EnterKeyDismissListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Enter key released: drop focus and hide the keyboard.
        if (i != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        view.clearFocus();
        ViewExtensions.hideKeyboard(view);
        return true;
    }
}
