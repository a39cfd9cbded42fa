/*
 * On invoke(), builds three lookup maps linking Kotlin primitive types and their JVM array types
 * and bundles them into ClassResolver.PrimitiveMaps. For each PrimitiveType it resolves two
 * classes through the resolver: the one named by the primitive's type name and the one named by
 * its array type name. It then records primitive to array type, primitive class type to array
 * type, and array type back to primitive class type. A null name or a null resolved type ends the
 * whole build with an exception, so partially filled maps are never returned.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeMapsFactory implements ResultSupplier {

    public final ClassResolver classResolver;

    public PrimitiveTypeMapsFactory(ClassResolver resolver) {
        classResolver = resolver;
    }

    @Override
    public final Object invoke() {
        // An EnumMap keyed by PrimitiveType, so lookups by primitive are array-indexed.
        EnumMap primitiveTypeToJvmArrayType = new EnumMap(PrimitiveType.class);
        HashMap<SimpleType, SimpleType> jvmPrimitiveTypeToJvmArrayType = new HashMap<>();
        HashMap<SimpleType, SimpleType> jvmArrayTypeToPrimitiveType = new HashMap<>();

        PrimitiveType[] values = PrimitiveType.values();
        final int length = values.length;
        // The index advances only at the end of a fully successful iteration; every other branch
        // throws, so the loop cannot repeat an entry forever.
        int i = 0;
        while (i < length) {
            PrimitiveType primitive = values[i];
            final String name = primitive.getTypeName().b();
            ClassResolver resolver = classResolver;

            // This call throws a NullPointerException at once if the resolver is null.
            resolver.getClass();
            if (name != null) {
                SimpleType primitiveType = resolver.resolveClass(name).getType();

                if (primitiveType == null) {
                    ClassResolver.throwNullArgument(48);
                    // throw null ends this branch for the compiler; if it were ever reached it
                    // would raise a NullPointerException.
                    throw null;
                }
                String arrayName = primitive.getArrayTypeName().b();

                if (arrayName != null) {
                    SimpleType jvmArrayType = resolver.resolveClass(arrayName).getType();

                    if (jvmArrayType == null) {
                        ClassResolver.throwNullArgument(48);
                        throw null;
                    }
                    ((AbstractMap)primitiveTypeToJvmArrayType).put(primitive, jvmArrayType);
                    jvmPrimitiveTypeToJvmArrayType.put(primitiveType, jvmArrayType);
                    // This is the inverse of the previous map, so types can be looked up in either
                    // direction.
                    jvmArrayTypeToPrimitiveType.put(jvmArrayType, primitiveType);
                    i++;
                } else {
                    ClassResolver.throwNullArgument(47);
                    throw null;
                }
            } else {
                ClassResolver.throwNullArgument(47);
                throw null;
            }
        }
        ClassResolver.PrimitiveMaps maps = new ClassResolver.PrimitiveMaps(primitiveTypeToJvmArrayType, jvmPrimitiveTypeToJvmArrayType, jvmArrayTypeToPrimitiveType);
        return maps;
    }
}
