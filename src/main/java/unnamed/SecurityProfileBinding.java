/*
 * Holds the views of the security profile screen's layout, each looked up once by id when the
 * binding is built. inflate inflates activity_security_profile without a parent and wraps its
 * root, which must be a LinearLayout or the cast fails. The constructor then resolves every child
 * with findViewById, so a field is null if the layout lacks that id. getRoot returns that same
 * LinearLayout for the activity to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_security_profile. */
public final class SecurityProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar securityProfileTopBar;
    public final ShellTextView securityProfileShellTextView;
    public final ShellListComponent securityProfileTwoFactorActivation;
    public final ShellTextView securityProfileTwoFactorActivationInfoText;
    public final ShellListComponent securityProfileTwoFactorPhone;
    public final ShellTextView securityProfileTwoFactorActivationInfoPhone;
    public final ShellListComponent securityProfileChangePasswordButton;
    public final ShellListComponent securityProfileChangePaymentPinButton;
    /**
     * The frame that covers the screen while it loads. It holds the progress bar in the next
     * field.
     */
    public final FrameLayout securityProfileLoadingView;
    public final ShellProgressBar securityProfileLoader;

    /**
     * Private, so inflate is the only way to build this binding.
     */
    private SecurityProfileBinding(LinearLayout root) {
        this.root = root;
        this.securityProfileTopBar = root.findViewById(R.id.securityProfileTopBar);
        this.securityProfileShellTextView = root.findViewById(R.id.securityProfileShellTextView);
        this.securityProfileTwoFactorActivation = root.findViewById(R.id.securityProfileTwoFactorActivation);
        this.securityProfileTwoFactorActivationInfoText = root.findViewById(R.id.securityProfileTwoFactorActivationInfoText);
        this.securityProfileTwoFactorPhone = root.findViewById(R.id.securityProfileTwoFactorPhone);
        this.securityProfileTwoFactorActivationInfoPhone = root.findViewById(R.id.securityProfileTwoFactorActivationInfoPhone);
        this.securityProfileChangePasswordButton = root.findViewById(R.id.securityProfileChangePasswordButton);
        this.securityProfileChangePaymentPinButton = root.findViewById(R.id.securityProfileChangePaymentPinButton);
        this.securityProfileLoadingView = root.findViewById(R.id.securityProfileLoadingView);
        this.securityProfileLoader = root.findViewById(R.id.securityProfileLoader);
    }

    /**
     * With a null parent, the root's XML layout params are not turned into params for any parent.
     * The caller attaches the returned root itself.
     */
    public static SecurityProfileBinding inflate(LayoutInflater inflater) {
        return new SecurityProfileBinding((LinearLayout) inflater.inflate(R.layout.activity_security_profile, null, false));
    }

    @Override
    public View getRoot() {
        // The same instance on every call; nothing is inflated again.
        return this.root;
    }
}
