/*
 * Inflates the EV charging receipt screen and holds one final reference to each labelled row,
 * divider and text in it. Callers can then fill station, session, payment, cost and time details
 * without repeating lookups. The static inflate is the only way to build an instance: it inflates
 * the layout detached from any parent, casts its root to ScrollView and passes it to the private
 * constructor, which resolves every child view once. getRoot returns the ScrollView itself, so
 * callers get the scrolling container with no cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_ev_receipt_details. */
public final class ActivityEvReceiptDetailsBinding implements ViewBinding {
    public final ScrollView root;
    public final ShellTopBar evReceiptTopBar;
    public final ShellTextView evReceiptDetailsHeader;
    public final ShellListComponent evReceiptStationName;
    public final ShellListComponent evReceiptStationAddress;
    public final ShellListComponent evReceiptStationId;
    public final ShellListComponent evReceiptConnectorNumber;
    public final ShellListComponent evReceiptSessionId;
    public final ShellListDivider evReceiptPaymentMethodDivider;
    public final ShellListComponent evReceiptPaymentMethod;
    public final ShellListDivider evReceiptSummaryDivider;
    /**
     * This binding exposes exactly three charging cost rows, each a separate view resolved by its
     * own id.
     */
    public final ShellListComponent evReceiptChargingCost1;
    public final ShellListComponent evReceiptChargingCost2;
    public final ShellListComponent evReceiptChargingCost3;
    public final ShellListComponent evReceiptTax;
    public final ShellListDivider evReceiptTotalAmountDivider;
    public final ShellListComponent evReceiptTotalSessionCost;
    public final ShellListDivider evReceiptTotalTimeEnergyDivider;
    public final ShellListComponent evReceiptChargeTime;
    public final ShellListComponent evReceiptEnergyDelivered;
    public final ShellListComponent evReceiptStartTime;
    public final ShellListComponent evReceiptEndTime;
    public final ShellTextView evReceiptSupport;
    public final ShellListComponent evReceiptSupportRow;

    /**
     * Runs twenty-three findViewById calls, and each one searches afresh from the ScrollView down
     * through its descendants. Any id the layout lacks leaves its field null. A view whose class
     * differs from the field type throws ClassCastException at its assignment.
     */
    private ActivityEvReceiptDetailsBinding(ScrollView root) {
        this.root = root;
        this.evReceiptTopBar = root.findViewById(R.id.evReceiptTopBar);
        this.evReceiptDetailsHeader = root.findViewById(R.id.evReceiptDetailsHeader);
        this.evReceiptStationName = root.findViewById(R.id.evReceiptStationName);
        this.evReceiptStationAddress = root.findViewById(R.id.evReceiptStationAddress);
        this.evReceiptStationId = root.findViewById(R.id.evReceiptStationId);
        this.evReceiptConnectorNumber = root.findViewById(R.id.evReceiptConnectorNumber);
        this.evReceiptSessionId = root.findViewById(R.id.evReceiptSessionId);
        this.evReceiptPaymentMethodDivider = root.findViewById(R.id.evReceiptPaymentMethodDivider);
        this.evReceiptPaymentMethod = root.findViewById(R.id.evReceiptPaymentMethod);
        this.evReceiptSummaryDivider = root.findViewById(R.id.evReceiptSummaryDivider);
        this.evReceiptChargingCost1 = root.findViewById(R.id.evReceiptChargingCost1);
        this.evReceiptChargingCost2 = root.findViewById(R.id.evReceiptChargingCost2);
        this.evReceiptChargingCost3 = root.findViewById(R.id.evReceiptChargingCost3);
        this.evReceiptTax = root.findViewById(R.id.evReceiptTax);
        this.evReceiptTotalAmountDivider = root.findViewById(R.id.evReceiptTotalAmountDivider);
        this.evReceiptTotalSessionCost = root.findViewById(R.id.evReceiptTotalSessionCost);
        this.evReceiptTotalTimeEnergyDivider = root.findViewById(R.id.evReceiptTotalTimeEnergyDivider);
        this.evReceiptChargeTime = root.findViewById(R.id.evReceiptChargeTime);
        this.evReceiptEnergyDelivered = root.findViewById(R.id.evReceiptEnergyDelivered);
        this.evReceiptStartTime = root.findViewById(R.id.evReceiptStartTime);
        this.evReceiptEndTime = root.findViewById(R.id.evReceiptEndTime);
        this.evReceiptSupport = root.findViewById(R.id.evReceiptSupport);
        this.evReceiptSupportRow = root.findViewById(R.id.evReceiptSupportRow);
    }

    /**
     * A null parent with attachToRoot false means the root's own layout_ attributes become no
     * layout parameters and the view is attached nowhere. It only appears once the caller places
     * getRoot() somewhere, such as in setContentView. A layout whose root is not a ScrollView
     * fails the cast with ClassCastException.
     */
    public static ActivityEvReceiptDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityEvReceiptDetailsBinding((ScrollView) inflater.inflate(R.layout.activity_ev_receipt_details, null, false));
    }

    /**
     * Narrows the ViewBinding return type from View to ScrollView, which Java allows as a
     * covariant override.
     */
    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
