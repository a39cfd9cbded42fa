/*
 * Storage error type whose constructors pass a message, a cause, or both to
 * RuntimeWrapperException.
 */
package unnamed;

public final class StorageException extends RuntimeWrapperException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
