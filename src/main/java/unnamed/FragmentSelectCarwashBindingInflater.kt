/*
 * Builds FragmentSelectCarwashBinding by hand from the fragment_select_carwash layout, in the
 * shape of a generated view binding. It inflates without attaching, adds the root to the parent
 * only if asked, then looks up each required child by ID. The first missing child ends in a
 * NullPointerException naming its resource, and otherwise the binding is returned.
 * CarwashSelectionFragment uses this object as its default bindingInflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

object FragmentSelectCarwashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCarwashBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSelectCarwashBinding {
        // Inflated with attachToParent false so that the layout root itself is returned, and
        // attaching is done by hand below.
        val root = inflater.inflate(R.layout.fragment_select_carwash, parent, false)

        if (attachToParent) {
            // If attachToParent is true while parent is null, the !! throws a NullPointerException
            // here.
            parent!!.addView(root)
        }

        var missingId: Int

        val carwashMethodsRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.carwashMethodsRecycler)
        val selectCarwashCancelButton = ViewBindings.findChildViewById<ShellSecondaryButton>(root, R.id.selectCarwashCancelButton)
        val selectCarwashContinueButton = ViewBindings.findChildViewById<ShellPrimaryButton>(root, R.id.selectCarwashContinueButton)
        val selectCarwashMethodSubtitle = ViewBindings.findChildViewById<ShellTextView>(root, R.id.selectCarwashMethodSubtitle)
        val selectCarwashMethodText = ViewBindings.findChildViewById<ShellTextView>(root, R.id.selectCarwashMethodText)
        val selectCarwashMethodTitle = ViewBindings.findChildViewById<ShellTextView>(root, R.id.selectCarwashMethodTitle)
        val selectCarwashMethodTopBar = ViewBindings.findChildViewById<ShellTopBar>(root, R.id.selectCarwashMethodTopBar)

        // Views are checked in the order listed and only the first missing ID is reported. The
        // three text views must exist even though the binding keeps only the root, the recycler,
        // both buttons and the top bar.
        missingId = when {
            carwashMethodsRecycler == null -> R.id.carwashMethodsRecycler
            selectCarwashCancelButton == null -> R.id.selectCarwashCancelButton
            selectCarwashContinueButton == null -> R.id.selectCarwashContinueButton
            selectCarwashMethodSubtitle == null -> R.id.selectCarwashMethodSubtitle
            selectCarwashMethodText == null -> R.id.selectCarwashMethodText
            selectCarwashMethodTitle == null -> R.id.selectCarwashMethodTitle
            selectCarwashMethodTopBar == null -> R.id.selectCarwashMethodTopBar
            else -> return FragmentSelectCarwashBinding(
                root as ConstraintLayout,
                carwashMethodsRecycler,
                selectCarwashCancelButton,
                selectCarwashContinueButton,
                selectCarwashMethodTopBar
            )
        }
        // Reached only when a lookup returned null, and getResourceName turns the numeric ID into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
