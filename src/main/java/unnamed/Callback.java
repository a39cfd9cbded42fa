/*
 * Callback for reporting loading state changes and a cancellation.
 */
package unnamed;

public interface Callback {
    void  setLoading(boolean isLoading);
    void onCancel();
}
