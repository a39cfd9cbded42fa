/*
 * Holds the views of one tutorial component so callers reach them as typed fields. Nothing is
 * looked up here, since the constructor takes every view ready-made, and getRoot hands back the
 * constraint layout passed in first.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.pagination.ShellPageIndicator
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.tutorial.NonSwipeableViewPager

/** View binding of R.layout.layout_shell_tutorial_component, filled by ShellTutorialComponent. */
class TutorialBinding(
    private val root: ConstraintLayout,
    val animationLayout: ShellLottieView,
    val infoTextLayout: Group,
    val tutorialIndicator: ShellPageIndicator,
    val tutorialInfoIcon: ShellIcon,
    val tutorialInfoTextView: ShellTextView,
    val tutorialPager: NonSwipeableViewPager,
    val tutorialPrimaryButton: ShellPrimaryButton,
    val tutorialSecondaryButton: ShellSecondaryButton,
    val tutorialTopLeftIconButton: ShellIcon
) : ViewBinding {
    /**
     * Returns the same root the binding was built with, narrowed to ConstraintLayout so callers
     * need no cast.
     */
    override fun getRoot(): ConstraintLayout = root
}
