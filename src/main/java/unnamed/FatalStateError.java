/*
 * An Error subclass that carries only a message, so catch blocks written for Exception do not
 * catch it.
 */
package unnamed;

public final class FatalStateError extends Error {
    public FatalStateError(String message) {
        super(message);
    }
}
