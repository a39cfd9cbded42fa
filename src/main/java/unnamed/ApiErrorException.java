package unnamed;

/**
 * Thrown when the payments back end answers with an error (PaymentApiClient.unwrapResponse) or a
 * funding provider is unknown (PaymentMethodMapper); PaymentRepository turns its error into a failed
 * result. Written from those callers.
 */
public final class ApiErrorException extends Exception {
    public final ServiceError error;

    public ApiErrorException(ServiceError error) {
        super(error.message);
        this.error = error;
    }
}
