/*
 * On each activity resume, goes through the permissions from the manager's c(). For each, it calls
 * b() with a callback that passes that permission and the reported status on to f().
 */
package unnamed;

import android.app.Activity;

import com.urbanairship.permission.Permission;

public final class PermissionResumeListener extends SimpleLifecycleListener {
    public final S01 permissionManager;

    public PermissionResumeListener(S01 permissionManager) {
        this.permissionManager = permissionManager;
    }

    @Override // unnamed.SimpleLifecycleListener
    public final void onActivityResumed(Activity activity) {
        S01 manager = this.permissionManager;
        for (Permission permission : manager.c()) {
            manager.b(permission, status -> manager.f(permission, status));
        }
    }
}
