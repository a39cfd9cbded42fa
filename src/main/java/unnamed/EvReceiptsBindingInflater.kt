/*
 * Builds the receipts screen binding by hand. It inflates the fragment layout, attaches it to the
 * parent if asked, and looks up each required child view. It then wraps the root and those views
 * in a FragmentEvReceiptsBinding. A shared instance in the companion serves as the default binding
 * inflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.loading.ShellLoadingView
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

internal class EvReceiptsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvReceiptsBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentEvReceiptsBinding {
        // Inflating with attachToRoot false returns the layout's own root, not the parent, and the
        // FrameLayout cast below relies on that, so attaching is done separately.
        val view = inflater.inflate(R.layout.fragment_ev_receipts, root, false)
        if (attachToRoot) {
            // The root must be non-null when attachToRoot is true; otherwise this throws.
            root!!.addView(view)
        }
        // Each lookup fails at once with the missing id's resource name, so a layout without these
        // views breaks here rather than later.
        val evReceiptsFSDialog: ShellFSDialog =
            view.findViewById(R.id.evReceiptsFSDialog) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evReceiptsFSDialog))
        val evReceiptsList: RecyclerView =
            view.findViewById(R.id.evReceiptsList) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evReceiptsList))
        val evReceiptsListContainer: ConstraintLayout =
            view.findViewById(R.id.evReceiptsListContainer) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evReceiptsListContainer))
        val evReceiptsLoader: ShellLoadingView =
            view.findViewById(R.id.evReceiptsLoader) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evReceiptsLoader))
        val evReceiptsTitle: ShellTextView =
            view.findViewById(R.id.evReceiptsTitle) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evReceiptsTitle))
        return FragmentEvReceiptsBinding(
            view as FrameLayout,
            evReceiptsFSDialog,
            evReceiptsList,
            evReceiptsListContainer,
            evReceiptsLoader,
        )
    }

    companion object {
        val INFLATE = EvReceiptsBindingInflater()
    }
}
