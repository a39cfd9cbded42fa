/*
 * Holds the views of the verify-email screen, each found by id under a LinearLayout root. These
 * are a top-bar navigation icon, an animation view, a title, a subtitle, a send-email link with
 * its text, and a main button. bind is the only way to build it, and getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_verify_email. */
public final class SsoVerifyEmailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView shellTopBarNavigationIcon;
    public final ShellLottieView ssoVerifyEmailLottieView;
    public final ShellTextView ssoVerifyEmailTitle;
    public final ShellTextView ssoVerifyEmailSubtitle;
    public final ShellTertiaryButton ssoVerifyEmailSendEmailLink;
    public final ShellTextView ssoVerifyEmailSendEmailText;
    public final ShellMainButton ssoVerifyEmailMainButton;

    /**
     * findViewById returns null for an id that the bound layout lacks, and nothing here checks for
     * that. So a field can be null if the root does not contain the matching view.
     */
    private SsoVerifyEmailBinding(LinearLayout root) {
        this.root = root;
        this.shellTopBarNavigationIcon = root.findViewById(R.id.shellTopBarNavigationIcon);
        this.ssoVerifyEmailLottieView = root.findViewById(R.id.ssoVerifyEmailLottieView);
        this.ssoVerifyEmailTitle = root.findViewById(R.id.ssoVerifyEmailTitle);
        this.ssoVerifyEmailSubtitle = root.findViewById(R.id.ssoVerifyEmailSubtitle);
        this.ssoVerifyEmailSendEmailLink = root.findViewById(R.id.ssoVerifyEmailSendEmailLink);
        this.ssoVerifyEmailSendEmailText = root.findViewById(R.id.ssoVerifyEmailSendEmailText);
        this.ssoVerifyEmailMainButton = root.findViewById(R.id.ssoVerifyEmailMainButton);
    }

    /**
     * The cast throws ClassCastException unless the view is a LinearLayout. The view must be the
     * screen's root, because every lookup searches only beneath it.
     */
    public static SsoVerifyEmailBinding bind(View view) {
        return new SsoVerifyEmailBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
