/*
 * Wraps a fixed list of keyframes as a keyframe source. It reports itself static when there is
 * nothing to animate between, and prints the keyframes in `toString`.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Value backed by a list of keyframes.
 */
public abstract class StaticValueList<V, O> implements KeyframeSource<V, O> {
  public final List<KeyframeHolder<V>> values;

  public StaticValueList(List<KeyframeHolder<V>> values) {
    this.values = values;
  }

  @Override
  public final List<KeyframeHolder<V>> getKeyframes() {
    return values;
  }

  @Override
  public final boolean isStatic() {
    // No keyframes, or exactly one static keyframe, counts as static. Two keyframes give false
    // even when both are static.
    return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    // An empty list prints as an empty string.
    if (!values.isEmpty()) {
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }
}
