/*
 * Declares a single callback that dismisses something, taking no arguments and returning nothing.
 */
package unnamed;

public interface Dismissable {
    void dismiss();
}
