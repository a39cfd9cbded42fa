/*
 * Keyframe animation for text document data. It returns either the start document or the end
 * document and never blends the two.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframe extends BaseListAdapter {
    public DocumentDataKeyframe(List inter) {
        super(inter);
    }

    @Override
    public final Object interpolateValue(KeyframeHolder keyframe, float keyframeProgress) {
        // When a value callback is set, its result is used. A missing end frame is passed as
        // Float.MAX_VALUE and a missing end value as the start value.
        if (valueCallback != null) {
            Object result = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, (DocumentData) keyframe.startValue, keyframe.endValue == null ? (DocumentData) keyframe.startValue : (DocumentData) keyframe.endValue, keyframeProgress, getInterpolatedProgress(), progress);
            return (DocumentData) result;
        }

        // The end value appears only at a progress of exactly 1; for example, a progress of 0.99
        // still returns the start document.
        if (keyframeProgress==1f && keyframe.endValue!=null)
            return (DocumentData) keyframe.endValue;

        return (DocumentData) keyframe.startValue;
    }
}
