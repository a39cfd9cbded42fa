/*
 * Binds the invalid credentials layout: a FrameLayout root holding one full-screen dialog, found
 * by the id dialog. inflate creates the tree with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_invalid_credentials. */
public final class ActivitySsoInvalidCredentialsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFSDialog dialog;

    private ActivitySsoInvalidCredentialsBinding(FrameLayout root) {
        this.root = root;
        // findViewById returns null when no view carries R.id.dialog, and the field then stays
        // null.
        this.dialog = root.findViewById(R.id.dialog);
    }

    public static ActivitySsoInvalidCredentialsBinding inflate(LayoutInflater inflater) {
        return new ActivitySsoInvalidCredentialsBinding((FrameLayout) inflater.inflate(R.layout.activity_sso_invalid_credentials, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
