/*
 * Produces the animated PointF for a keyframe span. A registered value callback may supply the
 * point; otherwise x and y are blended separately from the keyframe's start and end values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimation extends BaseListAdapter {
    /**
     * Reused for every blended result, so a point returned by one call is overwritten by the next
     * call that falls back to blending.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override // unnamed.BaseListAdapter
    public final Object getValue(ValueItem valueItem, float progress) {
        // Passes the same progress for both axes, although interpolateValue accepts separate x and
        // y progress.
        return interpolateValue(valueItem, progress, progress, progress);
    }

    public final PointF interpolateValue(ValueItem<PointF> valueItem, float progress, float xProgress, float yProgress) {
        PointF start = valueItem.startValue;
        if (start != null) {
            PointF end = valueItem.endValue;
            if (end != null) {
                KeyframeValueCallback callback = this.valueCallback;
                if (callback != null) {
                    float endFrame = valueItem.endFrame;
                    PointF pointF = (PointF) callback.evaluate(valueItem.startFrame, endFrame, start, end, progress, getLinearCurrentKeyframeProgress(), this.interpolatedProgress);
                    if (pointF != null) {
                        return pointF;
                    }
                }
                PointF point = this.tempPoint;
                float startX = start.x;
                float mix = LerpUtils.lerp(end.x, startX, xProgress, startX);
                float startY = start.y;
                point.set(mix, LerpUtils.lerp(end.y, startY, yProgress, startY));
                return point;
            }
        }
        // Reached whenever the start or end value is missing, even if a callback is set.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
