/*
 * Inflates the no internet connection screen, whose layout root is itself a ShellFSDialog. The
 * private constructor stores that root as dialog and looks up no children. getRoot returns the
 * same dialog object, typed as ShellFSDialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/** The views of activity_no_internet_connection. */
public final class ActivityNoInternetConnectionBinding implements ViewBinding {
    public final ShellFSDialog dialog;

    private ActivityNoInternetConnectionBinding(ShellFSDialog root) {
        this.dialog = root;
    }

    public static ActivityNoInternetConnectionBinding inflate(LayoutInflater inflater) {
        return new ActivityNoInternetConnectionBinding((ShellFSDialog) inflater.inflate(R.layout.activity_no_internet_connection, null, false));
    }

    @Override
    public ShellFSDialog getRoot() {
        return dialog;
    }
}
