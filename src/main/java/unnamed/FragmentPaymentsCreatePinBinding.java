/*
 * Keeps the create PIN screen's root, title, body, PIN code field and top bar together for its
 * fragment. Nothing is inflated or looked up here, so the caller finds the views and passes them
 * to the constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_payments_create_pin: title, body, the PIN field and the top bar.
 */
public final class FragmentPaymentsCreatePinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellTextView paymentsCreatePinBody;
    public final ShellPinCodeTextField paymentsCreatePinCodeTextField;
    public final ShellTextView paymentsCreatePinTitle;
    public final ShellTopBar paymentsCreatePinTopBar;

    /**
     * Title and body share one type, so swapping them in a call still compiles; all arguments are
     * stored as given, null included.
     */
    public FragmentPaymentsCreatePinBinding(ConstraintLayout rootView, ShellTextView paymentsCreatePinBody,
            ShellPinCodeTextField paymentsCreatePinCodeTextField, ShellTextView paymentsCreatePinTitle,
            ShellTopBar paymentsCreatePinTopBar) {
        this.rootView = rootView;
        this.paymentsCreatePinBody = paymentsCreatePinBody;
        this.paymentsCreatePinCodeTextField = paymentsCreatePinCodeTextField;
        this.paymentsCreatePinTitle = paymentsCreatePinTitle;
        this.paymentsCreatePinTopBar = paymentsCreatePinTopBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
