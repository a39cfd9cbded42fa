package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Pace of a PIN bullet filling in.
 */
public final class BulletInterpolator extends AccelerateDecelerateInterpolator {
}
