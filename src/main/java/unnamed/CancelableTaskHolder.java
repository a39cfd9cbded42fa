/*
 * Base for a task that subclasses run through perform. It holds an active flag, an optional cancel
 * callback and a thread-safe list of cancellables, which cancelAll stops in list order.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancelableTaskHolder {
    public final CopyOnWriteArrayList<Cancellable2> cancelables;
    public ResultSupplier<UnitValue> cancelCallback;
    public boolean active;

    public CancelableTaskHolder(boolean active) {
        this.active = active;
        this.cancelables = new CopyOnWriteArrayList<>();
    }

    public final void cancelAll() {
        // The CopyOnWriteArrayList iterator walks a snapshot, so entries added or removed during
        // the loop are not seen and do not throw.
        Iterator<Cancellable2> it = this.cancelables.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    public abstract void perform();
}
