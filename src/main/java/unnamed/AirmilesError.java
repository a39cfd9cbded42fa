package unnamed;

/**
 * An Air Miles service error: the HTTP status, the service's response code (ContinueActionHandler reads
 * "0002") and its message. Declared nowhere: written from its callers (AirmilesAuthInterceptor,
 * AirmilesTokenRepositoryImpl, ContinueActionHandler).
 */
public final class AirmilesError {
    public final int status;
    public final String code;
    public final String message;

    public AirmilesError(int status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }
}
