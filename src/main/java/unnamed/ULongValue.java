/*
 * A compile-time constant that holds an unsigned 64-bit value in a long. Its type is looked up in
 * a module, and its text form is the Kotlin literal conversion.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Intrinsics;

public final class ULongValue extends UnsignedConstant<Long> {
    public ULongValue(long value) {
        super(value);
    }

    @Override
    public final TypeRef getType(ComponentGraph module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Looks up the ULong class in the given module; no class found gives null here.
        AnnotationDescriptor uLongClass = ModuleLookup.findClass(module, ((BuiltinNames.Names) null).uLong);
        SimpleTypeRef type;
        if (uLongClass != null) {
            type = uLongClass.getDefaultType();
        } else {
            type = null;
        }

        // If the class or its default type is missing, an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE labelled ULong is returned instead of null.
        return type == null ? ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong") : type;
    }

    public String toString() {
        // For example, a stored 5 prints as 5.toULong().
        return ((Number)this.value).longValue() + ".toULong()";
    }
}
