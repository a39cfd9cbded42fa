/*
 * A Callable that, while holding the controller's monitor, calls h on a.get() with the current
 * time and c.get().a(), then returns null. Calls that share the controller therefore run one at a
 * time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HeartbeatCallable
        implements Callable {
    public final com.google.firebase.heartbeatinfo.a heartbeatController;

    public HeartbeatCallable(com.google.firebase.heartbeatinfo.a heartbeatController) {
        this.heartbeatController = heartbeatController;
    }

    @Override
    public final Object call() {
        final com.google.firebase.heartbeatinfo.a object = heartbeatController;
        synchronized (object) {
            object.a.get().h(System.currentTimeMillis(), object.c.get().a());
            return null;
        }
    }
}
