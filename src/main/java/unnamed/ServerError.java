package unnamed;

/**
 * A result that carries an Air Miles service error (AirmilesTokenRepositoryImpl's answer to an
 * AirmilesException; ContinueActionHandler reads its code). Declared nowhere: written from its callers.
 */
public final class ServerError<T> extends Result<T> {
    public final AirmilesError error;

    public ServerError(AirmilesError error) {
        this.error = error;
    }
}
