package unnamed;

/**
 * Thrown when a call to the back end returns no usable body or error.
 */
public final class ErrorException extends Exception {
}
