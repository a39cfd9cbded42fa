/*
 * On each event, calls startSyncIfNecessary on the FirebaseMessaging that owns the given AutoInit,
 * but only while auto-init reports that it is enabled.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenRefreshTask implements Listener {
    public final FirebaseMessaging.AutoInit autoInit;

    public FirebaseTokenRefreshTask(FirebaseMessaging.AutoInit autoInit) {
        this.autoInit = autoInit;
    }

    @Override
    public final void onEvent() {
        FirebaseMessaging.AutoInit autoInit = this.autoInit;
        if (autoInit.isEnabled()) {
            autoInit.this$0.startSyncIfNecessary();
        }
    }
}
