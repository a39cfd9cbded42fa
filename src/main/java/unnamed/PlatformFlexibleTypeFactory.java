/*
 * Singleton that builds a Kotlin flexible type from type metadata and its two bounds. Only the id
 * "kotlin.jvm.PlatformType" is accepted; any other id yields an error type carrying the id and
 * both bounds as text. For the accepted id, a check of JvmProtoBuf.g_3 on the proto chooses
 * between a directly constructed FlexibleType and TypeFactory.createFlexible.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class PlatformFlexibleTypeFactory implements FlexibleTypeFactory {

    public static final PlatformFlexibleTypeFactory INSTANCE;
    
    static {
        PlatformFlexibleTypeFactory platformFlexibleTypeFactory;
        platformFlexibleTypeFactory = new PlatformFlexibleTypeFactory();
        INSTANCE = platformFlexibleTypeFactory;
    }

    @Override
    public final KotlinTypeValue create(ProtoBuf$Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        // Every argument is checked for null before any work is done.
        Preconditions3.checkNotNullParameter(proto, "proto");
        Preconditions3.checkNotNullParameter(flexibleId, "flexibleId");
        Preconditions3.checkNotNullParameter(lowerBound, "lowerBound");
        Preconditions3.checkNotNullParameter(upperBound, "upperBound");
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        if (proto.u(JvmProtoBuf.g_3)) {
            return new FlexibleType(lowerBound, upperBound);
        }
        return TypeFactory.createFlexible(lowerBound, upperBound);
    }
}
