/*
 * Inflates the loyalty programme link error screen, whose FrameLayout root holds a full-screen
 * dialog. inflate creates the layout with no parent, and the private constructor finds the dialog
 * once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_loyalty_program_link_error. */
public final class ActivityLoyaltyProgramLinkErrorBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFSDialog dialog;

    private ActivityLoyaltyProgramLinkErrorBinding(FrameLayout root) {
        this.root = root;
        // The field is named dialog, but the id it resolves is loyaltyProgramLinkErrorDialog. If
        // that id is absent, the field is null.
        this.dialog = root.findViewById(R.id.loyaltyProgramLinkErrorDialog);
    }

    public static ActivityLoyaltyProgramLinkErrorBinding inflate(LayoutInflater inflater) {
        return new ActivityLoyaltyProgramLinkErrorBinding((FrameLayout) inflater.inflate(R.layout.activity_loyalty_program_link_error, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
