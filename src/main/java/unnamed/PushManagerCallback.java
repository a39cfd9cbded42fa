/*
 * Event listener that, on each event, calls r() on the held PushManager and then updates its
 * registration.
 */
package unnamed;

import com.urbanairship.push.PushManager;

public final class PushManagerCallback implements PushEvents.Listener {
    public final PushManager pushManager;

    public PushManagerCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void onEvent() {
        PushManager manager = this.pushManager;
        manager.r();
        manager.updateRegistration();
    }
}
