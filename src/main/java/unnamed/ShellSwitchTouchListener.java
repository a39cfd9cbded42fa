/*
 * Touch listener that marks the switch as dragging while a finger is down or moving. It records
 * when the switch settles and refreshes the thumb drawable on every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;
import kotlin.jvm.internal.Intrinsics;

public final class ShellSwitchTouchListener implements View.OnTouchListener {

    public final ShellSwitch shellSwitch;

    public ShellSwitchTouchListener(ShellSwitch shellSwitch) {
        this.shellSwitch = shellSwitch;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = ShellSwitch.DEFAULT_STATE;
        ShellSwitch shellSwitch = this.shellSwitch;
        Intrinsics.checkNotNullParameter(shellSwitch, "");
        // Any other action, such as UP or CANCEL, or a null event clears dragging.
        shellSwitch.dragging = (event != null && event.getAction() == MotionEvent.ACTION_DOWN) || (event != null && event.getAction() == MotionEvent.ACTION_MOVE);
        if (!shellSwitch.dragging) {
            // settledTime stores the wall-clock milliseconds at the moment dragging stops.
            shellSwitch.settledTime = System.currentTimeMillis();
        }
        shellSwitch.updateThumbDrawable();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
