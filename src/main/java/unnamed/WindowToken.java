/*
 * Identifies a view's window by the WindowId read when the token is created; two tokens are equal
 * and hash alike when their window ids are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowToken {
    public final WindowId windowId;

    public WindowToken(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WindowToken ? ((WindowToken) obj).windowId.equals(this.windowId) : false;
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
