/*
 * Inflates the charging speed info layout and exposes its top bar, title and content text as
 * fields, found once in the private constructor. Callers must go through inflate to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_speed_info. */
public final class FragmentEvRechargeSpeedInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar evRechargeSpeedInfoTopBar;
    public final ShellTextView evRechargeSpeedInfoTitle;
    public final ShellTextView evRechargeSpeedInfoContent;

    /**
     * No null checks follow the lookups, so a missing id shows up later as a NullPointerException
     * wherever the field is used.
     */
    private FragmentEvRechargeSpeedInfoBinding(LinearLayout root) {
        this.root = root;
        this.evRechargeSpeedInfoTopBar = root.findViewById(R.id.evRechargeSpeedInfoTopBar);
        this.evRechargeSpeedInfoTitle = root.findViewById(R.id.evRechargeSpeedInfoTitle);
        this.evRechargeSpeedInfoContent = root.findViewById(R.id.evRechargeSpeedInfoContent);
    }

    public static FragmentEvRechargeSpeedInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ev_recharge_speed_info, parent, false);
        if (attachToParent) {
            // Attaches only on request and only after inflation, so a null parent with
            // attachToParent true throws NullPointerException.
            parent.addView(view);
        }
        return new FragmentEvRechargeSpeedInfoBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
