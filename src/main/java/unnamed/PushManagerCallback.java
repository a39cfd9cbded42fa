package unnamed;

public final class PushManagerCallback implements PushEvents.Listener {
    public final com.urbanairship.push.d pushManager;

    public PushManagerCallback(com.urbanairship.push.d pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void onEvent() {
        com.urbanairship.push.d manager = this.pushManager;
        manager.r();
        manager.s();
    }
}
