/*
 * Value-style key made of a KeyType and a NamedVersion. Equality and the hash both use exactly
 * these two fields, so two keys that are equal by field also hash alike, which hash-based maps and
 * sets require.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {

    public final KeyType key;

    public final NamedVersion feature;

    public CacheKey(KeyType key, NamedVersion feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;

        // Each field is compared through ObjectUtils.equalsNullable, and the keys match only when
        // both comparisons agree.
        boolean keyMatch = ObjectUtils.equalsNullable(this.key, other.key);
        boolean featureMatch = ObjectUtils.equalsNullable(this.feature, other.feature);
        return keyMatch && featureMatch;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, so a key with a null field still hashes.
        return Arrays.hashCode(new Object[] {this.key, this.feature});
    }

    @Override
    public String toString() {
        return new ObjectUtils.ToStringHelper(this).addProperty(this.key, "key").addProperty(this.feature, "feature").toString();
    }
}
