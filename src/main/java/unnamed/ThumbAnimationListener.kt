package unnamed

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.LayerDrawable
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch

/**
 * Runs the thumb morph that updateThumbDrawable just installed (layer 0 of the thumb) and records
 * where the thumb was when it grew, so that it grows once per drag and shrinks once it rests.
 */
class ThumbAnimationListener(private val shellSwitch: ShellSwitch) : (ThumbTransition) -> Unit {

    override fun invoke(transition: ThumbTransition) {
        shellSwitch.settledPosition =
            if (transition == ThumbTransition.SHOULD_EXPAND) shellSwitch.currentThumbPosition else null
        val thumb = (shellSwitch.getThumbDrawable() as? LayerDrawable)?.getDrawable(0) as? AnimatedVectorDrawable ?: return
        thumb.registerAnimationCallback(SwitchAnimationListener(shellSwitch))
        thumb.start()
    }
}
