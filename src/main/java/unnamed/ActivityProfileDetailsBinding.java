/*
 * Binds the profile details layout under a FrameLayout root: a content LinearLayout with a top
 * bar, a text view and four text views that act as buttons (edit details, security, delete
 * account, sign out). It also binds a full-screen dialog and a loading FrameLayout with its
 * progress bar. inflate is the only way to build an instance: it inflates with no parent, and the
 * private constructor looks up each child by id. No lookup is checked, so an id missing from the
 * layout leaves its field null instead of failing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_profile_details. */
public final class ActivityProfileDetailsBinding implements ViewBinding {
    /**
     * The inflated layout's root; the cast in inflate throws ClassCastException if that root is
     * not a FrameLayout.
     */
    public final FrameLayout root;
    public final LinearLayout profileDetailsLayout;
    public final ShellTopBar profileDetailsTopBar;
    public final ShellTextView profileDetailsShellTextView;
    public final ShellTextView profileDetailsEditDetailsButton;
    public final ShellTextView profileDetailsSecurityButton;
    public final ShellTextView profileDetailsDeleteAccountButton;
    public final ShellTextView profileDetailsSignOutButton;
    public final ShellFSDialog unlinkEGiftCardError;
    /**
     * This class only binds the loading view and loader; showing or hiding them is up to the
     * caller.
     */
    public final FrameLayout profileDetailsLoadingView;
    public final ShellProgressBar profileDetailsLoader;

    /**
     * findViewById searches the whole tree under root, so these ids must be unique within the
     * layout, or the first match found is the one bound.
     */
    private ActivityProfileDetailsBinding(FrameLayout root) {
        this.root = root;
        this.profileDetailsLayout = root.findViewById(R.id.profileDetailsLayout);
        this.profileDetailsTopBar = root.findViewById(R.id.profileDetailsTopBar);
        this.profileDetailsShellTextView = root.findViewById(R.id.profileDetailsShellTextView);
        this.profileDetailsEditDetailsButton = root.findViewById(R.id.profileDetailsEditDetailsButton);
        this.profileDetailsSecurityButton = root.findViewById(R.id.profileDetailsSecurityButton);
        this.profileDetailsDeleteAccountButton = root.findViewById(R.id.profileDetailsDeleteAccountButton);
        this.profileDetailsSignOutButton = root.findViewById(R.id.profileDetailsSignOutButton);
        this.unlinkEGiftCardError = root.findViewById(R.id.unlinkEGiftCardError);
        this.profileDetailsLoadingView = root.findViewById(R.id.profileDetailsLoadingView);
        this.profileDetailsLoader = root.findViewById(R.id.profileDetailsLoader);
    }

    public static ActivityProfileDetailsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return new ActivityProfileDetailsBinding((FrameLayout) inflater.inflate(R.layout.activity_profile_details, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
