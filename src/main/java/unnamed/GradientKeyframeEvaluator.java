/*
 * Interpolates gradient keyframes. For each colour stop it moves the position linearly and blends
 * the colour according to progress. Results are written into one gradient object that is allocated
 * in the constructor and reused by every call, so callers get the same instance back each time and
 * must copy it if they keep a result across calls.
 */
package unnamed;

import java.util.List;

public final class GradientKeyframeEvaluator extends BaseListAdapter {
  public final InputItem reusableGradient;

  public GradientKeyframeEvaluator(List keyframes) {
    super(keyframes);
    InputItem startValue = (InputItem) ((KeyframeHolder) keyframes.get(0)).startValue;
    // The list must not be empty, because get(0) is read. A null start value gives zero stops.
    // Every keyframe is expected to have this same stop count, since the reused arrays are sized
    // here.
    int numColors = startValue == null ? 0 : startValue.colors.length;
    reusableGradient = new InputItem(new float[numColors], new int[numColors]);
  }

  @Override
  public final Object interpolate(KeyframeHolder keyframe, float progress) {
    InputItem startValue = (InputItem) keyframe.startValue;
    InputItem endValue = (InputItem) keyframe.endValue;
    InputItem gradient = reusableGradient;

    int[] startColors = startValue.colors;
    int[] endColors = endValue.colors;
    // Stop counts that differ are rejected, for example with the message "Lengths vary (3 vs 4)".
    if (startColors.length != endColors.length) {
      throw new IllegalArgumentException(StringBuilderUtils.appendTail(
          new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
              .append(startColors.length).append(" vs "), endColors.length, ")"));
    }
    // Each stop's position array is indexed with the colour count, so the positions must have at
    // least as many entries as the colours.
    for (int i = 0; i < startColors.length; i++) {
      gradient.positions[i] = MathUtils.lerp(startValue.positions[i], endValue.positions[i], progress);
      gradient.colors[i] = ColorEvaluator.evaluate(progress, startColors[i], endColors[i]);
    }

    return gradient;
  }
}
