/*
 * Holds the add-payment-method views as the caller passes them: the root, a full-screen loader,
 * the list and the top bar. Nothing is inflated, looked up or checked for null here.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_add_payment_method: the views the code binds. */
public final class FragmentUspaymentsAddPaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellFullScreenLoading usPaymentsAddPaymentMethodLoader;
    public final RecyclerView usPaymentsAddPaymentMethodRecyclerView;
    public final ShellTopBar usPaymentsAddPaymentMethodTopBar;

    /**
     * Parameters follow the field order, root first; getRoot later returns that first argument as
     * a ConstraintLayout, so callers need no cast.
     */
    public FragmentUspaymentsAddPaymentMethodBinding(ConstraintLayout rootView, ShellFullScreenLoading usPaymentsAddPaymentMethodLoader, RecyclerView usPaymentsAddPaymentMethodRecyclerView, ShellTopBar usPaymentsAddPaymentMethodTopBar) {
        this.rootView = rootView;
        this.usPaymentsAddPaymentMethodLoader = usPaymentsAddPaymentMethodLoader;
        this.usPaymentsAddPaymentMethodRecyclerView = usPaymentsAddPaymentMethodRecyclerView;
        this.usPaymentsAddPaymentMethodTopBar = usPaymentsAddPaymentMethodTopBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
