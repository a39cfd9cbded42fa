/*
 * Wraps a Class and, as its config, returns the reflection wrapper that matches the class:
 * primitive, array, wildcard or plain class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;
import kotlin.jvm.internal.Intrinsics;

public final class RawTypeResolver extends TypeBase implements UiConfigSource {
    public final Class<?> rawType;

    public RawTypeResolver(Dependency inheritedConfig, Class<?> cls) {
        super(inheritedConfig);
        this.rawType = cls;
    }

    @Override
    public final TypeWrapper getConfig() {
        Class<?> type = this.rawType;
        Intrinsics.checkNotNullParameter(type, "type");
        // Primitive is checked first, so int.class gives a ReflectPrimitiveType while int[].class
        // gives a ReflectArrayType.
        if (type.isPrimitive()) {
            return new ReflectPrimitiveType(type);
        }
        return ((Object) type instanceof GenericArrayType) || type.isArray() ? new ReflectArrayType(type) : (Object) type instanceof WildcardType ? new ReflectWildcardType((WildcardType) (Object) type) : new ReflectClassType(type);
    }
}
