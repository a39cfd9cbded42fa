package unnamed;

import java.io.IOException;

/**
 * An Air Miles call answered with a service error (AirmilesAuthInterceptor throws it from an OkHttp
 * interceptor, so it is an IOException). Declared nowhere: written from its callers.
 */
public final class AirmilesException extends IOException {
    public final AirmilesError error;

    public AirmilesException(AirmilesError error) {
        this.error = error;
    }
}
