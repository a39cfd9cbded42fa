/*
 * Checked exception that carries the SSO error response entity it was built from; it sets no
 * message or cause.
 */
package unnamed;

public final class SsoApiException extends Exception {
    public final SsoErrorResponseEntity error;

    public SsoApiException(SsoErrorResponseEntity ssoErrorResponseEntity) {
        this.error = ssoErrorResponseEntity;
    }
}
