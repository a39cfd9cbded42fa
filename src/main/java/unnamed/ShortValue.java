/*
 * Wraps a short constant and reports its type as the SHORT primitive type taken from the module's
 * built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortValue extends TypedConstant<Short> {
    public ShortValue(short s) {
        super(s);
    }

    @Override
    public final AbstractProjection getType(ComponentGraph module) {
        Preconditions3.checkNotNullParameter(module, "module");
        BuiltInTypes builtIns = module.getScopeOwner();
        builtIns.getClass();
        SimpleKotlinType shortType = builtIns.getPrimitiveType(PrimitiveType.SHORT);
        if (shortType != null) {
            return shortType;
        }
        // A null primitive type is reported before throw null ends the call with a
        // NullPointerException.
        BuiltInTypes.reportNull(58);
        throw null;
    }

    @Override
    public final String toString() {
        // Example: a stored 5 renders as "5.toShort()".
        return ((Number) value).intValue() + ".toShort()";
    }
}
