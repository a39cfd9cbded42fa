/*
 * Concrete exception that passes an error code and a message unchanged to BaseDetailedException.
 */
package unnamed;

public final class DetailedException extends BaseDetailedException {
    public DetailedException(String errorCode, String message) {
        super(errorCode, message);
    }
}
