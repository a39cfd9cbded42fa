/*
 * Checked exception with no message or fields of its own, so it signals failure by its type alone.
 */
package unnamed;

public final class FailureException extends Exception {
}
