/*
 * When the switch's thumb animation ends, records the thumb's final position and passes the
 * switch's checked state to its finish listener.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;

public final class SwitchAnimationListener extends Animatable2.AnimationCallback {
    public final ShellSwitch switchView;

    public SwitchAnimationListener(ShellSwitch shellSwitch) {
        this.switchView = shellSwitch;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        ShellSwitch shellSwitch = this.switchView;
        // The thumb must rest at exactly 0 or 1, differ from the last recorded checkedProgress and
        // not be mid-drag. This means a settled change is reported once, and repeated or
        // interrupted animations report nothing.
        if (shellSwitch.checkedProgress != shellSwitch.getCurrentThumbPosition() && (shellSwitch.getCurrentThumbPosition() == 0.0f || shellSwitch.getCurrentThumbPosition() == 1.0f) && !shellSwitch.dragging) {
            shellSwitch.checkedProgress = shellSwitch.getCurrentThumbPosition();
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> valueCallback3 = shellSwitch.animationFinishedListener;
            if (valueCallback3 != null) {
                valueCallback3.invoke(Boolean.valueOf(shellSwitch.isChecked()));
            }
        }
    }
}
