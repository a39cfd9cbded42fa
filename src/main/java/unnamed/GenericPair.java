/*
 * Immutable two-value pair in which either value may be null. Equality and hashing are null-safe,
 * and toString prints Pair(first,second).
 */
package unnamed;

public final class GenericPair<T, U> {
    public final T first;
    public final U second;

    public GenericPair(T first, U second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GenericPair can be equal. Type parameters are not compared, so pairs
        // holding equal values are equal whatever their declared types.
        if (obj == null || GenericPair.class != obj.getClass()) {
            return false;
        }
        GenericPair genericPair = (GenericPair) obj;
        T t = this.first;
        Object t2 = genericPair.first;
        if (t != null ? t.equals(t2) : t2 == null) {
            U u = this.second;
            Object u2 = genericPair.second;
            if (u != null ? u.equals(u2) : u2 == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T t = this.first;
        int i = 0;
        // Null values hash to 0. For example, a first value hashing to 2 and a second hashing to 5
        // gives 2 * 31 + 5 = 67.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        U u = this.second;
        if (u != null) {
            i = u.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Pair(" + this.first + "," + this.second + ")";
    }
}
