/*
 * Wraps a PointF keyframe, copying its start and end values, interpolators and frame range into
 * the base keyframe, and keeps a Path from the start point to the end point. updatePath runs once
 * from the constructor and reads the source keyframe's pathStartPoint and pathEndPoint as control
 * offsets for that path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends KeyframeHolder<PointF> {

    public Path path;
    public final KeyframeHolder<PointF> sourceKeyframe;

    public PathKeyframe(AnimationComposition composition, KeyframeHolder<PointF> sourceKeyframe) {
        super(composition, sourceKeyframe.startValue, sourceKeyframe.endValue,
                sourceKeyframe.interpolator, sourceKeyframe.xInterpolator,
                sourceKeyframe.yInterpolator, sourceKeyframe.startFrame,
                sourceKeyframe.endFrame);
        this.sourceKeyframe = sourceKeyframe;
        updatePath();
    }

    /**
     * Builds the path from the start to the end point, as a cubic curve when control points are set.
     */
    public final void updatePath() {
        // Despite its name this flag is true when both points exist and are equal; then, as with a
        // null point, path keeps its previous value, which is null right after construction.
        boolean horizontal = endValue != null && startValue != null &&
            ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (startValue == null || endValue == null || horizontal) {
            return;
        }
        PointF startPoint = (PointF) startValue;
        PointF endPoint = (PointF) endValue;
        PointF pathCp1 = sourceKeyframe.pathStartPoint;
        PointF pathCp2 = sourceKeyframe.pathEndPoint;
        Path newPath = new Path();
        newPath.moveTo(startPoint.x, startPoint.y);
        // Cubic only when both offsets exist and at least one has nonzero length; start (0,0), end
        // (10,0) and offsets (2,3) and (-2,3) give control points (2,3) and (8,3).
        if (pathCp1 != null && pathCp2 != null && (pathCp1.length() != 0.0F || pathCp2.length() != 0.0F)) {
            newPath.cubicTo(startPoint.x + pathCp1.x, startPoint.y + pathCp1.y,
                    endPoint.x + pathCp2.x, endPoint.y + pathCp2.y, endPoint.x, endPoint.y);
        } else {
            newPath.lineTo(endPoint.x, endPoint.y);
        }
        // The field is replaced only after the new path is fully built.
        this.path = newPath;
    }
}
