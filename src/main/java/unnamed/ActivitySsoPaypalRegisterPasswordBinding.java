/*
 * Binds a LinearLayout root holding a top bar, an animation view, an email field, a password
 * field, a switch and the register button. inflate creates the tree with no parent. The private
 * constructor runs one findViewById per view, and none of the results is checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * The views of activity_sso_paypal_register_password (the PayPal registration's password screen);
 * the sharing switch is the one inside its two-line list item.
 */
public final class ActivitySsoPaypalRegisterPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar ssoPaypalRegisterTopBar;
    public final ShellLottieView ssoPayPalRegisterLottieView;
    public final ShellIconEditText ssoPayPalRegisterEmailEditText;
    public final ShellPasswordEditText ssoPayPalRegisterPasswordEditText;
    /**
     * Looked up by the list item's own id, not a screen-specific one. findViewById returns the
     * first match in a depth-first search, so if the layout held a second such list item, that
     * item's switch could not be reached through this field.
     */
    public final SwitchCompat shellListItemTwoLineSwitch;
    public final ShellMainButton ssoPayPalRegisterButton;

    /**
     * A field whose id is missing stays null, so a caller that touches it then fails with
     * NullPointerException instead of failing at binding time.
     */
    private ActivitySsoPaypalRegisterPasswordBinding(LinearLayout root) {
        this.root = root;
        this.ssoPaypalRegisterTopBar = root.findViewById(R.id.ssoPaypalRegisterTopBar);
        this.ssoPayPalRegisterLottieView = root.findViewById(R.id.ssoPayPalRegisterLottieView);
        this.ssoPayPalRegisterEmailEditText = root.findViewById(R.id.ssoPayPalRegisterEmailEditText);
        this.ssoPayPalRegisterPasswordEditText = root.findViewById(R.id.ssoPayPalRegisterPasswordEditText);
        this.shellListItemTwoLineSwitch = root.findViewById(R.id.shellListItemTwoLineSwitch);
        this.ssoPayPalRegisterButton = root.findViewById(R.id.ssoPayPalRegisterButton);
    }

    public static ActivitySsoPaypalRegisterPasswordBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivitySsoPaypalRegisterPasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_sso_paypal_register_password, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
