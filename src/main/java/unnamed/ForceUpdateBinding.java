/*
 * Wraps the inflated force update layout, whose root view is the full-screen dialog itself, so
 * callers reach the same view both as the dialog field and as the binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/** The views of force_update. */
public final class ForceUpdateBinding implements ViewBinding {
    public final ShellFSDialog dialog;

    private ForceUpdateBinding(ShellFSDialog root) {
        this.dialog = root;
    }

    public static ForceUpdateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout parameters; the cast throws if the
        // layout's root is any other view type.
        return new ForceUpdateBinding((ShellFSDialog) inflater.inflate(R.layout.force_update, null, false));
    }

    @Override
    public ShellFSDialog getRoot() {
        return dialog;
    }
}
