/*
 * Inflates the payment method selection layout and hands it to bind, which picks out a container,
 * top bar, title, subtitle, list and full-screen dialog from the root's children; bind also serves
 * a view inflated elsewhere. The root is kept as a plain View, so no cast can fail on it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of the payment method choice (declared nowhere; written from UsPaymentMethodSelectFragment,
 * over fragment_uspayments_select_payment_method.xml): the list container with its top bar, title, subtitle
 * and list, and the full-screen dialog over it.
 */
public final class FragmentUspaymentsSelectPaymentMethodBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout paymentsSelectUSPaymentMethodContainer;
    public final ShellTopBar paymentsSelectPaymentMethodTopBar;
    public final ShellTextView paymentsSelectPaymentMethodTitle;
    public final ShellTextView paymentsSelectPaymentMethodSubtitle;
    public final RecyclerView paymentsSelectPaymentMethodRecycler;
    public final ShellFSDialog paymentsSelectPaymentMethodFSDialog;

    /**
     * Private, so instances come only from bind; the parameters follow the field order.
     */
    private FragmentUspaymentsSelectPaymentMethodBinding(View rootView, LinearLayout container, ShellTopBar topBar,
            ShellTextView title, ShellTextView subtitle, RecyclerView recycler, ShellFSDialog dialog) {
        this.rootView = rootView;
        this.paymentsSelectUSPaymentMethodContainer = container;
        this.paymentsSelectPaymentMethodTopBar = topBar;
        this.paymentsSelectPaymentMethodTitle = title;
        this.paymentsSelectPaymentMethodSubtitle = subtitle;
        this.paymentsSelectPaymentMethodRecycler = recycler;
        this.paymentsSelectPaymentMethodFSDialog = dialog;
    }

    public static FragmentUspaymentsSelectPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params; it must be non-null when attaching.
        View root = inflater.inflate(R.layout.fragment_uspayments_select_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches each child of the root in turn, not the root itself, and returns
     * null if the root isn't a ViewGroup or no child holds the id. Nothing is checked, so any
     * field may be null while the binding is still built.
     */
    public static FragmentUspaymentsSelectPaymentMethodBinding bind(View rootView) {
        return new FragmentUspaymentsSelectPaymentMethodBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectUSPaymentMethodContainer),
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectPaymentMethodTopBar),
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectPaymentMethodTitle),
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectPaymentMethodSubtitle),
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectPaymentMethodRecycler),
                ViewBindings.findChildViewById(rootView, R.id.paymentsSelectPaymentMethodFSDialog));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
