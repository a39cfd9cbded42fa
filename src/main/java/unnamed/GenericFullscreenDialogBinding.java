/*
 * View binding for the fullscreen dialog layout, whose root view is itself the ShellFSDialog; both
 * fields therefore refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

public final class GenericFullscreenDialogBinding implements ViewBinding {
    public final ShellFSDialog dialog;
    public final ShellFSDialog content;

    public GenericFullscreenDialogBinding(ShellFSDialog dialog, ShellFSDialog content) {
        this.dialog = dialog;
        this.content = content;
    }

    public static GenericFullscreenDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenericFullscreenDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent directly; attaching is done by hand afterwards,
        // so attachToParent set to true needs a non-null parent.
        View inflate = inflater.inflate(R.layout.layout_generic_fullscreen_dialog, parent,
                false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes the layout root is a ShellFSDialog; any other root type fails with
        // ClassCastException.
        ShellFSDialog genericDialogFullScreen = (ShellFSDialog) inflate;
        return new GenericFullscreenDialogBinding(genericDialogFullScreen, genericDialogFullScreen);
    }

    @Override
    public final View getRoot() {
        return this.dialog;
    }
}
