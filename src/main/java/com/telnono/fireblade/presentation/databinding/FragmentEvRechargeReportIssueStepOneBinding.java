/*
 * Binds the views of the first step of the EV recharge issue report: a top bar, a title, the
 * station, address and EVSE id rows, a divider and four issue rows. inflate creates the layout,
 * and the private constructor looks up each view once by id, so callers read the public fields
 * instead of searching the tree again.
 */
package com.telnono.fireblade.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_report_issue_step_one. */
public final class FragmentEvRechargeReportIssueStepOneBinding implements ViewBinding {
    /**
     * The inflated layout's root. inflate casts it to LinearLayout, so the layout's top element
     * must be one.
     */
    public final LinearLayout root;
    public final ShellTopBar evReportIssueStepOneTopBar;
    public final ShellTextView evReportIssueStepOneTitle;
    public final ShellListComponent evReportIssueStepOneStation;
    public final ShellListComponent evReportIssueStepOneAddress;
    public final ShellListComponent evReportIssueStepOneEvseId;
    public final ShellListDivider evReportIssueStepOneDivider;
    public final ShellListComponent evReportIssueStepOneIssue1;
    public final ShellListComponent evReportIssueStepOneIssue2;
    public final ShellListComponent evReportIssueStepOneIssue3;
    public final ShellListComponent evReportIssueStepOneIssue4;

    private FragmentEvRechargeReportIssueStepOneBinding(LinearLayout root) {
        this.root = root;
        // findViewById searches the root and its descendants and returns null for an id it doesn't
        // find, so a field can end up null without any error here.
        this.evReportIssueStepOneTopBar = root.findViewById(R.id.evReportIssueStepOneTopBar);
        this.evReportIssueStepOneTitle = root.findViewById(R.id.evReportIssueStepOneTitle);
        this.evReportIssueStepOneStation = root.findViewById(R.id.evReportIssueStepOneStation);
        this.evReportIssueStepOneAddress = root.findViewById(R.id.evReportIssueStepOneAddress);
        this.evReportIssueStepOneEvseId = root.findViewById(R.id.evReportIssueStepOneEvseId);
        this.evReportIssueStepOneDivider = root.findViewById(R.id.evReportIssueStepOneDivider);
        this.evReportIssueStepOneIssue1 = root.findViewById(R.id.evReportIssueStepOneIssue1);
        this.evReportIssueStepOneIssue2 = root.findViewById(R.id.evReportIssueStepOneIssue2);
        this.evReportIssueStepOneIssue3 = root.findViewById(R.id.evReportIssueStepOneIssue3);
        this.evReportIssueStepOneIssue4 = root.findViewById(R.id.evReportIssueStepOneIssue4);
    }

    public static FragmentEvRechargeReportIssueStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's root, then
        // added by hand. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_ev_recharge_report_issue_step_one, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentEvRechargeReportIssueStepOneBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
