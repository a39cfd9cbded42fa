/*
 * Checks how a SwitchAnimationListener built on a ShellSwitch turns animation ends into the
 * switch's checked-and-animation-finished callback. The test flips the switch's dragging field
 * between calls to onAnimationEnd with a null animator, so the outcome depends on the switch's
 * state and not on the animator.
 */
package com.telnono.b2c.designsystem.shellswitch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.SwitchAnimationListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellSwitchTest {

    @Test
    public void finishedAnimationIsReportedOnceAtRestAndNeverWhileDragging() {
        ShellSwitch shellSwitch = new ShellSwitch(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        List<Boolean> reported = new ArrayList<>();
        shellSwitch.setOnCheckedChangeAndAnimationFinishedListener(checked -> {
            reported.add(checked);
            return Unit.INSTANCE;
        });
        SwitchAnimationListener listener = new SwitchAnimationListener(shellSwitch);

        shellSwitch.setChecked(true);
        // While dragging is true, an animation end is swallowed and nothing is reported.
        shellSwitch.dragging = true;
        listener.onAnimationEnd(null);
        assertEquals(List.of(), reported);
        shellSwitch.dragging = false;
        listener.onAnimationEnd(null);
        // A second end at rest still leaves one entry, so an end after the report does not report
        // again.
        listener.onAnimationEnd(null);

        assertEquals(List.of(true), reported);
        // A checked switch settles at progress 1; the zero delta demands the exact value.
        assertEquals(1f, shellSwitch.checkedProgress, 0f);
    }
}
