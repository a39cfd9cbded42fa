/*
 * Inflates activity_confirmation and keeps its FrameLayout root and the full-screen dialog found
 * inside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/** The views of activity_confirmation (the registration confirmation screen): its full-screen dialog. */
public final class ActivityConfirmationBinding implements ViewBinding {
    public final FrameLayout layout;
    public final ShellFSDialog dialog;

    private ActivityConfirmationBinding(FrameLayout layout) {
        this.layout = layout;
        // Looked up once by id. If the layout lacked R.id.dialog, the field would be null.
        this.dialog = layout.findViewById(R.id.dialog);
    }

    public static ActivityConfirmationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller must place getRoot() on screen
        // itself, and the cast needs a FrameLayout at the layout's top.
        return new ActivityConfirmationBinding((FrameLayout) inflater.inflate(R.layout.activity_confirmation, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return layout;
    }
}
