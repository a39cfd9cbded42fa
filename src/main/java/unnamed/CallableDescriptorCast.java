/*
 * Function that casts its argument to CallableMemberDescriptor and returns it; an argument of any
 * other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableDescriptorCast implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return (CallableMemberDescriptor) it;
    }
}
