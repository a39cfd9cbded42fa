/*
 * Wraps a float constant, reports its type as the module's built-in primitive float type, and
 * renders itself as source-like text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class FloatValue extends BaseHolder<Float> {
    public FloatValue(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public final Action getType(ComponentGraph module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInsHolder builtIns = module.getScopeOwner();
        builtIns.getClass();
        SimpleType simpleType = builtIns.getPrimitiveType(PrimitiveType.FLOAT);
        // A missing type is reported through BuiltInsHolder.reportError, then throw null raises a
        // NullPointerException, so this method never returns null.
        if (simpleType == null) {
            BuiltInsHolder.reportError(61);
            throw null;
        }
        return simpleType;
    }

    @Override
    public final String toString() {
        // For example, a value of 2.0f renders as "2.0.toFloat()".
        return ((Number) this.value).floatValue() + ".toFloat()";
    }
}
