/*
 * Shared one-argument function that casts its input to CallableMemberDescriptor and returns that
 * descriptor's y() value after checking it is non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Lambda;

public final class DescriptorSourceMapper extends Lambda implements ValueCallback3 {
    public static final DescriptorSourceMapper INSTANCE = new DescriptorSourceMapper(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (CallableMemberDescriptor) obj;
        Preconditions3.checkNotNullParameter(descriptor, "it");
        Object type = descriptor.y();
        Preconditions3.checkNotNull(type);
        return type;
    }

    /**
     * The arity is passed to Lambda; INSTANCE uses 1.
     */
    public DescriptorSourceMapper(int arity) {
        super(arity);
    }
}
