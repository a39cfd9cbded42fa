/*
 * Inflates the PIN entry layout and attaches it only when asked, then builds the binding through a
 * private constructor that looks up six views under the ConstraintLayout root; inflate is
 * therefore the only way to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_uspayments_enter_pin: the PIN entry's top bar, title, subtitle,
 * PIN field, forgotten-PIN link and fingerprint button.
 */
public final class FragmentUspaymentsEnterPinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellTopBar usPaymentsEnterPinTopBar;
    public final ShellTextView usPaymentsEnterPinTitle;
    public final ShellTextView usPaymentsEnterPinSubtitle;
    public final ShellPinCodeTextField usPaymentsEnterPinCodeTextField;
    /**
     * The forgotten-PIN link and the fingerprint button share the ShellTertiaryButton type, so
     * their two ids must not be swapped in the lookups below.
     */
    public final ShellTertiaryButton usPaymentsEnterPinCodeForgotTextField;
    public final ShellTertiaryButton usPaymentsEnterPinShowFingerPrintPopupButton;

    private FragmentUspaymentsEnterPinBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each findViewById yields null for an id the layout lacks, leaving that field null, and
        // throws ClassCastException here if the found view is of another type.
        this.usPaymentsEnterPinTopBar = rootView.findViewById(R.id.usPaymentsEnterPinTopBar);
        this.usPaymentsEnterPinTitle = rootView.findViewById(R.id.usPaymentsEnterPinTitle);
        this.usPaymentsEnterPinSubtitle = rootView.findViewById(R.id.usPaymentsEnterPinSubtitle);
        this.usPaymentsEnterPinCodeTextField = rootView.findViewById(R.id.usPaymentsEnterPinCodeTextField);
        this.usPaymentsEnterPinCodeForgotTextField = rootView.findViewById(R.id.usPaymentsEnterPinCodeForgotTextField);
        this.usPaymentsEnterPinShowFingerPrintPopupButton = rootView.findViewById(R.id.usPaymentsEnterPinShowFingerPrintPopupButton);
    }

    public static FragmentUspaymentsEnterPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; when attachToParent is true it must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_uspayments_enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUspaymentsEnterPinBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
