package unnamed;

/**
 * An error that the payments back end explained: its key, message and type. Written from its callers:
 * PaymentApiClient.unwrapResponse makes one of the back end's error (key, partner message, error
 * type), PaymentMethodMapper one of its own ("P97", the message, "USPayment method error"), and
 * DomainMappers.toStringTriple reads the three back.
 */
public final class ServiceError {
    public final String key;
    public final String message;
    public final String type;

    public ServiceError(String key, String message, String type) {
        this.key = key;
        this.message = message;
        this.type = type;
    }
}
