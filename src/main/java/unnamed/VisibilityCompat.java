/*
 * Sets visibility through View.setTransitionVisibility where it can, and uses the base class only
 * on Android P.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class VisibilityCompat extends VisibilityCompatBase {
    /**
     * Lets us know if the {@link View#setTransitionVisibility(int)} is available or not.
     */
    public static boolean sTransitionVisibilityAvailable = true;

    public VisibilityCompat(final int id) {
        super(id);
    }

    @Override
    @SuppressLint("NewApi")
    public void setVisibility(final View view, final int visibility) {
        // On API 28 the base class handles it; every other version calls setTransitionVisibility
        // directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setVisibility(view, visibility);
        }
        else if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            }
            catch (final NoSuchMethodError e) {
                // The first NoSuchMethodError clears the flag for the whole process; later calls
                // then do nothing, not even the base fallback.
                sTransitionVisibilityAvailable = false;
            }
        }
    }
}
