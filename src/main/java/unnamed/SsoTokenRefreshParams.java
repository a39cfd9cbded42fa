/*
 * Value holder for one access token, whose equality, hash and labelled string form all come from
 * that token alone.
 */
package unnamed;

public final class SsoTokenRefreshParams {
    public final String accessToken;

    public SsoTokenRefreshParams(String logo) {
        this.accessToken = logo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoTokenRefreshParams)) {
            return false;
        } else {
            SsoTokenRefreshParams params = (SsoTokenRefreshParams)other;
            return Preconditions3.areEqual(this.accessToken, params.accessToken);
        }
    }

    public final int hashCode() {
        // A null token hashes to 0 instead of throwing.
        return this.accessToken == null ? 0 : this.accessToken.hashCode();
    }

    public final String toString() {
        return "SsoTokensShouldBeRefreshedUseCaseParams(accessToken=" + this.accessToken + ")";
    }
}
