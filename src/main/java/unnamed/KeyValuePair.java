/*
 * Immutable holder for two values, with null-safe equality and hashing.
 */
package unnamed;

import java.util.Objects;

public final class KeyValuePair<F, S> {

    public final F first;
    public final S second;

    public KeyValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // The raw instanceof check ignores type arguments, so pairs compare by their values alone.
        if (!(o instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair p = (KeyValuePair) o;

        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counting as 0. A pair whose two values are equal, such
        // as ("a", "a"), hashes to 0, and (x, y) hashes the same as (y, x).
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
