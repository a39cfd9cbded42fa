/*
 * Holds one access token with its type and the millisecond time it expires, as a serializable
 * value whose equality covers all three fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * An access token kept until ttl, the time in milliseconds when it expires.
 */
public final class CachedToken implements Serializable {
    public final long ttl;
    public final String accessToken;
    public final String tokenType;

    public CachedToken(long ttl, String accessToken, String tokenType) {
        this.ttl = ttl;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedToken)) {
            return false;
        }
        CachedToken o = (CachedToken) other;
        // Two tokens are equal only when ttl, token and type all match; Objects.equals lets either
        // string be null.
        return ttl == o.ttl && Objects.equals(accessToken, o.accessToken) && Objects.equals(tokenType, o.tokenType);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal tokens hash alike.
        return Objects.hash(ttl, accessToken, tokenType);
    }

    @Override
    public String toString() {
        return "CachedToken(ttl=" + ttl + ", accessToken=" + accessToken + ", tokenType=" + tokenType + ')';
    }
}
