/*
 * Pairs two dialogs and exposes only the first as this provider's view; the second is held only as
 * a field.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogPair implements ViewProvider {
    public final ShellFSDialog dialog;
    public final ShellFSDialog secondaryDialog;

    public DialogPair(ShellFSDialog shellFSDialog, ShellFSDialog shellFSDialog2) {
        this.dialog = shellFSDialog;
        this.secondaryDialog = shellFSDialog2;
    }

    @Override
    public final View getView() {
        return this.dialog;
    }
}
