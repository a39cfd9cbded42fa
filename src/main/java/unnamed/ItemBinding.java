/*
 * Binds a payment method row by finding its list component and inline notification under a given
 * root view. bind throws rather than returning a binding with a missing child.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

/**
 * View binding of a payment method row (declared nowhere; written from BasePaymentMethodViewHolder, which binds
 * the row's list component and the inline notification under it).
 */
public final class ItemBinding implements ViewBinding {
    /**
     * Kept as a plain View, since bind accepts any root type.
     */
    public final View rootView;
    public final ShellListComponent listComponent;
    public final ShellInlineNotification notification;

    public ItemBinding(View rootView, ShellListComponent listComponent, ShellInlineNotification notification) {
        this.rootView = rootView;
        this.listComponent = listComponent;
        this.notification = notification;
    }

    /**
     * The list component is looked up first, and the notification only if it was found. id always
     * holds the last id tried, so the exception names whichever view was missing.
     */
    public static ItemBinding bind(View rootView) {
        int id = com.shell.sitibv.motorist.america.R.id.itemUSPaymentMethodAdapterListComponent;
        ShellListComponent listComponent = ViewBindings.findChildViewById(rootView, id);
        if (listComponent != null) {
            id = com.shell.sitibv.motorist.america.R.id.itemUSPaymentMethodAdapterListInlineNotification;
            ShellInlineNotification notification = ViewBindings.findChildViewById(rootView, id);
            if (notification != null) {
                return new ItemBinding(rootView, listComponent, notification);
            }
        }
        // Reached when either lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
