/*
 * Value holder for an optional onClose callback with value-based equality, hashing and text form.
 * The field is final and only ever null as declared, so every instance compares equal and hashes
 * to zero.
 */
package unnamed;

public final class Callbacks2<T> {

    public final ValueCallback3<T, UnitValue> onClose = null;

    public Callbacks2() {
        // Delegates to the one-argument constructor, which ignores its argument.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Callbacks2)) {
            return false;
        } else {
            Callbacks2 other = (Callbacks2) obj;
            if (!Preconditions3.areEqual(onClose, other.onClose)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null callback hashes to 0, matching equals, which treats two null callbacks as equal.
        int hash = 0;
        ValueCallback3<T, UnitValue> callback = onClose;
        if (callback != null) {
            hash = callback.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + onClose + ")";
    }

    public Callbacks2(Object ignored) {}
}
