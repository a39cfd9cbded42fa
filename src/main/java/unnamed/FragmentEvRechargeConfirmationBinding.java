/*
 * Wraps an already inflated recharge confirmation view and finds its ten children: the top bar,
 * station name and address rows, a divider text, connector and payment rows, an inline payment
 * notice, extra info text and two confirm buttons. Unlike most bindings here it has no inflate
 * method; bind is the only entry, so the caller inflates the layout itself.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellGooglePayPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_confirmation. */
public final class FragmentEvRechargeConfirmationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShellTopBar evRechargeConfirmationTopBar;
    public final ShellListComponent evRechargeConfirmationStationName;
    public final ShellListComponent evRechargeConfirmationStationAddress;
    public final ShellTextView evRechargeConfirmationStationDivider;
    public final ShellListComponent evRechargeConfirmationConnector;
    public final ShellListComponent evRechargeConfirmationPayment;
    public final ShellInlineNotification evRechargeConfirmationPaymentNotification;
    public final ShellTextView evRechargeConfirmationAdditionalInfo;
    public final ShellPrimaryButton evRechargeConfirmationButton;
    public final ShellGooglePayPrimaryButton evRechargeConfirmationGooglePayButton;

    /**
     * Lookups run once here; each field stays null if its id is missing from the given view's
     * tree.
     */
    private FragmentEvRechargeConfirmationBinding(ConstraintLayout root) {
        this.root = root;
        this.evRechargeConfirmationTopBar = root.findViewById(R.id.evRechargeConfirmationTopBar);
        this.evRechargeConfirmationStationName = root.findViewById(R.id.evRechargeConfirmationStationName);
        this.evRechargeConfirmationStationAddress = root.findViewById(R.id.evRechargeConfirmationStationAddress);
        // Declared as a text view though named a divider, so the view at this id must be a text
        // view or the assignment throws ClassCastException.
        this.evRechargeConfirmationStationDivider = root.findViewById(R.id.evRechargeConfirmationStationDivider);
        this.evRechargeConfirmationConnector = root.findViewById(R.id.evRechargeConfirmationConnector);
        this.evRechargeConfirmationPayment = root.findViewById(R.id.evRechargeConfirmationPayment);
        this.evRechargeConfirmationPaymentNotification = root.findViewById(R.id.evRechargeConfirmationPaymentNotification);
        this.evRechargeConfirmationAdditionalInfo = root.findViewById(R.id.evRechargeConfirmationAdditionalInfo);
        this.evRechargeConfirmationButton = root.findViewById(R.id.evRechargeConfirmationButton);
        this.evRechargeConfirmationGooglePayButton = root.findViewById(R.id.evRechargeConfirmationGooglePayButton);
    }

    /**
     * Casts without checking, so a view that is not a ConstraintLayout throws ClassCastException.
     * A null view passes the cast but fails with NullPointerException at the first lookup.
     */
    public static FragmentEvRechargeConfirmationBinding bind(View view) {
        return new FragmentEvRechargeConfirmationBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
