/*
 * Reacts to permission updates for a PushManager. Only the display-notifications permission causes
 * any change.
 */
package unnamed;

import com.urbanairship.permission.Permission;
import com.urbanairship.push.PushManager;

public final class PushPermissionListener implements ObjectConsumer {

    public final PushManager pushManager;

    public PushPermissionListener(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void accept(Object object) {
        // The object is cast without a check, so a value that is not a Permission throws
        // ClassCastException.
        Permission permission = (Permission) object;
        PushManager pushManager = this.pushManager;
        if (permission == Permission.DISPLAY_NOTIFICATIONS) {
            // Flag 4 is combined by OR with the current flags, so flags already set stay set.
            int[] flags = {4};
            FeatureFlagSet featureFlags = pushManager.p;
            int currentFlags = featureFlags.currentFlags;
            featureFlags.setFlags(FeatureFlagSet.combine(flags) | currentFlags);
            // The stored setting and x's update with 2 both happen before registration is
            // refreshed.
            pushManager.l.o("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true);
            pushManager.x.h(2);
            pushManager.updateRegistration();
        }
    }
}
