/*
 * Callbacks for loaded items, dismiss, retry, loading state, errors, messages, and start/stop.
 */
package unnamed;

import java.util.ArrayList;

public interface MessageCallbacks {
    void onItemsLoaded(ArrayList items);

    void onDismiss();

    void onRetry();

    void setLoading(boolean isLoading);

    void showError(String error);

    void showMessage(String message);

    void onStart();

    void onStop();
}
