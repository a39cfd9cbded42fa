package unnamed;

/**
 * A payments answer that was not successful, with its body text and HTTP code
 * (ResponseMappers.awaitBody throws it; PaymentRepository.getTransactionStatus reads the code).
 * Written from those callers.
 */
public final class JsonBodyException extends Exception {
    public final String body;
    public final int code;

    public JsonBodyException(String body, int code) {
        super(body);
        this.body = body;
        this.code = code;
    }
}
