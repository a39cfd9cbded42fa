package unnamed;

import android.view.WindowInsetsController;

/**
 * Sets the system bar appearance flags.
 */
public final class StatusBarAppearance {
    // 16 is the light navigation bars appearance flag
    public static void applyLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing the same value as mask and flag turns on only that bit and leaves the others as
        // they were.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
