/*
 * Constant of unsigned-int type stored as a signed Integer. getType looks up the UInt class in the
 * given module, and toString renders the stored int, e.g. 7 as "7.toUInt()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UIntType extends ConstValue<Integer> {
    public UIntType(int value) {
        super(value);
    }

    @Override
    public final AbstractProjection getType(ComponentGraph module) {
        Preconditions3.checkNotNullParam(module, "module");
        ClassDescriptor2 classDescriptor = DescriptorLookup.findClass(module, BuiltinNames.Fq.uInt);
        SimpleType2 u = null;
        if (classDescriptor != null) {
            u = classDescriptor.getDefaultType();
        }
        // A missing class or default type falls back to an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE labelled "UInt".
        return (u == null ? ErrorTypes.create(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt") : u);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toUInt()";
    }
}
