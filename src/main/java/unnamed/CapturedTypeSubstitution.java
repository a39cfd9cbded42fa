/*
 * Type substitution that answers only keys that are ProviderContract instances and returns null
 * for every other key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeSubstitution extends BaseTypeSubstitution {
    @Override
    public final TypeProjection get(ContentState key) {

        Intrinsics.checkNotNullParameter(key, "key");

        ProviderContract async;
        Variance variance;
        if (key instanceof ProviderContract) {
            async = (ProviderContract)key;
        } else {
            async = null;
        }

        if (async == null) {
            return null;
        } else if (async.getState().isStarProjection()) {
            variance = Variance.OUT_VARIANCE;
            AbstractProjection type = async.getState().getType();
            return new TypeProjectionImpl(type, variance);
        } else {
            return async.getState();
        }
    }
}
