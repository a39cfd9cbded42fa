/*
 * Abstract base for a type value whose subclasses supply arguments, constructors, nullability,
 * member scope, an underlying type and substitution. The final equals and hashCode here decide
 * equality and hashing for every subclass, and the hash is computed once and cached.
 */
package unnamed;

import java.util.List;

public abstract class Action implements ob, TypeMarker {

    /**
     * Holds the computed hash, and 0 means it is not yet computed, so a hash that really is 0 is
     * recomputed on every call.
     */
    public int hashCodeCache;


    public abstract List<TypeArgument> getArguments();


    public abstract ReducedState getTypeConstructor();


    public abstract ContentState getConstructor();


    public abstract DependencyItem getMemberScope();

    public abstract boolean isNullable();


    public abstract PaymentWrapper getUnderlyingType();

    public abstract Action substitute(vA0 typeSubstitution);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        boolean isNullable = isNullable();
        Action action = (Action) obj;
        if (isNullable != action.isNullable() || !StringListConverter.equalTypes(TypeCheckingMode.DEFAULT, getUnderlyingType(), action.getUnderlyingType())) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        int intValue = this.hashCodeCache;
        if (intValue != 0) {
            return intValue;
        }
        // Values for which AndroidFileSystem.isNotNullType holds use Object's identity hash
        // instead of a structural one.
        if (AndroidFileSystem.isNotNullType(this)) {
            intValue = super.hashCode();
        } else {
            // Structural hash example: constructor hash 2, arguments hash 5, nullable gives
            // 2*31=62, then (5+62)*31=2077, then plus 1 gives 2078.
            int hashCode = getConstructor().hashCode() * 31;
            int hashCode2 = (getArguments().hashCode() + hashCode) * 31;
            intValue = (isNullable() ? 1 : 0) + hashCode2;
        }
        this.hashCodeCache = intValue;
        return intValue;
    }

    @Override
    public final ItemList v() {
        return ScopeFactory.create(getTypeConstructor());
    }
}
