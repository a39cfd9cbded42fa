/*
 * Callback bound to one descriptor. Each invoke casts its argument to CallableMemberDescriptor and
 * calls overrideHandler.handleOverride with fromDescriptor first and the argument second, then
 * returns UnitValue. An argument of another type fails with ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OverriddenMemberVisitor implements ValueCallback3 {
    public final DescriptorOverrideHandler overrideHandler;
    public final CallableMemberDescriptor fromDescriptor;

    public OverriddenMemberVisitor(DescriptorOverrideHandler handler, CallableMemberDescriptor callableMemberDescriptor) {
        this.overrideHandler = handler;
        this.fromDescriptor = callableMemberDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        this.overrideHandler.handleOverride(this.fromDescriptor, callableMemberDescriptor);
        return UnitValue.INSTANCE;
    }
}
