/*
 * Binds the SSO registration screen: inflate builds a FrameLayout root, and the constructor looks
 * up the top bar, title, name, mobile, email and password fields, the marketing text and switch,
 * the primary button and a full-screen dialog, all by id. The root stays private and is reached
 * only through getRoot, while each child view is a public final field set once.
 */
package com.shell.sitibv.motorist.america.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_sso_register (the SSO registration screen). */
public final class ActivitySsoRegisterBinding implements ViewBinding {
    private final FrameLayout root;
    public final LinearLayout ssoRegisterContentLayout;
    public final ShellTopBar ssoRegisterTopBar;
    public final ShellTextView ssoRegisterTitle;
    public final ShellIconEditText ssoRegisterNameEditText;
    public final ShellIconEditText ssoRegisterMobileEditText;
    public final ShellIconEditText ssoRegisterEmailEditText;
    public final ShellPasswordEditText ssoRegisterPasswordEditText;
    public final ShellTextView ssoRegisterMarketingText;
    public final ShellSwitch ssoRegisterMarketingSwitch;
    public final ShellMainButton ssoRegisterPrimaryButton;
    public final ShellFSDialog ssoRegisterFSDialog;

    /**
     * Each lookup runs findViewById across the whole tree under the root, so an id the layout
     * lacks yields a null field rather than an error here.
     */
    private ActivitySsoRegisterBinding(FrameLayout root) {
        this.root = root;
        this.ssoRegisterContentLayout = root.findViewById(R.id.ssoRegisterContentLayout);
        this.ssoRegisterTopBar = root.findViewById(R.id.ssoRegisterTopBar);
        this.ssoRegisterTitle = root.findViewById(R.id.ssoRegisterTitle);
        this.ssoRegisterNameEditText = root.findViewById(R.id.ssoRegisterNameEditText);
        this.ssoRegisterMobileEditText = root.findViewById(R.id.ssoRegisterMobileEditText);
        this.ssoRegisterEmailEditText = root.findViewById(R.id.ssoRegisterEmailEditText);
        this.ssoRegisterPasswordEditText = root.findViewById(R.id.ssoRegisterPasswordEditText);
        this.ssoRegisterMarketingText = root.findViewById(R.id.ssoRegisterMarketingText);
        this.ssoRegisterMarketingSwitch = root.findViewById(R.id.ssoRegisterMarketingSwitch);
        this.ssoRegisterPrimaryButton = root.findViewById(R.id.ssoRegisterPrimaryButton);
        this.ssoRegisterFSDialog = root.findViewById(R.id.ssoRegisterFSDialog);
    }

    public static ActivitySsoRegisterBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the FrameLayout's layout_ attributes are not applied; a
        // layout whose root is another view type fails the cast.
        return new ActivitySsoRegisterBinding((FrameLayout) inflater.inflate(R.layout.activity_sso_register, null, false));
    }

    /**
     * Returns the one root built in inflate, typed as FrameLayout rather than View.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
