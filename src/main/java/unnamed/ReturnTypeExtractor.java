/*
 * Shared callback that maps a callable member descriptor to the type of the parameter returned by
 * its r0 method.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Lambda;

public final class ReturnTypeExtractor extends Lambda implements ValueCallback3 {
    public static final ReturnTypeExtractor INSTANCE = new ReturnTypeExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (CallableMemberDescriptor) obj;
        Preconditions3.checkNotNullParameter(descriptor, "it");
        ParameterInfo receiverParameter = descriptor.r0();
        // A null parameter throws here instead of being returned, so callers must only pass
        // descriptors for which r0 yields a parameter.
        Preconditions3.checkNotNull(receiverParameter);
        AbstractProjection type = receiverParameter.getType();
        Preconditions3.checkNotNullExpressionValue(type, "getType(...)");
        return type;
    }

    public ReturnTypeExtractor(int arity) {
        super(arity);
    }
}
