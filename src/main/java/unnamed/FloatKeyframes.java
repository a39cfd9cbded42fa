/*
 * Animatable float value built from a list of keyframes; each createAnimation call wraps the
 * stored keyframes in a new float keyframe animation.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframes extends BaseAnimatableValue<Float, Float> {
   @Override
   public final BaseKeyframeAnimation<Float, Float> createAnimation() {
      return new FloatKeyframeAnimation(keyframes);
   }

   // Not usable: always throws.
   public FloatKeyframes() {
      super((List) null);
      throw null;
   }

   public FloatKeyframes(List keyframes) {
      super(keyframes);
   }
}
