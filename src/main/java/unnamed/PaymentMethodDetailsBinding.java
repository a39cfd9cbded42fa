/*
 * Holds the views of the payment method details layout, already found by whoever builds the
 * binding. The constructor only stores the nine references it receives. It does not inflate the
 * layout or look up any view itself, and it does not check for null. The screen then reaches each
 * row, text, the button, the top bar and the dialog through these public final fields. getRoot
 * exposes the parent container as the view to attach.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_uspayments_payment_method_details: the payment method rows,
 * texts, the remove button, the top bar and the manage-subscription dialog.
 */
public final class PaymentMethodDetailsBinding implements ViewBinding {
    /**
     * This container is the one getRoot returns. Whatever is passed here becomes the binding's
     * root view.
     */
    public final RelativeLayout paymentMethodDetailsParentContainer;
    public final ShellFSDialog manageSubscriptionFSDialog;
    public final ShellSecondaryButton paymentMethodDetailsButton;
    public final ShellTextView paymentMethodDetailsCaption;
    /**
     * Both a single-line and a two-line list component are kept. The screen decides which of them
     * to fill.
     */
    public final ShellListComponent paymentMethodDetailsPaymentMethodView;
    public final ShellListComponent paymentMethodDetailsPaymentMethodViewTwoLine;
    public final ShellTextView paymentMethodDetailsSubtitle;
    public final ShellTextView paymentMethodDetailsTitle;
    public final ShellTopBar paymentMethodDetailsTopBar;

    public PaymentMethodDetailsBinding(RelativeLayout paymentMethodDetailsParentContainer,
            ShellFSDialog manageSubscriptionFSDialog, ShellSecondaryButton paymentMethodDetailsButton,
            ShellTextView paymentMethodDetailsCaption, ShellListComponent paymentMethodDetailsPaymentMethodView,
            ShellListComponent paymentMethodDetailsPaymentMethodViewTwoLine, ShellTextView paymentMethodDetailsSubtitle,
            ShellTextView paymentMethodDetailsTitle, ShellTopBar paymentMethodDetailsTopBar) {
        this.paymentMethodDetailsParentContainer = paymentMethodDetailsParentContainer;
        this.manageSubscriptionFSDialog = manageSubscriptionFSDialog;
        this.paymentMethodDetailsButton = paymentMethodDetailsButton;
        this.paymentMethodDetailsCaption = paymentMethodDetailsCaption;
        this.paymentMethodDetailsPaymentMethodView = paymentMethodDetailsPaymentMethodView;
        this.paymentMethodDetailsPaymentMethodViewTwoLine = paymentMethodDetailsPaymentMethodViewTwoLine;
        this.paymentMethodDetailsSubtitle = paymentMethodDetailsSubtitle;
        this.paymentMethodDetailsTitle = paymentMethodDetailsTitle;
        this.paymentMethodDetailsTopBar = paymentMethodDetailsTopBar;
    }

    /**
     * The ViewBinding contract reads the root from here. A different container passed to the
     * constructor would change what gets attached.
     */
    @Override
    public RelativeLayout getRoot() {
        return paymentMethodDetailsParentContainer;
    }
}
