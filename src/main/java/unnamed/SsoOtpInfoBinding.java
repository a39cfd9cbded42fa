/*
 * Typed access to the OTP info screen's views: inflate builds activity_sso_otp_info, and the
 * constructor resolves fourteen child views by id once, in field order. The screen gets direct
 * references to its title, four list items, two resend buttons, two countdown texts and the help
 * row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_otp_info. */
public final class SsoOtpInfoBinding implements ViewBinding {
    /**
     * The root is a ScrollView, so the layout's top element must be one, or the cast in inflate
     * throws ClassCastException.
     */
    public final ScrollView root;
    public final ShellTopBar ssoOtpInfoTopBar;
    public final ShellTextView ssoOtpInfoTitleShellTextView;
    /**
     * The four info items are separate fields rather than a list, each tied to its own id.
     */
    public final ShellListComponent ssoOtpInfoItem1;
    public final ShellListComponent ssoOtpInfoItem2;
    public final ShellListComponent ssoOtpInfoItem3;
    public final ShellListComponent ssoOtpInfoItem4;
    public final ShellTextView ssoOtpInfoDivider1TextView;
    public final ShellTextView ssoOtpInfoDescriptionTextView;
    public final ShellPrimaryButton ssoOtpInfoResendPrimaryButton;
    public final ShellTextView ssoOtpInfoSecondaryCountdownTextView;
    public final ShellSecondaryButton ssoOtpInfoResendSecondaryButton;
    public final ShellTextView ssoOtpInfoPrimaryCountdownTextView;
    /**
     * Each field's name matches its R.id, including the lowercase h here; renaming an id in the
     * XML needs the same change in this class.
     */
    public final ShellTextView ssoOtpInfohelpDividerTextView;
    public final ShellListComponent ssoOtpInfoHelpItem;

    /**
     * Lookups run only once, at construction; a view missing from this layout leaves its field
     * null, and nothing here checks for that.
     */
    private SsoOtpInfoBinding(ScrollView root) {
        this.root = root;
        this.ssoOtpInfoTopBar = root.findViewById(R.id.ssoOtpInfoTopBar);
        this.ssoOtpInfoTitleShellTextView = root.findViewById(R.id.ssoOtpInfoTitleShellTextView);
        this.ssoOtpInfoItem1 = root.findViewById(R.id.ssoOtpInfoItem1);
        this.ssoOtpInfoItem2 = root.findViewById(R.id.ssoOtpInfoItem2);
        this.ssoOtpInfoItem3 = root.findViewById(R.id.ssoOtpInfoItem3);
        this.ssoOtpInfoItem4 = root.findViewById(R.id.ssoOtpInfoItem4);
        this.ssoOtpInfoDivider1TextView = root.findViewById(R.id.ssoOtpInfoDivider1TextView);
        this.ssoOtpInfoDescriptionTextView = root.findViewById(R.id.ssoOtpInfoDescriptionTextView);
        this.ssoOtpInfoResendPrimaryButton = root.findViewById(R.id.ssoOtpInfoResendPrimaryButton);
        this.ssoOtpInfoSecondaryCountdownTextView = root.findViewById(R.id.ssoOtpInfoSecondaryCountdownTextView);
        this.ssoOtpInfoResendSecondaryButton = root.findViewById(R.id.ssoOtpInfoResendSecondaryButton);
        this.ssoOtpInfoPrimaryCountdownTextView = root.findViewById(R.id.ssoOtpInfoPrimaryCountdownTextView);
        this.ssoOtpInfohelpDividerTextView = root.findViewById(R.id.ssoOtpInfohelpDividerTextView);
        this.ssoOtpInfoHelpItem = root.findViewById(R.id.ssoOtpInfoHelpItem);
    }

    public static SsoOtpInfoBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so no parent layout params apply and
        // the caller must attach getRoot.
        return new SsoOtpInfoBinding((ScrollView) inflater.inflate(R.layout.activity_sso_otp_info, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
