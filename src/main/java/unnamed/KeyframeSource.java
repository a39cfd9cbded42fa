/*
 * Exposes a first keyframe, the keyframe holders and whether the source is static.
 */
package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {
    Keyframe<K, A> getFirstKeyframe();

    List<KeyframeHolder<K>> getKeyframes();

    boolean isStatic();
}
