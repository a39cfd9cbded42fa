/*
 * Binds the views of the second step of the EV recharge issue report: the same station, address
 * and EVSE id rows as the first step, plus the current issue, a chips group, a notes field, a main
 * button and a full-screen dialog. inflate creates the layout under a FrameLayout root, and the
 * private constructor resolves each view once by id.
 */
package com.telnono.fireblade.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.chip.ShellChipsGroup;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_report_issue_step_two (written from the screen's calls). */
public final class FragmentEvRechargeReportIssueStepTwoBinding implements ViewBinding {
    /**
     * The layout's root. inflate casts it to FrameLayout, so the layout's top element must be one.
     */
    public final FrameLayout root;
    public final ShellTopBar evReportIssueStepTwoTopBar;
    public final ShellTextView evReportIssueStepTwoTitle;
    public final ShellListComponent evReportIssueStepTwoStation;
    public final ShellListComponent evReportIssueStepTwoAddress;
    public final ShellListComponent evReportIssueStepTwoEvseId;
    public final ShellListComponent evReportIssueStepTwoCurrentIssue;
    public final ShellListDivider evReportIssueStepTwoSelectorDivider;
    public final ShellChipsGroup evReportIssueStepTwoChipsGroup;
    public final ShellListDivider evReportIssueStepTwoNotesDivider;
    public final ShellIconEditText evReportIssueStepTwoNotesEditText;
    public final ShellMainButton evReportIssueStepTwoMainButton;
    /**
     * A view inside this layout, found by id like the others rather than shown as a separate
     * window.
     */
    public final ShellFSDialog evReportIssueStepTwoFSDialog;

    private FragmentEvRechargeReportIssueStepTwoBinding(FrameLayout root) {
        this.root = root;
        // Each lookup returns null for an id missing from the layout, and the constructor stores
        // that null rather than failing.
        this.evReportIssueStepTwoTopBar = root.findViewById(R.id.evReportIssueStepTwoTopBar);
        this.evReportIssueStepTwoTitle = root.findViewById(R.id.evReportIssueStepTwoTitle);
        this.evReportIssueStepTwoStation = root.findViewById(R.id.evReportIssueStepTwoStation);
        this.evReportIssueStepTwoAddress = root.findViewById(R.id.evReportIssueStepTwoAddress);
        this.evReportIssueStepTwoEvseId = root.findViewById(R.id.evReportIssueStepTwoEvseId);
        this.evReportIssueStepTwoCurrentIssue = root.findViewById(R.id.evReportIssueStepTwoCurrentIssue);
        this.evReportIssueStepTwoSelectorDivider = root.findViewById(R.id.evReportIssueStepTwoSelectorDivider);
        this.evReportIssueStepTwoChipsGroup = root.findViewById(R.id.evReportIssueStepTwoChipsGroup);
        this.evReportIssueStepTwoNotesDivider = root.findViewById(R.id.evReportIssueStepTwoNotesDivider);
        this.evReportIssueStepTwoNotesEditText = root.findViewById(R.id.evReportIssueStepTwoNotesEditText);
        this.evReportIssueStepTwoMainButton = root.findViewById(R.id.evReportIssueStepTwoMainButton);
        this.evReportIssueStepTwoFSDialog = root.findViewById(R.id.evReportIssueStepTwoFSDialog);
    }

    public static FragmentEvRechargeReportIssueStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for the cast below.
        // Attaching is done separately with addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_ev_recharge_report_issue_step_two, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentEvRechargeReportIssueStepTwoBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        // The same object as the root field.
        return this.root;
    }
}
