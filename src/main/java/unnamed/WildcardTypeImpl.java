/*
 * Reflection WildcardType with at most one upper and one lower bound, where a null bound means
 * none. Equality and hashing go through the bound arrays, so it compares equal to any WildcardType
 * with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * Both bounds null: the plain ? wildcard.
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        // A missing upper bound reports Object, so this array is never empty.
        return new Type[]{type == null ? Object.class : type};
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeNames.toTypeName(type);
        }
        Type type2 = this.upperBound;
        // The lower bound is checked first; with none, an upper bound of Object prints as plain ?,
        // while bounds (String, null) print ? extends plus String's type name.
        if (type2 == null || Preconditions3.areEqual(type2, Object.class)) {
            return "?";
        }
        return "? extends " + TypeNames.toTypeName(type2);
    }
}
