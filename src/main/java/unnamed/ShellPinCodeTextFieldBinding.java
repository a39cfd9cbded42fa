/*
 * Inflates the PIN code field layout and collects the root together with its bullets, input, error
 * text and progress bar into one holder. inflate builds the view without attaching it and adds it
 * to the parent only when asked. The constructor takes views that were already found, so another
 * caller can build a binding from its own lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textfields.ShellPinCodeBulletsView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_pin_code_text_field: the bullets, the hidden input that takes the
 * digits, the error text and the loading indicator.
 */
public final class ShellPinCodeTextFieldBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout, which getRoot returns.
     */
    public final View rootView;
    public final ShellPinCodeBulletsView bulletsView;
    public final AppCompatEditText shellPinCodeInput;
    public final ShellTextView shellPinCodeErrorText;
    public final ProgressBar shellPinCodeLoading;

    /**
     * Stores the given views as they are and runs no lookup and no null check.
     */
    public ShellPinCodeTextFieldBinding(View rootView, ShellPinCodeBulletsView bulletsView,
            AppCompatEditText shellPinCodeInput, ShellTextView shellPinCodeErrorText, ProgressBar shellPinCodeLoading) {
        this.rootView = rootView;
        this.bulletsView = bulletsView;
        this.shellPinCodeInput = shellPinCodeInput;
        this.shellPinCodeErrorText = shellPinCodeErrorText;
        this.shellPinCodeLoading = shellPinCodeLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise parent.addView throws a
     * NullPointerException.
     */
    public static ShellPinCodeTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.shell_pin_code_text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are looked up under the new root by id, and any id missing from the layout
        // leaves its field null.
        return new ShellPinCodeTextFieldBinding(root,
                root.findViewById(R.id.bulletsView),
                root.findViewById(R.id.shellPinCodeInput),
                root.findViewById(R.id.shellPinCodeErrorText),
                root.findViewById(R.id.shellPinCodeLoading));
    }
}
