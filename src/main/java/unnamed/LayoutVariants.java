/*
 * Chooses a modal placement for the current device. resolve maps the configuration's orientation
 * and reads the window size. It returns the placement of the first variant whose conditions match,
 * or defaultLayout when none match or the list is null or empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.urbanairship.android.layout.property.Orientation;
import com.urbanairship.android.layout.property.WindowSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Placement that can vary by window size and orientation.
 */
public final class LayoutVariants extends LayoutBase {
    public final ModalPlacement defaultLayout;
    public final int priority;
    public final List<LayoutVariant> variants;

    public LayoutVariants(ModalPlacement defaultLayout,
                          int priority,
                          ArrayList<LayoutVariant> variants) {
        super();
        this.defaultLayout = defaultLayout;
        this.priority = priority;
        this.variants = variants;
    }

    public ModalPlacement resolve(Context context) {
        if (variants != null && !variants.isEmpty()) {
            // Resolve the current conditions
            Orientation orientation = null;
            // Orientations other than portrait and landscape leave orientation null, which then
            // matches only variants whose orientation is null.
            switch (context.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    orientation = Orientation.PORTRAIT;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    orientation = Orientation.LANDSCAPE;
                    break;
            }
            WindowSize windowSize = WindowSizeUtils.getWindowSize(context);

            // Return the first placement that matches the conditions
            for (LayoutVariant variant : variants) {
                // A null condition matches anything, so order matters. With variants [window size
                // only, no conditions], a device of another window size skips the first and takes
                // the second. Any variant after one with both conditions null is never reached.
                if ((variant.windowSize == null || variant.windowSize == windowSize) &&
                        (variant.orientation == null || variant.orientation == orientation)) {
                    return variant.placement;
                }
            }
        }

        // No matches found; use the default
        return defaultLayout;
    }
}
