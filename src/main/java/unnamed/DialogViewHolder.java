/*
 * Holds two full-screen dialogs and returns only the primary one as its view. The secondary dialog
 * is reachable only through its public field.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewHolder implements ViewProvider {

    public final ShellFSDialog primaryDialog;
    public final ShellFSDialog secondaryDialog;


    public DialogViewHolder(ShellFSDialog primaryDialog, ShellFSDialog secondaryDialog){
        this.primaryDialog = primaryDialog;
        this.secondaryDialog = secondaryDialog;
    }

    @Override
    public final View getView() {
        return this.primaryDialog;
    }
}
