package unnamed;

/**
 * Exception carrying a detailed message for the reason causing it.
 */
public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    /**
     * The mask is ignored; this behaves like the message-only constructor.
     */
    public ServiceException(String message, int mask) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
