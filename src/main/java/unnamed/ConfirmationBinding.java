/*
 * Holds direct references to the views of one confirmation layout, so screen code can reach them
 * without repeated lookups. The views are a root ConstraintLayout, eleven list cells, two
 * dividers, a primary button, a Google Pay button, an inline notification, a top bar and two
 * linear layouts. The constructor only stores what it is given, and getRoot returns the root to
 * satisfy the ViewBinding contract.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.button.ShellGooglePayPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * The views of fragment_beacon_car_wash_confirmation that the car wash payment confirmation uses
 * (declared nowhere; written from ConfirmationBindingInflater, which builds it in this order).
 */
public final class ConfirmationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShellListComponent airmilesCell;
    public final ShellListDivider automaticPaymentsDivider;
    public final ShellPrimaryButton button;
    public final ShellListComponent caaCell;
    public final LinearLayout containerListItems;
    public final ShellListComponent exclusiveProgramCell;
    public final ShellGooglePayPrimaryButton googlePayMainButton;
    public final ShellListComponent loadingCell;
    public final ShellInlineNotification inlineNotification;
    public final ShellListComponent productCell;
    public final ShellListComponent subTotalCell;
    public final ShellListComponent taxesCell;
    public final ShellListComponent termsConditionsCell;
    public final ShellListDivider termsConditionsDivider;
    public final ShellTopBar navigationBar;
    public final ShellListComponent totalDiscountCell;
    public final ShellListComponent totalPaymentCell;
    public final ShellListComponent totalPriceCell;
    public final LinearLayout loadingView;

    /**
     * Arguments arrive in the same order as the fields, and none is null-checked. Whatever builds
     * the binding must therefore pass every view from the inflated layout. Swapping two arguments
     * of the same type would still compile but would wire the wrong view to that field.
     */
    public ConfirmationBinding(ConstraintLayout root, ShellListComponent airmilesCell, ShellListDivider automaticPaymentsDivider,
            ShellPrimaryButton button, ShellListComponent caaCell, LinearLayout containerListItems,
            ShellListComponent exclusiveProgramCell, ShellGooglePayPrimaryButton googlePayMainButton,
            ShellListComponent loadingCell, ShellInlineNotification inlineNotification, ShellListComponent productCell,
            ShellListComponent subTotalCell, ShellListComponent taxesCell, ShellListComponent termsConditionsCell,
            ShellListDivider termsConditionsDivider, ShellTopBar navigationBar, ShellListComponent totalDiscountCell,
            ShellListComponent totalPaymentCell, ShellListComponent totalPriceCell, LinearLayout loadingView) {
        this.root = root;
        this.airmilesCell = airmilesCell;
        this.automaticPaymentsDivider = automaticPaymentsDivider;
        this.button = button;
        this.caaCell = caaCell;
        this.containerListItems = containerListItems;
        this.exclusiveProgramCell = exclusiveProgramCell;
        this.googlePayMainButton = googlePayMainButton;
        this.loadingCell = loadingCell;
        this.inlineNotification = inlineNotification;
        this.productCell = productCell;
        this.subTotalCell = subTotalCell;
        this.taxesCell = taxesCell;
        this.termsConditionsCell = termsConditionsCell;
        this.termsConditionsDivider = termsConditionsDivider;
        this.navigationBar = navigationBar;
        this.totalDiscountCell = totalDiscountCell;
        this.totalPaymentCell = totalPaymentCell;
        this.totalPriceCell = totalPriceCell;
        this.loadingView = loadingView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
