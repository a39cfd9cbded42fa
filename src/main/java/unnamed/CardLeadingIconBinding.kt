/*
 * Binding for the leading-icon card layout. inflate creates the LinearLayout root without
 * attaching it and adds it to parent only when attachToParent is set and parent is not null. It
 * then fetches the image and text views by id, throwing if either one is missing. The root itself
 * is passed as shellCardLeadingIconLayout, so both names refer to the same view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView

/** View binding of R.layout.layout_shell_card_leading_icon (ShellCardLeadingIcon's content). */
class CardLeadingIconBinding(
    private val root: LinearLayout,
    val shellCardLeadingIconImage: ImageView,
    val shellCardLeadingIconLayout: LinearLayout,
    val shellCardLeadingIconText: ShellTextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardLeadingIconBinding {
            val root = inflater.inflate(R.layout.layout_shell_card_leading_icon, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return CardLeadingIconBinding(root, root.findViewById(R.id.shellCardLeadingIconImage)!!, root,
                root.findViewById(R.id.shellCardLeadingIconText)!!)
        }
    }
}
