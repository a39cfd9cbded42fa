/*
 * A Runnable that, when run, calls start on every listener if notifyOnStart is set, and then stop
 * on every listener if notifyOnEnd is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerNotifier implements Runnable {
    public final boolean notifyOnStart;
    public final List listeners;
    public final boolean notifyOnEnd;

    public ListenerNotifier(ArrayList listeners, boolean notifyOnStart, boolean notifyOnEnd) {
        this.notifyOnStart = notifyOnStart;
        this.listeners = listeners;
        this.notifyOnEnd = notifyOnEnd;
    }

    @Override
    public final void run() {
        if (notifyOnStart) {
            // With both flags set, every listener is started before any is stopped. Every element
            // must be a Startable, or the loop throws ClassCastException.
            for (Startable startable : (List<Startable>) listeners) {
                startable.start();
            }
        }
        if (notifyOnEnd) {
            for (Startable startable2 : (List<Startable>) listeners) {
                startable2.stop();
            }
        }
    }
}
