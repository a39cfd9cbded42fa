/*
 * Holds one reference per view of the bottom sheet layout so the sheet can set its texts, buttons,
 * slider, FAB and tutorial parts directly. The root stays private and can be reached only through
 * getRoot, which narrows ViewBinding's View to ConstraintLayout. Every reference is fixed at
 * construction.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.fab.ShellFAB
import com.telnono.b2c.designsystem.slider.ShellSliderComponent
import com.telnono.b2c.designsystem.textview.ShellTextView

/** View binding of R.layout.layout_shell_bottom_sheet, filled by ShellBottomSheet from its inflated root. */
class ShellBottomSheetBinding(
    private val root: ConstraintLayout,
    val bottomSheetBody: ShellTextView,
    val bottomSheetButtonsDivider: View,
    val bottomSheetCaption: ShellTextView,
    val bottomSheetContentLayout: ConstraintLayout,
    val bottomSheetFAB: ShellFAB,
    val bottomSheetItemContainer: LinearLayout,
    val bottomSheetPrimaryButton: ShellPrimaryButton,
    val bottomSheetSecondaryButton: ShellSecondaryButton,
    val bottomSheetSecondaryButton2: ShellSecondaryButton,
    val bottomSheetSlider: ShellSliderComponent,
    val bottomSheetSubtitle: ShellTextView,
    val bottomSheetTitle: ShellTextView,
    val bottomSheetTutorialLayout: LinearLayout,
    val bottomSheetTutorialText: ShellTextView,
) : ViewBinding {
    /**
     * Because the constructor's root is private, this is the only way to reach the top-level
     * ConstraintLayout, for example to attach it as the sheet's content.
     */
    override fun getRoot(): ConstraintLayout = root
}
