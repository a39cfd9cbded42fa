/*
 * Shows or hides system bars around a window's content. From API 30 it sets whether the decor fits
 * system windows; below that it clears or sets the same three flags in the decor view's legacy
 * system UI visibility.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsHelper {
    public static void setSystemBarsVisible(Window window, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, isVisible);
            return;
        }
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // 0x700: layout stable, hide navigation and fullscreen layout flags
        if (isVisible) {
            visibility &= ~0x700;
        } else {
            visibility |= 0x700;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * Keeps the API 30 Window call in its own class, reached only after the SDK check.
     */
    public static final class Api30Impl {
        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
