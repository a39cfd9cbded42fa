/*
 * Adapts a callback to Android's unhandled key listener and returns only the callback's result.
 * The view and key event are not passed on to the callback.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewSupport.UnhandledKeyCallback callback;

    public UnhandledKeyListener(ViewSupport.UnhandledKeyCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.callback.onUnhandledKey();
    }
}
