/*
 * Typed access to the OTP sign-in screen's views: inflate builds activity_sso_otp_login, and the
 * constructor looks up six child views by id once, among them the code field, the
 * make-primary-device checkbox and the next button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_otp_login. */
public final class SsoOtpLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar otpLoginTopBar;
    public final ShellTextView otpLoginSubtitle;
    public final ShellIconEditText otpLoginCode;
    /**
     * The only platform widget in this binding; the other fields are design-system views.
     */
    public final CheckBox makePrimaryDeviceCheck;
    public final ShellTextView otpLoginSendAgain;
    public final ShellPrimaryButton nextPrimaryButton;

    private SsoOtpLoginBinding(LinearLayout root) {
        this.root = root;
        this.otpLoginTopBar = root.findViewById(R.id.otpLoginTopBar);
        this.otpLoginSubtitle = root.findViewById(R.id.otpLoginSubtitle);
        this.otpLoginCode = root.findViewById(R.id.otpLoginCode);
        this.makePrimaryDeviceCheck = root.findViewById(R.id.makePrimaryDeviceCheck);
        this.otpLoginSendAgain = root.findViewById(R.id.otpLoginSendAgain);
        this.nextPrimaryButton = root.findViewById(R.id.nextPrimaryButton);
    }

    public static SsoOtpLoginBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout or the cast throws; with no parent and attachToRoot
        // false, attaching getRoot is left to the caller.
        return new SsoOtpLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_sso_otp_login, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
