/*
 * Wraps another drawable and draws it inside a centered box cut from its own bounds by a stored
 * aspect ratio and scale. AspectRatioState holds the ratio and scale, and newDrawable builds a new
 * AspectRatioDrawable on that same state. On every bounds change, onBoundsChange works out the
 * inset box and passes that box, not the given bounds, to the superclass. Both intrinsic sizes are
 * -1, which Android reads as having no intrinsic size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class AspectRatioDrawable extends DrawableWrapper {
    public final Rect insetBounds;
    public final AspectRatioState state;

    public static final class AspectRatioState extends DrawableWrapper.DrawableWrapperState {
        public float aspectRatio;
        public float scale;

        @Override
        public final Drawable newDrawable(Resources res) {
            return new AspectRatioDrawable(this, res);
        }
    }

    /**
     * The state object passed to the superclass is also kept here, so the ratio and scale read in
     * onBoundsChange are the ones newDrawable shares.
     */
    public AspectRatioDrawable(AspectRatioState aspectRatioState, Resources resources) {
        super(aspectRatioState, resources);
        this.state = aspectRatioState;
        this.insetBounds = new Rect();
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        AspectRatioState aspectRatioState = this.state;
        wrappedDrawable.getChangingConfigurations();
        return aspectRatioState;
    }

    @Override
    public final int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // The box is worked on in insetBounds, a copy, so the caller's Rect is never changed.
        this.insetBounds.set(bounds);
        AspectRatioState aspectRatioState = this.state;
        float aspectRatio = aspectRatioState.aspectRatio;
        int targetWidth;
        int targetHeight;
        // A ratio of exactly 1 gives a square on the shorter side. For ratios above 1, take bounds
        // 200x100, ratio 2 and scale 0.8: the box is 200 by 100/2=50, and scaling gives 160 by 40.
        // The insets are then (200-160)/2=20 and (100-40)/2=30.
        if (aspectRatio == 1.0f) {
            targetWidth = Math.min(bounds.width(), bounds.height());
            targetHeight = targetWidth;
        } else if (aspectRatio > 1.0f) {
            targetWidth = bounds.width();
            targetHeight = (int) (bounds.height() / aspectRatioState.aspectRatio);
        } else {
            // For ratios below 1 the height is kept and the width is multiplied by the ratio. For
            // example, 100x200 at 0.5 gives a 50x200 box before scaling.
            targetWidth = (int) (bounds.width() * aspectRatioState.aspectRatio);
            targetHeight = bounds.height();
        }
        // Each inset is applied to both sides, so the box stays centered. Integer division drops
        // an odd leftover pixel. A scale above 1 gives negative insets, which grow the box past
        // the bounds.
        float f = targetWidth;
        float f2 = aspectRatioState.scale;
        int horizontalInset = (bounds.width() - ((int) (f * f2))) / 2;
        int verticalInset = (bounds.height() - ((int) (targetHeight * f2))) / 2;
        this.insetBounds.left += horizontalInset;
        this.insetBounds.right -= horizontalInset;
        this.insetBounds.top += verticalInset;
        this.insetBounds.bottom -= verticalInset;
        super.onBoundsChange(this.insetBounds);
    }

    /**
     * Builds with a fresh state and null resources, then sets the ratio and scale before
     * setDrawable attaches the wrapped drawable.
     */
    public AspectRatioDrawable(Drawable drawable, float aspectRatio, float scale) {
        this(new AspectRatioState(), (Resources) null);
        AspectRatioState aspectRatioState = this.state;
        aspectRatioState.aspectRatio = aspectRatio;
        aspectRatioState.scale = scale;
        setDrawable(drawable);
    }
}
