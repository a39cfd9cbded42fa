/*
 * Declares a nested single-method listener that receives one boolean result.
 */
package unnamed;

public interface BooleanCallbackHolder {

    public interface Listener {
        void onResult(boolean z);
    }
}
