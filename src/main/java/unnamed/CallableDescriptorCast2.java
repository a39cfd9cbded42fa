/*
 * Implements the one-method callback by casting its argument to CallableMemberDescriptor and
 * returning that same reference; null passes the cast unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableDescriptorCast2 implements ValueCallback3 {
    @Override
    public final Object invoke(Object callableMemberDescriptor) {
        return (CallableMemberDescriptor) callableMemberDescriptor;
    }
}
