/*
 * Navigator contract that adds a single cancellation callback.
 */
package unnamed;

public interface CancelListener extends Navigator2 {
    void onCancel();
}
