package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.layout_shell_bottom_sheet_fragment: its root and the sheet (R.id.layoutShellPaymentsBottomSheet). */
class FragmentBinding(private val root: FrameLayout, val frameLayout: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}
