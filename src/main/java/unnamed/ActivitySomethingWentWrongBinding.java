/*
 * Inflates the error screen layout and casts its root to a full-screen dialog. That single view is
 * exposed through both fields and through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/**
 * The views of activity_something_went_wrong, whose root is the full screen dialog itself (both
 * fields name it).
 */
public final class ActivitySomethingWentWrongBinding implements ViewBinding {
    public final ShellFSDialog primaryDialog;
    public final ShellFSDialog secondaryDialog;

    private ActivitySomethingWentWrongBinding(ShellFSDialog root) {
        this.primaryDialog = root;
        this.secondaryDialog = root;
    }

    public static ActivitySomethingWentWrongBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is any other view type. No child
        // lookups are done.
        return new ActivitySomethingWentWrongBinding((ShellFSDialog) inflater.inflate(R.layout.activity_something_went_wrong, null, false));
    }

    @Override
    public ShellFSDialog getRoot() {
        return primaryDialog;
    }
}
