/*
 * Listener reporting either a chosen Selection or a dismissal.
 */
package unnamed;

public interface SelectionCallback {
    void onSelected(Selection selection);

    void onDismiss();
}
