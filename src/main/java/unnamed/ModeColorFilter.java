/*
 * A PorterDuffColorFilter subclass that adds nothing and passes the color and blend mode to the
 * platform constructor.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ModeColorFilter extends PorterDuffColorFilter {
    public ModeColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
