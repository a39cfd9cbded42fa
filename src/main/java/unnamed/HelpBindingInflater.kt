/*
 * Inflates the EV help layout and looks up six child views by id, in a fixed order. When all of
 * them are found, it builds the binding with the root cast to LinearLayout. As soon as any lookup
 * returns null, the chain stops and a NullPointerException names the resource of that first
 * missing id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R

object HelpBindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentEvRechargeHelpBinding> {
    /**
     * Inflates without attaching, then attaches only when attachToParent is true, so parent must be non-null in
     * that case.
     */
    override fun invokeWith(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEvRechargeHelpBinding {
        // Inflating with the parent but without attaching lets the parent supply the root's layout
        // params; addView below then attaches the view only when asked.
        val view = inflater.inflate(R.layout.fragment_ev_recharge_help, parent, false)

        if(attachToParent){
            // If a later lookup fails, this view has already been added to the parent by the time
            // the exception is thrown.
            parent!!.addView(view)
        }

        // id of the view looked up last, reported when it is missing
        var id = R.id.evHelpDivider
        // Each nested lookup runs only after the previous one succeeded, so the id names the first
        // view that was not found.
        val evHelpDivider = view.findViewById<ShellListDivider>(id)
        if (evHelpDivider != null) {
            id = R.id.evHelpScreenSubtitle
            val evHelpScreenSubtitle = view.findViewById<ShellTextView>(id)
            if (evHelpScreenSubtitle != null) {
                id = R.id.evHelpScreenTitle
                val evHelpScreenTitle = view.findViewById<ShellTextView>(id)
                if (evHelpScreenTitle != null) {
                    // The cast runs only after three lookups have succeeded; a root that is not a
                    // LinearLayout throws ClassCastException, not the NullPointerException below.
                    val root = view as LinearLayout
                    id = R.id.helpEmailRow
                    val helpEmailRow = view.findViewById<ShellListComponent>(id)
                    if (helpEmailRow != null) {
                        id = R.id.helpPhoneRow
                        val helpPhoneRow = view.findViewById<ShellListComponent>(id)
                        if (helpPhoneRow != null) {
                            id = R.id.helpShellTopBar
                            val helpShellTopBar = view.findViewById<ShellTopBar>(id)
                            if (helpShellTopBar != null) {
                                return FragmentEvRechargeHelpBinding(
                                    root,
                                    evHelpDivider,
                                    evHelpScreenSubtitle,
                                    evHelpScreenTitle,
                                    helpEmailRow,
                                    helpPhoneRow,
                                    helpShellTopBar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: when the title and the divider are present but helpEmailRow is absent, id still
        // holds R.id.helpEmailRow, and getResourceName gives it in package:id/helpEmailRow form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
