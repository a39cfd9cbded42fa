/*
 * Inflates activity_sso_account_locked and looks up its dialog once, in the private constructor.
 * This makes inflate the only way to get a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_account_locked. */
public final class SsoAccountLockedBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFSDialog secondaryDialog;

    private SsoAccountLockedBinding(FrameLayout root) {
        this.root = root;
        // The lookup runs once, at construction, so a dialog swapped into the tree later is not
        // seen by this field.
        this.secondaryDialog = root.findViewById(R.id.secondaryDialog);
    }

    public static SsoAccountLockedBinding inflate(LayoutInflater inflater) {
        return new SsoAccountLockedBinding((FrameLayout) inflater.inflate(R.layout.activity_sso_account_locked, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
