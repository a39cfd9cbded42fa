/*
 * Key made of an endpoint and a write batch, compared and hashed by both fields. Both fields must
 * be set before equals or hashCode is used, since neither method checks for null.
 */
package unnamed;

public final class PairKey {
    public CompoundWriteBatch second;
    public HttpEndpoint first;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PairKey.class == obj.getClass()) {
                PairKey compoundKey = (PairKey) obj;
                return this.first.equals(compoundKey.first) ? this.second.equals(compoundKey.second) : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
