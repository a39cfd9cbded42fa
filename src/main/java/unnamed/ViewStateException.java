/*
 * IllegalStateException subtype that carries only a message, with no cause.
 */
package unnamed;

public final class ViewStateException extends IllegalStateException {

    public ViewStateException(String msg) {
        super(msg);
    }
}
