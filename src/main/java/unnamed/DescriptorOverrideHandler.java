/*
 * Abstract conflict strategy for Kotlin reflection callable member descriptors. Subclasses decide
 * how a missing member is reported, how two conflicting members are resolved and how raw bytes are
 * written. handleConflict null-checks only the second descriptor and then forwards both to
 * resolveConflict. addOverridden null-checks the member and hands it the overridden collection
 * through its E0 method.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Intrinsics;

public abstract class DescriptorOverrideHandler implements ConflictStrategy {
    public DescriptorOverrideHandler() {
    }

    public abstract void reportMissing(CallableMemberDescriptor descriptor);

    public abstract void resolveConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public void handleConflict(CallableMemberDescriptor descriptor, CallableMemberDescriptor second) {
        Intrinsics.checkNotNullParameter(second, "second");
        this.resolveConflict(descriptor, second);
    }

    public void addOverridden(CallableMemberDescriptor member, Collection overridden) {
        Intrinsics.checkNotNullParameter(member, "member");
        member.E0(overridden);
    }

    public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;

    public DescriptorOverrideHandler(int unused) {
    }
}
