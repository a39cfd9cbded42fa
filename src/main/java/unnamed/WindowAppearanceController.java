/*
 * Sets how the system bars look for a window by writing two things: the older decor-view system UI
 * visibility bits and the WindowInsetsController appearance. setEnabled toggles one visibility bit
 * together with one pair of helper calls, and setFlag toggles another bit with its own helpers.
 * isEnabled reads one appearance bit back from the controller only.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowAppearanceController extends MathUtils2 {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowAppearanceController(Window window) {
        WindowInsetsController insetsController = window.getInsetsController();
        new ChunkMap();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (enabled) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR sets bit 8192 and leaves the other visibility bits as they were; the helper
                // call then updates the insets controller too.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            LightStatusBarHelper.setLightStatusBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -8193 is the bitwise complement of 8192, so the AND clears only that bit; for
            // example, 8208 becomes 16.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        LightStatusBarsClear.clear(windowInsetsController);
    }

    @Override
    public final void setFlag(boolean focusable) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (focusable) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR sets bit 16 alone, the same way setEnabled handles 8192.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            StatusBarAppearance.applyLightStatusBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -17 is the complement of 16, so only that bit is cleared; for example, 8208 becomes
            // 8192.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        LightNavigationBarsClear.clear(windowInsetsController);
    }

    @Override
    public final boolean isEnabled() {
        WindowInsetsController windowInsetsController = this.insetsController;
        SystemBarsAppearanceCheck.check(windowInsetsController);
        // Decor-view bits are not consulted here; the result is true exactly when appearance bit 8
        // is set on the controller.
        return (windowInsetsController.getSystemBarsAppearance() & 8) != 0;
    }
}
