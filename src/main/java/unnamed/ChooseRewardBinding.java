/*
 * Inflates or wraps fragment_uspayments_choose_reward and finds its top bar and the two list rows,
 * full balance and regular savings, in bind; inflate always ends in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_choose_reward: the views the code binds. */
public final class ChooseRewardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar topBar;
    public final ShellListComponent fullBalance;
    public final ShellListComponent regularSavings;

    public ChooseRewardBinding(LinearLayout rootView, ShellTopBar topBar, ShellListComponent fullBalance, ShellListComponent regularSavings) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.fullBalance = fullBalance;
        this.regularSavings = regularSavings;
    }

    /**
     * There is no parentless overload; inflating with attach false and then adding by hand lets
     * the parent's type shape the root's LayoutParams, and attachToParent true with a null parent
     * throws at addView.
     */
    public static ChooseRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_uspayments_choose_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseRewardBinding bind(View root) {
        // The cast needs a LinearLayout root; an id the layout lacks leaves that row null.
        return new ChooseRewardBinding((LinearLayout) root,
                root.findViewById(R.id.topBar),
                root.findViewById(R.id.fullBalance),
                root.findViewById(R.id.regularSavings));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
