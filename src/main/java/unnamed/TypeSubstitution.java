/*
 * Base for mappings from a type to its substituted projection, where get returns null for a type
 * that is not mapped. Every hook besides get defaults to no change: no approximation of captured
 * types, and annotations and the top-level type are returned as given. EMPTY maps nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeSubstitution {
    public static final EmptySubstitution EMPTY = new EmptySubstitution();

    public static final class EmptySubstitution extends TypeSubstitution {
        @Override
        public final TypeProjection get(AbstractProjection abstractProjection) {
            return null;
        }

        @Override
        public final String toString() {
            return "Empty TypeSubstitution";
        }
    }

    public abstract TypeProjection get(AbstractProjection abstractProjection);

    public boolean approximateContravariantCapturedTypes() {
        return false;
    }

    public boolean approximateCapturedTypes() {
        return false;
    }

    public Chain substituteAnnotations(Chain chain) {
        Preconditions3.checkNotNullParameter(chain, "annotations");
        return chain;
    }

    /**
     * True only for an EmptySubstitution instance; a subclass whose get always returns null still
     * reports false.
     */
    public boolean isEmpty() {
        return this instanceof EmptySubstitution;
    }

    public AbstractProjection substituteTopLevelType(AbstractProjection abstractProjection, Variance variance) {
        Preconditions3.checkNotNullParameter(abstractProjection, "topLevelType");
        Preconditions3.checkNotNullParameter(variance, "position");
        return abstractProjection;
    }
}
