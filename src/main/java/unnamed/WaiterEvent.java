/*
 * Wraps a coroutine Waiter and prints it as WaiterEB(...) around the waiter's own string form.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
    public final Waiter waiter;

    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + String.valueOf(this.waiter) + ')';
    }
}
