/*
 * Bundles the game details screen's views as public fields, each handed in ready-made through the
 * constructor. The binding does no inflating or lookup of its own; it only stores the references
 * it is given.
 */
package unnamed

import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * The views of activity_loyalty_game_details (the game details screen inflates it and finds them).
 */
class LoyaltyGameDetailsBinding(
    private val root: ConstraintLayout,
    @JvmField val accordion: ShellListAccordion,
    @JvmField val description: ShellTextView,
    @JvmField val dialog: ShellFSDialog,
    @JvmField val imageView: ShellImageView,
    @JvmField val mainButton: ShellMainButton,
    @JvmField val subtitle: ShellTextView,
    @JvmField val title: ShellTextView,
    @JvmField val topBar: ShellTopBar,
    @JvmField val scrollView: ScrollView
) : ViewBinding {
    /**
     * Returns the root with its ConstraintLayout type kept, narrower than the View that
     * ViewBinding declares.
     */
    override fun getRoot(): ConstraintLayout = root
}
