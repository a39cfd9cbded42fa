/*
 * Wraps a double constant and reports Double, taken from the module's built-in types, as its
 * Kotlin type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class DoubleConstantValue extends BaseHolder<Double> {
    public DoubleConstantValue(double d) {
        super(Double.valueOf(d));
    }

    @Override
    public final AbstractProjection getKotlinType(ComponentGraph componentGraph) {
        Preconditions3.checkNotNullParameter(componentGraph, "module");
        BuiltInTypes scopeOwner = componentGraph.getScopeOwner();
        // Throws NullPointerException here if getScopeOwner returned null.
        scopeOwner.getClass();
        PrimitiveTypeValue doubleType = scopeOwner.getPrimitiveType(PrimitiveType.DOUBLE);
        if (doubleType == null) {
            // If reportMissing returns, throw null raises a NullPointerException, so this method
            // never returns null.
            BuiltInTypes.reportMissing(62);
            throw null;
        }
        return doubleType;
    }

    @Override
    public final String toString() {
        return this.value + ".toDouble()";
    }
}
