/*
 * Value object for an authentication token: the token string, the identifier it belongs to and its
 * expiration time in milliseconds. equals and hashCode use all three fields.
 */
package unnamed;

public final class AuthToken {
    public final long expirationDateMillis;
    public final String identifier;
    public final String token;

    /**
     * The parameter order (expiry, identifier, token) differs from the order used in equals and
     * toString, so callers must follow this signature.
     */
    public AuthToken(long expirationDateMillis, String identifier, String token) {
        Preconditions3.checkNotNullParameter(identifier, "identifier");
        Preconditions3.checkNotNullParameter(token, "token");
        this.identifier = identifier;
        this.token = token;
        this.expirationDateMillis = expirationDateMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        if (Preconditions3.areEqual(this.identifier, authToken.identifier) && Preconditions3.areEqual(this.token, authToken.token) && this.expirationDateMillis == authToken.expirationDateMillis) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode folds the 64-bit expiry into an int, and the two strings go through the
        // same mix helper.
        return Long.hashCode(this.expirationDateMillis) + HashCodeHelper.mix(this.identifier.hashCode() * 31, 31, this.token);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AuthToken(identifier=" + this.identifier + ", token=" + this.token + ", expirationDateMillis=" + this.expirationDateMillis + ")";
    }
}
