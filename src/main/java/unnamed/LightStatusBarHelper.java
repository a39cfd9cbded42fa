/*
 * Switches the status bars to the light appearance. Using the flag as the mask leaves all other
 * appearance bits unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class LightStatusBarHelper {

    // 8 is APPEARANCE_LIGHT_STATUS_BARS.
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
