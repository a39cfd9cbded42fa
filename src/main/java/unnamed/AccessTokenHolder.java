/*
 * Wraps one access token string in a final field marked transient, which default Java
 * serialization skips.
 */
package unnamed;

public class AccessTokenHolder {
    public final transient String accessToken;

    public AccessTokenHolder(String ssoAccessToken) {
        this.accessToken = ssoAccessToken;
    }
}
