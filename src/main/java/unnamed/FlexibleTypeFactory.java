package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public interface FlexibleTypeFactory {
    /**
     * Placeholder factory that still checks its arguments for null and then always throws, so it
     * must never be used to build real types.
     */
    final class DefaultFlexibleTypeFactory implements FlexibleTypeFactory {

        public static final FlexibleTypeFactory.DefaultFlexibleTypeFactory INSTANCE = new FlexibleTypeFactory.DefaultFlexibleTypeFactory();

        @Override
        public final ResolvedType create(ProtoBuf$Type proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
            Preconditions3.checkParameterNotNull(proto, "proto");
            Preconditions3.checkParameterNotNull(flexibleId, "flexibleId");
            Preconditions3.checkParameterNotNull(lowerBound, "lowerBound");
            Preconditions3.checkParameterNotNull(upperBound, "upperBound");
            // Reached on every call with non-null arguments.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }

    /**
     * Creates a flexible type.
     *
     * @param proto           the type proto
     * @param flexibleId      a string which identifies this flexible type
     * @param lowerBound      the lower bound
     * @param upperBound      the upper bound
     */
    ResolvedType create(ProtoBuf$Type proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
