/*
 * Handles the outcome of a notification permission check for a PushManager. On GRANTED it clears
 * the request flag. Otherwise, if the privacy check, component state, foreground state, readiness
 * and three preferences all allow it, it asks for display-notification permission once and hands
 * the callback to that request. On every other path the optional callback runs directly.
 */
package unnamed;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;
import com.urbanairship.push.PushManager;

public final class PermissionRequestCallback implements Consumer {
    public final PushManager pushManager;
    public final Runnable callback;

    public PermissionRequestCallback(PushManager pushManager, OnCompleteRunnable onCompleteRunnable) {
        this.pushManager = pushManager;
        this.callback = onCompleteRunnable;
    }

    @Override
    public final void accept(Object obj) {
        PushManager manager = this.pushManager;
        Runnable runnable = this.callback;
        PermissionStatus permissionStatus = (PermissionStatus) obj;
        // getClass() here serves only as an implicit null check on the manager.
        manager.getClass();
        if (permissionStatus == PermissionStatus.GRANTED) {
            manager.preferenceDataStore.put("com.urbanairship.push.REQUEST_PERMISSION_KEY", false);
            if (runnable != null) {
                runnable.run();
            }
        } else if (manager.privacyManager.isEnabled(4) && manager.isComponentEnabled() && manager.activityMonitor.isAppForegrounded()) {
            if (manager.isAirshipReady && manager.preferenceDataStore.getBoolean("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false) && manager.preferenceDataStore.getBoolean("com.urbanairship.push.REQUEST_PERMISSION_KEY", true) && manager.runtimeConfig.getConfigOptions().promptForPermissionOnNotificationsEnabled) {
                manager.permissionsManager.requestPermission(Permission.DISPLAY_NOTIFICATIONS, false, new RequestCallback((OnCompleteRunnable) runnable));
                // Clearing the flag right after the request stops later non-granted results from
                // prompting again, because the flag reads as true only while it is unset or still
                // true.
                manager.preferenceDataStore.put("com.urbanairship.push.REQUEST_PERMISSION_KEY", false);
                return;
            }
            if (runnable != null) {
                runnable.run();
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }
}
