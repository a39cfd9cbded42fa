/*
 * Lifecycle observer that tracks whether its StartStopHolder has been started by writing the
 * holder's public started field. Events other than ON_START and ON_STOP leave the flag untouched.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Sets the holder's started flag on ON_START and clears it on ON_STOP.
 */
public final class LifecycleStartStopObserver implements androidx.lifecycle.k {

    public final StartStopHolder owner;

    public LifecycleStartStopObserver(StartStopHolder scanPdf417Fragment) {
        this.owner = scanPdf417Fragment;
    }

    @Override
    public final void b(LifecycleHost host, Lifecycle.Event event) {
        StartStopHolder this$0 = this.owner;
        // A null holder is caught here, on the first event, not when the observer is built.
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            this$0.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this$0.started = false;
        }
    }
}
