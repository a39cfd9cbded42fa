/*
 * Inflates soft_update with no parent, so the layout's root is the ShellFSDialog itself and is the
 * only view held.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/** The views of soft_update. */
public final class SoftUpdateBinding implements ViewBinding {
    public final ShellFSDialog dialog;

    private SoftUpdateBinding(ShellFSDialog root) {
        this.dialog = root;
    }

    public static SoftUpdateBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a ShellFSDialog.
        return new SoftUpdateBinding((ShellFSDialog) inflater.inflate(R.layout.soft_update, null, false));
    }

    @Override
    public ShellFSDialog getRoot() {
        // The narrowed return type lets callers use the dialog without a cast.
        return dialog;
    }
}
