package unnamed;

/**
 * Thrown when a back-end call returns no body, or a body without the expected record.
 */
public final class NotFoundException extends Exception {
}
