/*
 * Single shared one-argument function that casts its input to a CallableMemberDescriptor and
 * returns the result of ContextExtensions.hasOverriddenNameInSet for it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Lambda;

public final class MemberDescriptorMapper extends Lambda implements UnaryFunction {
    public static final MemberDescriptorMapper INSTANCE = new MemberDescriptorMapper(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a descriptor fails with ClassCastException before the null check
        // runs.
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        Preconditions3.checkNotNullParameter(callableMemberDescriptor, "it");
        return ContextExtensions.hasOverriddenNameInSet(callableMemberDescriptor);
    }

    public MemberDescriptorMapper(int arity) {
        super(arity);
    }
}
