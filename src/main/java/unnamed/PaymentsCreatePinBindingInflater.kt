/*
 * Inflates the create-PIN layout and binds its four required child views into a
 * FragmentPaymentsCreatePinBinding, in the (inflater, parent, attachToParent) shape of a
 * view-binding inflate function. The lookups run in a fixed order, each nested inside the previous
 * success. missingId is moved forward before each lookup, so the thrown NullPointerException names
 * the first view that is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

object PaymentsCreatePinBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsCreatePinBinding {
    override fun invoke(
        param1: LayoutInflater,
        param2: ViewGroup?,
        param3: Boolean
    ): FragmentPaymentsCreatePinBinding {
        // attachToRoot is false so the inflated root itself is returned; the parent still supplies
        // layout params, and attaching is done by hand below.
        val rootView = param1.inflate(R.layout.fragment_payments_create_pin, param2, false)
        // Passing true with a null parent fails with a NullPointerException from !!.
        if (param3) {
            param2!!.addView(rootView)
        }
        // Id of the view whose lookup is attempted, reported when it is missing
        var missingId = R.id.paymentsCreatePinBody
        val paymentsCreatePinBody = ViewBindings.findChildViewById<ShellTextView>(rootView, R.id.paymentsCreatePinBody)
        if (paymentsCreatePinBody != null) {
            missingId = R.id.paymentsCreatePinCodeTextField
            val paymentsCreatePinCodeTextField = ViewBindings.findChildViewById<ShellPinCodeTextField>(rootView, R.id.paymentsCreatePinCodeTextField)
            if (paymentsCreatePinCodeTextField != null) {
                // The root is cast only after the first two lookups succeed; a root that is not a
                // ConstraintLayout throws ClassCastException instead of the missing-view error.
                val rootView = rootView as ConstraintLayout
                missingId = R.id.paymentsCreatePinTitle
                val paymentsCreatePinTitle = ViewBindings.findChildViewById<ShellTextView>(rootView, R.id.paymentsCreatePinTitle)
                if (paymentsCreatePinTitle != null) {
                    missingId = R.id.paymentsCreatePinTopBar
                    val paymentsCreatePinTopBar = ViewBindings.findChildViewById<ShellTopBar>(rootView, R.id.paymentsCreatePinTopBar)
                    if (paymentsCreatePinTopBar != null) {
                        return FragmentPaymentsCreatePinBinding(rootView, paymentsCreatePinBody, paymentsCreatePinCodeTextField, paymentsCreatePinTitle, paymentsCreatePinTopBar)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id in
        // package:type/entry form.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }
}
