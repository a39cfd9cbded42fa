/*
 * Holds a pair of full-screen dialogs and exposes the primary one as the provider's view. The
 * secondary dialog is only stored in its field.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewHolder2 implements ViewProvider {
    public final ShellFSDialog primaryDialog;
    public final ShellFSDialog secondaryDialog;

    public DialogViewHolder2(ShellFSDialog shellFSDialog, ShellFSDialog shellFSDialog2) {
        this.primaryDialog = shellFSDialog;
        this.secondaryDialog = shellFSDialog2;
    }

    @Override
    public final View getView() {
        return this.primaryDialog;
    }
}
