/*
 * Forwards the given insets to WindowInsets.Builder.setSystemGestureInsets, a platform call
 * available from API level 29.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class GestureInsetsHelper {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
