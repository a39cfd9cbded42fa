/*
 * Builds a PaymentMethodDetailsBinding by inflating the payment method details layout and looking
 * up each required child view by its ID. The object is itself a function of (inflater, container,
 * attach flag), so it can be passed wherever such an inflater function is expected, as the
 * fragment's default constructor argument does. Inflation never attaches on its own; attaching is
 * done afterwards by hand, and every child lookup fails fast with an exception naming the missing
 * resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar

object PaymentMethodDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PaymentMethodDetailsBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean,
    ): PaymentMethodDetailsBinding {
        // Passing false makes inflate return the layout's own root rather than the container,
        // which the RelativeLayout cast further down relies on.
        val view = layoutInflater.inflate(
            com.shell.sitibv.motorist.america.R.layout.fragment_uspayments_payment_method_details,
            container, false
        )

        // Attaching requires a non-null container; a null container with attachToContainer set to
        // true throws from the !! below.
        if (attachToContainer) {
            container!!.addView(view)
        }

        // Each lookup searches the inflated tree for the ID and, when it is absent, throws with
        // the resource name, so a layout and ID mismatch shows up at inflation time rather than as
        // a null view later.
        val manageSubscriptionFSDialog =
            ViewBindings.findChildViewById<ShellFSDialog>(view, com.shell.sitibv.motorist.america.R.id.manageSubscriptionFSDialog)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.manageSubscriptionFSDialog)}")
        val paymentMethodDetailsButton =
            ViewBindings.findChildViewById<ShellSecondaryButton>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsButton)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsButton)}")
        val paymentMethodDetailsCaption =
            ViewBindings.findChildViewById<ShellTextView>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsCaption)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsCaption)}")
        // The root is cast rather than looked up, so the layout's root element must be a
        // RelativeLayout or this throws ClassCastException.
        val paymentMethodDetailsParentContainer =
            view as RelativeLayout
        val paymentMethodDetailsList =
            ViewBindings.findChildViewById<RecyclerView>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsList)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsList)}")
        val paymentMethodDetailsPaymentMethodView =
            ViewBindings.findChildViewById<ShellListComponent>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsPaymentMethodView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsPaymentMethodView)}")
        // Both list components are always bound here; the fragment shows one of them and hides the
        // other depending on which card style it fills.
        val paymentMethodDetailsPaymentMethodViewTwoLine =
            ViewBindings.findChildViewById<ShellListComponent>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsPaymentMethodViewTwoLine)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsPaymentMethodViewTwoLine)}")
        val paymentMethodDetailsSubtitle =
            ViewBindings.findChildViewById<ShellTextView>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsSubtitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsSubtitle)}")
        val paymentMethodDetailsTitle =
            ViewBindings.findChildViewById<ShellTextView>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsTitle)}")
        val paymentMethodDetailsTopBar =
            ViewBindings.findChildViewById<ShellTopBar>(view, com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsTopBar)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.shell.sitibv.motorist.america.R.id.paymentMethodDetailsTopBar)}")

        // Arguments are positional, so their order must match the binding constructor: the root
        // first, then the dialog, button, caption, the two list components, subtitle, title and
        // top bar.
        return PaymentMethodDetailsBinding(
            paymentMethodDetailsParentContainer,
            manageSubscriptionFSDialog,
            paymentMethodDetailsButton,
            paymentMethodDetailsCaption,
            paymentMethodDetailsPaymentMethodView,
            paymentMethodDetailsPaymentMethodViewTwoLine,
            paymentMethodDetailsSubtitle,
            paymentMethodDetailsTitle,
            paymentMethodDetailsTopBar
        )
    }
}
