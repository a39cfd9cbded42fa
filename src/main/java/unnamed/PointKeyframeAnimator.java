/*
 * Keyframe list for PointF values whose first keyframe is a PointKeyframe built from the stored
 * values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimator extends StaticValueList<PointF, PointF> {
    @Override
    public final oi<PointF, PointF> getFirstKeyframe() {
        return new PointKeyframe(this.values);
    }

    public PointKeyframeAnimator(List list) {
        super(list);
    }
}
