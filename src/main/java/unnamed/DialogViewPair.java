package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewPair implements ViewProvider {
    public final ShellFSDialog primaryDialog;
    public final ShellFSDialog secondaryDialog;

    public DialogViewPair(ShellFSDialog shellDialogPrimary, ShellFSDialog shellDialogSecondary) {
        this.primaryDialog = shellDialogPrimary;
        this.secondaryDialog = shellDialogSecondary;
    }

    @Override
    public final View getOverlay() {
        return this.primaryDialog;
    }
}
