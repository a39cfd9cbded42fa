/*
 * Callbacks for a result's action and for its dismissal.
 */
package unnamed;

public interface ResultListener5 {
    void onAction();

    void onDismiss();
}
