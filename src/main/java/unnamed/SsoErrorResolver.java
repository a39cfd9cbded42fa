package unnamed;

/**
 * Picks the sign-in error message for a back-end error code, or for an error response with its
 * HTTP status; null when the error has no message of its own.
 */
public interface SsoErrorResolver {
    SizedValue forErrorCode(String errorCode);

    SizedValue forErrorWrapper(SsoErrorWrapper ssoErrorWrapper, boolean showAttemptsExceeded);
}
