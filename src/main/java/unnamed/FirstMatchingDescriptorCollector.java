/*
 * Collects the first callable member descriptor that satisfies a predicate, storing it in an
 * ElementRef that the caller shares.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class FirstMatchingDescriptorCollector extends DescriptorCollector {
    public final ElementRef<CallableMemberDescriptor> result;
    public final ValueCallback3<CallableMemberDescriptor, Boolean> predicate;

    public FirstMatchingDescriptorCollector(ElementRef<CallableMemberDescriptor> result, ValueCallback3<? super CallableMemberDescriptor, Boolean> predicate) {
        this.result = result;
        this.predicate = (ValueCallback3<CallableMemberDescriptor, Boolean>) predicate;
    }

    @Override
    public final Object getResult() {
        return (CallableMemberDescriptor) this.result.element;
    }

    @Override
    public final void offer(Object current) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) current;
        Preconditions3.checkNotNullParameter(descriptor, "current");
        // Only the first match is kept, because the predicate is no longer evaluated once element
        // is set. Example: offering d1 (no match), then d2 (match), then d3 (match) stores d2.
        if (this.result.element == null && this.predicate.invoke(descriptor).booleanValue()) {
            this.result.element = descriptor;
        }
    }

    @Override
    public final boolean isComplete(Object current) {
        Preconditions3.checkNotNullParameter((CallableMemberDescriptor) current, "current");
        // Reports true while nothing has been stored and false once a match is held.
        return this.result.element == null;
    }
}
