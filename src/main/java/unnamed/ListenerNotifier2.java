/*
 * Runnable that sets one loading flag on each Callback in a list when it runs. It keeps the list
 * by reference, so items added before run() are notified as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerNotifier2 implements Runnable {
    public final boolean enabled;
    public final List listeners;

    public ListenerNotifier2(ArrayList listeners, boolean enabled) {
        this.listeners = listeners;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        for (Callback callback : (List<Callback>) this.listeners) {
            // The same enabled value goes to every listener, in list order.
            callback.setLoading(this.enabled);
        }
    }
}
