/*
 * Holds a long constant, prints it as for example "5.toLong()", and reports its type as the
 * built-in LONG primitive type taken from the module's built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongConstantValue extends ConstantValueBase<Long> {
    public LongConstantValue(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }

    @Override
    public final AbstractProjection getType(ComponentGraph module) {
        Preconditions3.checkNotNullParameter(module, "module");
        BuiltInTypes builtIns = module.getScopeOwner();
        builtIns.getClass();
        PrimitiveKotlinType type = builtIns.getPrimitiveType(PrimitiveType.LONG);
        if (type != null) {
            return type;
        }
        // When the primitive type is null, code 60 is reported; if reportNull returns, the throw
        // of null raises a NullPointerException, so getType never returns null.
        BuiltInTypes.reportNull(60);
        throw null;
    }
}
