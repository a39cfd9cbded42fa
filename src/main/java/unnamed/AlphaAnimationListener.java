/*
 * Copies each animation frame's value onto the host's icon view alpha, so a running ValueAnimator
 * fades the icon in or out.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExposedDropdownMenuDelegate host;

    public AlphaAnimationListener(ExposedDropdownMenuDelegate host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The host is read through its IconDelegate supertype to reach iconView; getClass() throws
        // NullPointerException at once if host is null.
        IconDelegate delegate = this.host;
        delegate.getClass();
        // The cast needs the animator to produce Float values, for example one built with ofFloat;
        // any other value type throws ClassCastException.
        delegate.iconView.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
    }
}
