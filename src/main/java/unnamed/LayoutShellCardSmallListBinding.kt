/*
 * Binds an inflated LinearLayout to its image, label, title and subtitle views. bind looks each
 * one up by id and hands it to the constructor together with the root.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.textview.ShellTextView

/** View binding of R.layout.layout_shell_card_small_list (ShellCardSmallList's content). */
class LayoutShellCardSmallListBinding(
    private val root: LinearLayout,
    val shellCardSmallListLayout: LinearLayout,
    val shellCardSmallListImage: ShellImageView,
    val shellCardSmallListLabel: ShellLabel,
    val shellCardSmallListTitle: ShellTextView,
    val shellCardSmallListSubTitle: ShellTextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutShellCardSmallListBinding {
            // Throws ClassCastException unless the view is a LinearLayout.
            val root = view as LinearLayout
            // The root is passed twice, so shellCardSmallListLayout is the same view that getRoot
            // returns. Each !! throws NullPointerException when its id is not found.
            return LayoutShellCardSmallListBinding(root, root, root.findViewById(R.id.shellCardSmallListImage)!!,
                root.findViewById(R.id.shellCardSmallListLabel)!!, root.findViewById(R.id.shellCardSmallListTitle)!!,
                root.findViewById(R.id.shellCardSmallListSubTitle)!!)
        }
    }
}
