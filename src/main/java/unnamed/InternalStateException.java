package unnamed;

/**
 * Checked exception type with no message or cause fields of its own.
 */
public final class InternalStateException extends Exception {
}
