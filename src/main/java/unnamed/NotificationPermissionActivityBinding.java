/*
 * View binding for notification_permission_activity, whose root view is itself the ShellFSDialog.
 * inflate builds the binding, and getRoot hands back that same dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/** The views of notification_permission_activity. */
public final class NotificationPermissionActivityBinding implements ViewBinding {
    public final ShellFSDialog notificationPermissionFSDialog;

    private NotificationPermissionActivityBinding(ShellFSDialog root) {
        this.notificationPermissionFSDialog = root;
    }

    public static NotificationPermissionActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the view. The
        // cast throws ClassCastException if the layout's root is not a ShellFSDialog.
        return new NotificationPermissionActivityBinding((ShellFSDialog) inflater.inflate(R.layout.notification_permission_activity, null, false));
    }

    @Override
    public ShellFSDialog getRoot() {
        return notificationPermissionFSDialog;
    }
}
