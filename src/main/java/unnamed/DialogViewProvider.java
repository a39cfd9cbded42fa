/*
 * Holds a dialog together with its linear layout and hands out the layout as the root view; the
 * dialog is only kept as a field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class DialogViewProvider implements ViewProvider {
    public final LinearLayout layout;
    public final ShellFSDialog dialog;

    public DialogViewProvider(LinearLayout layout, ShellFSDialog dialog) {
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
