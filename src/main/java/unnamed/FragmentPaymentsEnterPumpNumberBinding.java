/*
 * Inflates the enter pump number layout and finds its top bar, edit text and select button once in
 * the private constructor, which only inflate calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_payments_enter_pump_number. */
public final class FragmentPaymentsEnterPumpNumberBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar enterPumpNumberTopBar;
    public final ShellIconEditText enterPumpNumberEditText;
    public final ShellPrimaryButton enterPumpNumberSelectButton;

    private FragmentPaymentsEnterPumpNumberBinding(LinearLayout root) {
        this.root = root;
        this.enterPumpNumberTopBar = root.findViewById(R.id.enterPumpNumberTopBar);
        this.enterPumpNumberEditText = root.findViewById(R.id.enterPumpNumberEditText);
        // A missing id leaves this null, and a different widget type at the id throws
        // ClassCastException.
        this.enterPumpNumberSelectButton = root.findViewById(R.id.enterPumpNumberSelectButton);
    }

    public static FragmentPaymentsEnterPumpNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the check below alone controls attachment; parent must be
        // non-null when attaching.
        View view = inflater.inflate(R.layout.fragment_payments_enter_pump_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentPaymentsEnterPumpNumberBinding((LinearLayout) view);
    }

    /**
     * Returns the LinearLayout as a plain View; use the root field for the narrower type.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
