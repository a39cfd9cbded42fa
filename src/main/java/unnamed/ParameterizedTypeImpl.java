/*
 * Describes a generic type at runtime as a ParameterizedType built from a raw class, an optional
 * owner type and a list of type arguments. Equality and hashing use the same three parts, so an
 * instance can match any other ParameterizedType with an equal raw type, owner and argument array.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, java.lang.reflect.Type {
    public final Class<?> rawType;
    public final java.lang.reflect.Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class cls, java.lang.reflect.Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // Copies the list into a fresh array, so later changes to the list do not change this
        // type; an empty list gives zero arguments.
        this.typeArguments = (java.lang.reflect.Type[]) arrayList.toArray(new java.lang.reflect.Type[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && Preconditions3.areEqual(this.rawType, ((ParameterizedType) obj).getRawType()) && Preconditions3.areEqual(this.ownerType, ((ParameterizedType) obj).getOwnerType()) && Arrays.equals(this.typeArguments, ((ParameterizedType) obj).getActualTypeArguments());
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class<?> cls = this.rawType;
        java.lang.reflect.Type type = this.ownerType;
        // With an owner the name is the owner's rendering, a dollar sign and the simple class
        // name, e.g. Outer$Inner; without one the raw class is rendered on its own.
        if (type != null) {
            sb.append(TypeNames.typeToString(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(TypeNames.typeToString(cls));
        }
        // Arguments are appended only when present, so a type with none has no angle brackets.
        if (!(this.typeArguments.length == 0)) {
            Se.O(this.typeArguments, sb, ", ", "<", ">", -1, "...", TypeToStringFunction.INSTANCE);
        }
        String string = sb.toString();
        Preconditions3.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rawType.hashCode();
        java.lang.reflect.Type type = this.ownerType;
        // XOR of the three parts' hashes, with 0 standing in for a missing owner, so every part
        // compared in equals also feeds the hash.
        return iHashCode ^ (type != null ? type.hashCode() : 0) ^ Arrays.hashCode(this.typeArguments);
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
