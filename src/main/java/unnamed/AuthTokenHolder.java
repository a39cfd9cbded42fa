/*
 * Holds one mutable token string; equality, hashing and the labelled string form all depend on
 * that token alone.
 */
package unnamed;

import java.util.Arrays;

public final class AuthTokenHolder {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthTokenHolder)) {
            return false;
        }
        return ObjectUtils.equalsNullable(this.token, ((AuthTokenHolder) obj).token);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the token's hash, so a null token hashes
        // to 31.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper toStringHelper = new ObjectUtils.ToStringHelper(this);
        toStringHelper.add(this.token, "token");
        return toStringHelper.toString();
    }
}
