/*
 * Typed access to the sign-in screen's views: inflate builds activity_sso_login, and the
 * constructor looks up six child views once by id, so the screen reads fields instead of searching
 * the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_login. */
public final class SsoLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar ssoLoginTopBar;
    public final ShellTextView ssoLoginErrorSubtitle;
    public final ShellIconEditText ssoLoginEmail;
    public final ShellPasswordEditText ssoLoginPassword;
    public final ShellTertiaryButton ssoLoginForgotPassword;
    public final ShellPrimaryButton ssoLoginButton;

    /**
     * findViewById returns null for an id absent from this layout, and nothing here checks for
     * that, so such a field would simply be null.
     */
    private SsoLoginBinding(LinearLayout root) {
        this.root = root;
        this.ssoLoginTopBar = root.findViewById(R.id.ssoLoginTopBar);
        this.ssoLoginErrorSubtitle = root.findViewById(R.id.ssoLoginErrorSubtitle);
        this.ssoLoginEmail = root.findViewById(R.id.ssoLoginEmail);
        this.ssoLoginPassword = root.findViewById(R.id.ssoLoginPassword);
        this.ssoLoginForgotPassword = root.findViewById(R.id.ssoLoginForgotPassword);
        this.ssoLoginButton = root.findViewById(R.id.ssoLoginButton);
    }

    public static SsoLoginBinding inflate(LayoutInflater inflater) {
        // The layout root must be a LinearLayout or the cast throws; it is inflated with no
        // parent, so the caller attaches getRoot itself, for example through setContentView.
        return new SsoLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_sso_login, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
