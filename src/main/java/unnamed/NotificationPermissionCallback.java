/*
 * One class serving three callback interfaces over a single untyped target. Each method casts the
 * target to the type it expects (a NotificationPermissionActivity, an ItemStore or a StateHolder),
 * so an instance works only for the interface that matches its target.
 */
package unnamed;

import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity;

public final class NotificationPermissionCallback implements ValueCallback2, TaskGuard.TaskRunnable, CheckableViewWrapper.OnCheckedChangeListener {
    public final Object target;

    public NotificationPermissionCallback(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.ValueCallback2
    public void onValue(Object obj) {
        // Whatever Boolean arrives, the activity's presenter gets onPermissionsChecked, and a
        // target of another type fails the cast.
        Boolean bool = (Boolean) obj;
        int i = NotificationPermissionActivity.DUMMY_INDEX;
        NotificationPermissionActivity notificationPermissionActivity = (NotificationPermissionActivity) this.target;
        Preconditions3.checkNotNullParameter(notificationPermissionActivity, "");
        notificationPermissionActivity.getPresenter().onPermissionsChecked();
    }

    @Override // unnamed.TaskGuard.TaskRunnable
    public Object execute() {
        // Returns whatever ItemStore.load returns, for TaskGuard to handle.
        return ((ItemStore) this.target).load();
    }

    public void onPermissionChanged(boolean newCheckedState) {
        // Boxes the checked state and passes it to the holder's update.
        Boolean bool = newCheckedState;
        ((StateHolder) this.target).update(bool);
    }
}
