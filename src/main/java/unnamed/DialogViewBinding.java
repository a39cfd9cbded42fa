/*
 * Holds two ShellFSDialog instances and exposes the first one as the provider's view.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewBinding implements ViewProvider {
    public final ShellFSDialog dialog;
    public final ShellFSDialog fullScreenDialog;

    public DialogViewBinding(ShellFSDialog shellFSDialog, ShellFSDialog shellFSDialog2) {
        this.dialog = shellFSDialog;
        this.fullScreenDialog = shellFSDialog2;
    }

    @Override
    public final View getView() {
        // Returns the dialog field; fullScreenDialog is never returned here.
        return this.dialog;
    }
}
