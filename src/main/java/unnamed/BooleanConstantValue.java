/*
 * Compile-time constant holding a boolean, whose type is looked up from the module's built-ins as
 * the primitive BOOLEAN type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanConstantValue extends BaseHolder<Boolean> {
    public BooleanConstantValue(Object obj) {
        super(obj);
    }

    @Override
    public final Action getType(ComponentGraph module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInsProvider builtIns = module.getScopeOwner();
        // getClass() throws NullPointerException right here if the module has no built-ins
        // provider.
        builtIns.getClass();
        SimpleTypeRef type = builtIns.getPrimitiveType(PrimitiveType.BOOLEAN);
        if (type != null) {
            return type;
        }
        // A missing BOOLEAN type is reported through reportNull, and throw null then raises
        // NullPointerException.
        BuiltInsProvider.reportNull(64);
        throw null;
    }
}
