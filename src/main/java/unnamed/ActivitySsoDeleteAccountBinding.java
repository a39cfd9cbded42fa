/*
 * Binds the account deletion layout: a LinearLayout root holding a top bar, a title, a subtitle, a
 * password field, a forgot-password button and the main button. inflate inflates it with no
 * parent, and the constructor looks up each child. The field names are shorter than the layout
 * ids: password, for example, comes from deleteAccountPassword.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_delete_account. */
public final class ActivitySsoDeleteAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar topBar;
    public final ShellTextView title;
    public final ShellTextView subtitle;
    public final ShellPasswordEditText password;
    public final ShellTertiaryButton forgetPasswordButton;
    public final ShellMainButton primaryButton;

    /**
     * Each field maps to an id that carries a deleteAccount prefix. If an id is renamed in the
     * layout, the matching line here must change too, or that field is quietly left null.
     */
    private ActivitySsoDeleteAccountBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.deleteAccountTopBar);
        this.title = root.findViewById(R.id.deleteAccountTitle);
        this.subtitle = root.findViewById(R.id.deleteAccountSubtitle);
        this.password = root.findViewById(R.id.deleteAccountPassword);
        this.forgetPasswordButton = root.findViewById(R.id.deleteAccountForgetPasswordButton);
        this.primaryButton = root.findViewById(R.id.deleteAccountPrimaryButton);
    }

    public static ActivitySsoDeleteAccountBinding inflate(LayoutInflater inflater) {
        return new ActivitySsoDeleteAccountBinding((LinearLayout) inflater.inflate(R.layout.activity_sso_delete_account, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
