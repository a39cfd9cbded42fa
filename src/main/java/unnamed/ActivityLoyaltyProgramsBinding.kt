/*
 * Inflates the loyalty programmes overview with its top bar, two LinearLayout containers and a
 * button for transactions and receipts. inflate checks all four children through the local
 * required helper. A missing id therefore throws NullPointerException naming that resource,
 * instead of yielding a binding with null views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * The views of activity_loyalty_programs (the loyalty programmes overview inflates it and finds them).
 */
class ActivityLoyaltyProgramsBinding(
    private val root: LinearLayout,
    @JvmField val loyaltyProgramsTopBar: ShellTopBar,
    @JvmField val loyaltyProgramsLinkedContainer: LinearLayout,
    @JvmField val loyaltyProgramsAvailableContainer: LinearLayout,
    @JvmField val loyaltyProgramsViewTransactionsReceiptsButton: ShellMainButton
) : ViewBinding {
    /**
     * root stays private, so this override is the only getRoot and it returns the LinearLayout
     * type.
     */
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLoyaltyProgramsBinding {
            val root = inflater.inflate(R.layout.activity_loyalty_programs, null, false)
            // findChildViewById looks only below the root. The generic V takes each constructor
            // parameter's type, so a wrongly typed view fails with ClassCastException.
            fun <V : View> required(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
            return ActivityLoyaltyProgramsBinding(
                root as LinearLayout,
                required(R.id.loyaltyProgramsTopBar),
                required(R.id.loyaltyProgramsLinkedContainer),
                required(R.id.loyaltyProgramsAvailableContainer),
                required(R.id.loyaltyProgramsViewTransactionsReceiptsButton)
            )
        }
    }
}
