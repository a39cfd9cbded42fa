/*
 * Inflates the fuelling value layout and hands it to bind, which finds a top bar, a title and
 * subtitle, a list, a fill-up LinearLayout and a chip under the LinearLayout root; bind also
 * accepts a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_fuelling_value: the views the code binds. */
public final class FragmentUspaymentsFuellingValueBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holds a ShellTopBar, looked up by the id backButton.
     */
    public final ShellTopBar backButton;
    public final ShellTextView maxFuelingValueTitle;
    public final ShellTextView maxFuelingValueSubtitle;
    public final RecyclerView fuelingValueRecycler;
    public final LinearLayout fillUpLayout;
    public final ShellChip fillUpButton;

    public FragmentUspaymentsFuellingValueBinding(LinearLayout rootView, ShellTopBar backButton, ShellTextView maxFuelingValueTitle, ShellTextView maxFuelingValueSubtitle, RecyclerView fuelingValueRecycler, LinearLayout fillUpLayout, ShellChip fillUpButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.maxFuelingValueTitle = maxFuelingValueTitle;
        this.maxFuelingValueSubtitle = maxFuelingValueSubtitle;
        this.fuelingValueRecycler = fuelingValueRecycler;
        this.fillUpLayout = fillUpLayout;
        this.fillUpButton = fillUpButton;
    }

    public static FragmentUspaymentsFuellingValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; when attachToParent is true it must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_uspayments_fuelling_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are evaluated left to right, so a root that isn't a LinearLayout fails its cast
     * before any lookup; after that, a missing id leaves its field null and a view of the wrong
     * type throws ClassCastException.
     */
    public static FragmentUspaymentsFuellingValueBinding bind(View root) {
        return new FragmentUspaymentsFuellingValueBinding((LinearLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.maxFuelingValueTitle),
                root.findViewById(R.id.maxFuelingValueSubtitle),
                root.findViewById(R.id.fuelingValueRecycler),
                root.findViewById(R.id.fillUpLayout),
                root.findViewById(R.id.fillUpButton));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
