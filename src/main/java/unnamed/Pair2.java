/*
 * Mutable pair of two values with value equality: two pairs are equal when each slot is equal or
 * both slots are null. The hash combines the two element hashes with XOR.
 */
package unnamed;

public final class Pair2<F, S> {

    public F first;

    public S second;

    @Override
    public final boolean equals(Object obj) {
        // A null argument, or any object that is not a Pair2, is unequal.
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        if ((other.first == this.first || (other.first != null && other.first.equals(this.first))) && (other.second == this.second || (other.second != null && other.second.equals(this.second)))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.first == null) {
            i = 0;
        } else {
            i = this.first.hashCode();
        }
        if (this.second != null) {
            i2 = this.second.hashCode();
        }
        // XOR makes the hash symmetric, so (a, b) and (b, a) hash the same, and a pair of two
        // equal values hashes to 0.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public Pair2() {
        throw null;
    }

    // Creates a pair with both values unset.
    public Pair2(int unused) {
    }
}
