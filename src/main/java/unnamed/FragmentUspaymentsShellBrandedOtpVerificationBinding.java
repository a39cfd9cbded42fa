/*
 * Inflates the OTP verification layout and binds five views under a LinearLayout root: top bar,
 * code field, resend-code text, terms link and continue button. bind builds an instance only when
 * all five are present, checking them one at a time and throwing as soon as one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellBrandedCardEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.fragment_uspayments_shell_branded_otp_verification (declared nowhere; written from
 * PaymentOtpVerificationFragment, the payment code step, with the views it binds).
 */
public final class FragmentUspaymentsShellBrandedOtpVerificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar shellBrandedOTPVerificationTopBar;
    public final ShellBrandedCardEditText shellBrandedOTPVerificationEditText;
    public final ShellTextView shellBrandedOTPVerificationResendCodeTexView;
    public final ShellTextView shellBrandedOTPVerificationTCLink;
    public final ShellPrimaryButton shellBrandedOTPVerificationContinueButton;

    /**
     * The resend-code text and the terms link share ShellTextView, so swapping those two arguments
     * compiles and binds each field to the other's view; keep this order.
     */
    public FragmentUspaymentsShellBrandedOtpVerificationBinding(LinearLayout rootView, ShellTopBar topBar, ShellBrandedCardEditText editText,
            ShellTextView resendCode, ShellTextView tcLink, ShellPrimaryButton continueButton) {
        this.rootView = rootView;
        this.shellBrandedOTPVerificationTopBar = topBar;
        this.shellBrandedOTPVerificationEditText = editText;
        this.shellBrandedOTPVerificationResendCodeTexView = resendCode;
        this.shellBrandedOTPVerificationTCLink = tcLink;
        this.shellBrandedOTPVerificationContinueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUspaymentsShellBrandedOtpVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; it must be non-null when attaching.
        View root = inflater.inflate(R.layout.fragment_uspayments_shell_branded_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUspaymentsShellBrandedOtpVerificationBinding bind(View root) {
        // id is overwritten before each lookup, so at the throw it holds the id of the first view
        // not found.
        int id = R.id.shellBrandedOTPVerificationTopBar;
        ShellTopBar topBar = ViewBindings.findChildViewById(root, id);
        // Each level runs only when the previous view was found, so later views aren't looked up
        // once one is missing.
        if (topBar != null) {
            id = R.id.shellBrandedOTPVerificationEditText;
            ShellBrandedCardEditText editText = ViewBindings.findChildViewById(root, id);
            if (editText != null) {
                id = R.id.shellBrandedOTPVerificationResendCodeTexView;
                ShellTextView resendCode = ViewBindings.findChildViewById(root, id);
                if (resendCode != null) {
                    id = R.id.shellBrandedOTPVerificationTCLink;
                    ShellTextView tcLink = ViewBindings.findChildViewById(root, id);
                    if (tcLink != null) {
                        id = R.id.shellBrandedOTPVerificationContinueButton;
                        ShellPrimaryButton continueButton = ViewBindings.findChildViewById(root, id);
                        if (continueButton != null) {
                            // The root cast happens only after all five views are found.
                            return new FragmentUspaymentsShellBrandedOtpVerificationBinding((LinearLayout) root, topBar, editText,
                                    resendCode, tcLink, continueButton);
                        }
                    }
                }
            }
        }
        // Example: the top bar and code field are found but the resend-code text is missing. The
        // chain stops there with id set to shellBrandedOTPVerificationResendCodeTexView, and the
        // message names it even if the terms link and continue button would also be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
