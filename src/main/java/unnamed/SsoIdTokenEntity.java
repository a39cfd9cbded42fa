/*
 * Holds an immutable pair of an ID token string and an expiresIn number. Equality, hashing and
 * toString all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoIdTokenEntity {
    public final String idToken;
    public final long expiresIn;

    public SsoIdTokenEntity(String idToken, long expiresIn) {
        // A null token is rejected here, which lets hashCode call idToken.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        this.idToken = idToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SsoIdTokenEntity)) {
            return false;
        }
        SsoIdTokenEntity ssoIdTokenEntity = (SsoIdTokenEntity) o;
        return Intrinsics.areEqual(this.idToken, ssoIdTokenEntity.idToken) && this.expiresIn == ssoIdTokenEntity.expiresIn;
    }

    @Override
    public final int hashCode() {
        // Multiplies the token's hash by 31 and adds the hash of expiresIn, covering the same two
        // fields that equals compares.
        return Long.hashCode(this.expiresIn) + (this.idToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SsoIdTokenEntity(idToken=" + this.idToken + ", expiresIn=" + this.expiresIn + ")";
    }
}
