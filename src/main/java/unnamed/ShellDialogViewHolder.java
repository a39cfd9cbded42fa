/*
 * Holds two full-screen dialogs but exposes only the primary one as its view; the secondary is
 * just kept as a field.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class ShellDialogViewHolder implements ViewProvider {

    public final ShellFSDialog primaryDialog;

    public final ShellFSDialog secondaryDialog;

    public ShellDialogViewHolder(ShellFSDialog primary, ShellFSDialog secondary) {
        this.primaryDialog = primary;
        this.secondaryDialog = secondary;
    }

    @Override
    public final View getView() {
        return primaryDialog;
    }
}
