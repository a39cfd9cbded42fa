/*
 * Holds the views of the payment completion screen as the caller passes them: a check animation,
 * header and info texts, the sticky buttons, and three list rows for transaction details, payment
 * method and fuel reward savings. It inflates and looks up nothing itself.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** View binding of R.layout.fragment_uspayments_complete: the views the code binds. */
public final class FragmentUspaymentsCompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellLottieView completionAnimationCheck;
    public final ShellListComponent completionFuelRewardSavingsItem;
    public final ShellTextView completionHeaderTextView;
    public final ShellTextView completionInfoTextView;
    public final ShellListComponent completionPaymentMethodItem;
    public final ShellStickyButtons completionStickyButtons;
    public final ShellListComponent completionTransactionDetailsItem;

    /**
     * Three parameters share ShellListComponent and two share ShellTextView, so swapping two of
     * the same type still compiles and binds each field to the other's view; callers must pass
     * them in exactly this order. None is checked for null.
     */
    public FragmentUspaymentsCompleteBinding(ConstraintLayout rootView, ShellLottieView completionAnimationCheck, ShellListComponent completionFuelRewardSavingsItem, ShellTextView completionHeaderTextView, ShellTextView completionInfoTextView, ShellListComponent completionPaymentMethodItem, ShellStickyButtons completionStickyButtons, ShellListComponent completionTransactionDetailsItem) {
        this.rootView = rootView;
        this.completionAnimationCheck = completionAnimationCheck;
        this.completionFuelRewardSavingsItem = completionFuelRewardSavingsItem;
        this.completionHeaderTextView = completionHeaderTextView;
        this.completionInfoTextView = completionInfoTextView;
        this.completionPaymentMethodItem = completionPaymentMethodItem;
        this.completionStickyButtons = completionStickyButtons;
        this.completionTransactionDetailsItem = completionTransactionDetailsItem;
    }

    /**
     * Returns the ConstraintLayout type, narrower than ViewBinding's View, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
