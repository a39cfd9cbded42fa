/*
 * Wraps the account deletion layout's root dialog and exposes it as the root view to whatever
 * consumes a ViewProvider.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.shell.sitibv.motorist.america.R;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewPair implements ViewProvider {
    public final ShellFSDialog primaryDialog;
    public final ShellFSDialog secondaryDialog;

    public DialogViewPair(ShellFSDialog shellDialogPrimary, ShellFSDialog shellDialogSecondary) {
        this.primaryDialog = shellDialogPrimary;
        this.secondaryDialog = shellDialogSecondary;
    }

    /**
     * The account deletion screen's layout, whose root is the full screen dialog itself (both
     * fields name it).
     */
    public static DialogViewPair inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, and the cast
        // requires that root to be a ShellFSDialog.
        ShellFSDialog root = (ShellFSDialog) inflater.inflate(R.layout.activity_sso_delete_account_process, null, false);
        return new DialogViewPair(root, root);
    }

    @Override
    public final View getRoot() {
        // Returns the primary dialog; secondaryDialog is not read anywhere in this class.
        return this.primaryDialog;
    }
}
