/*
 * Animates a ViewGroup's height from targetHeight down to zero and then hides it. willChangeBounds
 * reports that layout bounds change on every frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final ViewGroup target;
    public final int targetHeight;

    public CollapseAnimation(ViewGroup viewGroup, int targetHeight) {
        this.target = viewGroup;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        Preconditions3.checkNotNullParameter(transformation, "transformation");
        ViewGroup viewGroup = this.target;
        // At the final frame the view is set to height 0 and GONE so it no longer takes space.
        if (f == 1.0f) {
            viewGroup.getLayoutParams().height = 0;
            viewGroup.setVisibility(View.GONE);
        } else {
            // Height shrinks linearly with progress: with targetHeight 200 and f 0.25 it is 200 -
            // 50 = 150. requestLayout is needed because editing the LayoutParams height alone does
            // not re-measure the view.
            viewGroup.getLayoutParams().height = this.targetHeight - ((int) (this.targetHeight * f));
            viewGroup.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
