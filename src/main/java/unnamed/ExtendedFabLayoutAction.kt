/*
 * Puts the FAB into its extended look when invoked: the label is made fully opaque, the card width
 * wraps its content and the corners are set to ShellFAB.cornerRadius. The label's layout depends
 * on whether an icon is configured.
 */
package unnamed

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.telnono.b2c.designsystem.fab.ShellFAB

/**
 * Lays out the FAB in its extended state.
 */
internal class ExtendedFabLayoutAction(private val shellFab: ShellFAB) : () -> Unit {

    override fun invoke() {
        shellFab.binding.extendedFabText.alpha = 1f
        shellFab.binding.extendedFabCard.layoutParams.also { it.width = ViewGroup.LayoutParams.WRAP_CONTENT }
        // -1 is treated as no resource, so a Lottie animation or an image keeps the icon
        // container, with a 24 dp left margin.
        if (shellFab.fabLottieAnimation != -1 || shellFab.fabImageResource != -1) {
            shellFab.binding.extendedFabImageContainer.setMargins(DimenUtils.dpToPx(24f).toInt(), 0, 0, 0)
        } else {
            with(shellFab.binding.extendedFabText) {
                this@with.setMargins(
                    DimenUtils.dpToPx(24f).toInt(), 0,
                    DimenUtils.dpToPx(24f).toInt(), DimenUtils.dpToPx(2f).toInt()
                )
                shellFab.binding.extendedFabImageContainer.hide()
                val params = layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                // Reassigning the params makes the view apply the centring rule.
                layoutParams = params
            }
        }
        shellFab.binding.extendedFabCard.setRadius(ShellFAB.cornerRadius)
    }

}
