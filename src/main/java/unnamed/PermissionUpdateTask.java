package unnamed;

import com.urbanairship.push.PushNotificationStatusObserver;

/**
 * Run once the notification permission has been checked: tells the push status observer to
 * update, with the reason given.
 */
public final class PermissionUpdateTask implements Runnable {
    public final PushNotificationStatusObserver observer;
    public final int reason;

    public PermissionUpdateTask(PushNotificationStatusObserver observer, int reason) {
        this.observer = observer;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.observer.h(this.reason);
    }
}
