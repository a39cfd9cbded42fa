/*
 * Turns the charging layout into one object holding fourteen child views under a FrameLayout root:
 * title, subtitle and animation, the detail cells, the help, refresh, hide and stop controls, and
 * a timeout dialog. Inflate and the public constructor with an existing root both perform the same
 * lookups, once, at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellIconButton;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.fragment_ev_recharge_charging, the EV charging screen (the views its
 * fragment uses).
 */
public final class FragmentEvRechargeChargingBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which narrows the return type to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final LinearLayout evChargingScrollViewContainer;
    public final ImageView evChargingHideButton;
    public final ShellLottieView evChargingLottie;
    public final ShellTextView evChargingTitle;
    public final ShellTextView evChargingSubtitle;
    public final LinearLayout evChargingDetailsContainer;
    public final ShellListComponent evChargingConnectorCell;
    public final ShellListComponent evChargingTotalPriceCell;
    public final ShellListComponent evChargingTotalEnergyCell;
    public final ShellListComponent evChargingTotalChargeTimeCell;
    public final ShellTextView evChargingHelpButton;
    public final ShellIconButton refreshButton;
    public final ShellPrimaryButton evChargingStopButton;
    public final ShellFSDialog evRechargeStartSessionTimeOutDialog;

    /**
     * Looks each id up under rootView with no null checks, so a layout lacking an id leaves that
     * field null, and the caller hits a NullPointerException on first use.
     */
    public FragmentEvRechargeChargingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Assigning to the typed field casts the view, so an id bound to a different widget type
        // throws ClassCastException here rather than later.
        this.evChargingScrollViewContainer = rootView.findViewById(R.id.evChargingScrollViewContainer);
        this.evChargingHideButton = rootView.findViewById(R.id.evChargingHideButton);
        this.evChargingLottie = rootView.findViewById(R.id.evChargingLottie);
        this.evChargingTitle = rootView.findViewById(R.id.evChargingTitle);
        this.evChargingSubtitle = rootView.findViewById(R.id.evChargingSubtitle);
        this.evChargingDetailsContainer = rootView.findViewById(R.id.evChargingDetailsContainer);
        this.evChargingConnectorCell = rootView.findViewById(R.id.evChargingConnectorCell);
        this.evChargingTotalPriceCell = rootView.findViewById(R.id.evChargingTotalPriceCell);
        this.evChargingTotalEnergyCell = rootView.findViewById(R.id.evChargingTotalEnergyCell);
        this.evChargingTotalChargeTimeCell = rootView.findViewById(R.id.evChargingTotalChargeTimeCell);
        this.evChargingHelpButton = rootView.findViewById(R.id.evChargingHelpButton);
        this.refreshButton = rootView.findViewById(R.id.refreshButton);
        this.evChargingStopButton = rootView.findViewById(R.id.evChargingStopButton);
        this.evRechargeStartSessionTimeOutDialog = rootView.findViewById(R.id.evRechargeStartSessionTimeOutDialog);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEvRechargeChargingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call, which limits parent to supplying layout
        // parameters and lets the code below choose whether to add the view.
        View root = inflater.inflate(R.layout.fragment_ev_recharge_charging, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        // Requires a FrameLayout at the layout's root.
        return new FragmentEvRechargeChargingBinding((FrameLayout) root);
    }
}
