/*
 * ServiceException subtype that carries only a message string.
 */
package unnamed;

public final class UiMessageException extends ServiceException {
    public UiMessageException(String message) {
        super(message);
    }
}
