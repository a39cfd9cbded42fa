/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package unnamed;

public final class RouteException extends Exception {
    public RouteException(String str) {
        super(str);
    }
}
