/*
 * Inflates the report-issue charger selection layout and keeps its top bar, title and recycler in
 * fields. Inflate is the only way in, since the constructor is private, and getRoot returns the
 * LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_report_issue_select_charger. */
public final class FragmentEvRechargeReportIssueSelectChargerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar evReportIssueSelectChargerTopBar;
    public final ShellTextView evReportIssueSelectChargerTitle;
    public final RecyclerView evReportIssueSelectChargerRecycler;

    /**
     * Each field is found once by id under root, and missing ids leave null fields. This class
     * sets no adapter, so the recycler shows nothing until one is attached.
     */
    private FragmentEvRechargeReportIssueSelectChargerBinding(LinearLayout root) {
        this.root = root;
        this.evReportIssueSelectChargerTopBar = root.findViewById(R.id.evReportIssueSelectChargerTopBar);
        this.evReportIssueSelectChargerTitle = root.findViewById(R.id.evReportIssueSelectChargerTitle);
        this.evReportIssueSelectChargerRecycler = root.findViewById(R.id.evReportIssueSelectChargerRecycler);
    }

    public static FragmentEvRechargeReportIssueSelectChargerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent, if given, only provides layout parameters at this point.
        View view = inflater.inflate(R.layout.fragment_ev_recharge_report_issue_select_charger, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A root that is not a LinearLayout fails this cast.
        return new FragmentEvRechargeReportIssueSelectChargerBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
