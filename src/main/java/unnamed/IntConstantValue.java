/*
 * Integer constant whose type resolves to the module scope owner's built-in INT class descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntConstantValue extends ConstantValue<Integer> {
    public IntConstantValue(final int i) {
        super(i);
    }

    @Override
    public final AbstractProjection resolveType(final ComponentGraph module) {
        Preconditions3.checkNotNullParameter(module, "module");
        final ScopeHolder2 moduleDescriptor = module.getScopeOwner();
        final ClassStorage ics = moduleDescriptor.findClassDescriptor(PrimitiveType.INT);
        // A missing descriptor is sent to the error reporter and the method then throws, so it
        // never returns null.
        if (ics != null) {
            return ics;
        }
        ScopeOwner.reportError(59);
        throw null;
    }
}
