/*
 * Inflates the loyalty programme details screen and holds every bound view as a constructor
 * property, which @JvmField exposes to Java as a public field. Unlike the Java bindings, inflate
 * checks all twenty-two child views at once. The local helper required looks each id up among the
 * root's children and throws if it is absent, so a binding returned by inflate never holds a
 * missing view. The public constructor also lets callers build a binding from views they already
 * hold.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * The views of activity_loyalty_program_details (the loyalty programme details inflate it and find them).
 */
class ActivityLoyaltyProgramDetailsBinding(
    private val root: FrameLayout,
    @JvmField val canadaLoyaltyInfoTopBar: ShellTopBar,
    @JvmField val canadaLoyaltyInfoScrollView: ScrollView,
    @JvmField val canadaLoyaltyInfoImage: ImageView,
    @JvmField val canadaLoyaltyItemMainHeader: ShellTextView,
    @JvmField val canadaLoyaltyAccountNumberTitle: ShellTextView,
    @JvmField val canadaLoyaltyAccountNumber: ShellTextView,
    @JvmField val canadaLoyaltyServiceDescription: ShellTextView,
    @JvmField val canadaLoyaltyFirstRedTitle: ShellTextView,
    @JvmField val canadaLoyaltyFirstRedTitleDescription: ShellTextView,
    @JvmField val canadaLoyaltySecondRedTitle: ShellTextView,
    @JvmField val canadaLoyaltySecondRedTitleDescription: ShellTextView,
    @JvmField val canadaLoyaltyUserWhatItGetFromLoyalty: ShellTextView,
    @JvmField val canadaLoyaltyLinkCard: ShellTextView,
    @JvmField val item1ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item2ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item3ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item5ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item6ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item7ListItemSingleLineSelection: ShellListComponent,
    @JvmField val item8ListItemSingleLineSelection: ShellListComponent,
    @JvmField val canadaLoyaltyStickyButtons: ShellStickyButtons,
    @JvmField val canadaLoyaltyFSDialog: ShellFSDialog
) : ViewBinding {
    // root is private, so Kotlin generates no property getter for it and this override is the only
    // getRoot, returning the FrameLayout type.
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLoyaltyProgramDetailsBinding {
            // Inflated with no parent and attachToRoot false, so the root's layout_ attributes
            // give no layout parameters and the tree is attached nowhere until the caller places
            // it.
            val root = inflater.inflate(R.layout.activity_loyalty_program_details, null, false)
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself. On null, the helper throws with the full resource name that getResourceName
            // gives for the id. V is inferred from each constructor parameter, so a view of the
            // wrong class throws ClassCastException as its argument is passed.
            fun <V : View> required(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
            // Arguments are evaluated left to right, so the FrameLayout cast happens first and the
            // lookups follow in this order. The first missing id, for example
            // item5ListItemSingleLineSelection, stops inflation with that name in the message.
            return ActivityLoyaltyProgramDetailsBinding(
                root as FrameLayout,
                required(R.id.canadaLoyaltyInfoTopBar),
                required(R.id.canadaLoyaltyInfoScrollView),
                required(R.id.canadaLoyaltyInfoImage),
                required(R.id.canadaLoyaltyItemMainHeader),
                required(R.id.canadaLoyaltyAccountNumberTitle),
                required(R.id.canadaLoyaltyAccountNumber),
                required(R.id.canadaLoyaltyServiceDescription),
                required(R.id.canadaLoyaltyFirstRedTitle),
                required(R.id.canadaLoyaltyFirstRedTitleDescription),
                required(R.id.canadaLoyaltySecondRedTitle),
                required(R.id.canadaLoyaltySecondRedTitleDescription),
                required(R.id.canadaLoyaltyUserWhatItGetFromLoyalty),
                required(R.id.canadaLoyaltyLinkCard),
                required(R.id.item1ListItemSingleLineSelection),
                required(R.id.item2ListItemSingleLineSelection),
                required(R.id.item3ListItemSingleLineSelection),
                required(R.id.item5ListItemSingleLineSelection),
                required(R.id.item6ListItemSingleLineSelection),
                required(R.id.item7ListItemSingleLineSelection),
                required(R.id.item8ListItemSingleLineSelection),
                required(R.id.canadaLoyaltyStickyButtons),
                required(R.id.canadaLoyaltyFSDialog)
            )
        }
    }
}
