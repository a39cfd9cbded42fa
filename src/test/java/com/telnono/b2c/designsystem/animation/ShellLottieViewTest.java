/*
 * Checks that ShellLottieView reads its XML attributes. A Robolectric attribute set supplies the
 * loop flag, the loop start frame and the pause-on-detach flag, and the test reads them back
 * through the getters. It then turns looping off and checks the repeat count. A second test counts
 * end callbacks over two play-and-cancel rounds.
 */
package com.telnono.b2c.designsystem.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellLottieViewTest {

    @Test
    public void loopsFromTheLoopStartFrameGivenInXml() {
        // The values are strings because they stand in for XML, so the view must parse "34" into
        // the integer frame that is read back below.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lottieLoop, "true")
                .addAttribute(R.attr.lottieStartLoopFrame, "34")
                .addAttribute(R.attr.lottiePauseOnDetach, "true")
                .build();
        ShellLottieView view = new ShellLottieView(RuntimeEnvironment.getApplication(), attrs);

        assertTrue(view.getLoop());
        // Robolectric runs an INFINITE repeat count as a single repeat, so only "repeats" is checked.
        assertTrue(view.getRepeatCount() != 0);
        assertEquals(34, view.getStartLoopFrame());
        assertTrue(view.getPauseAnimationOnDetach());

        view.setLoop(false);
        // This passes only if setLoop(false) also resets the repeat count to 0, not just the flag
        // that getLoop reads.
        assertEquals(0, view.getRepeatCount());
    }

    @Test
    public void eachPlayEndsAsOftenAsTheFirst() {
        ShellLottieView view = new ShellLottieView(RuntimeEnvironment.getApplication(), null);
        // A one-element array is used because a lambda can capture only effectively final locals;
        // the callback increments its single slot.
        int[] ends = {0};
        // The listener is a Kotlin function type used from Java, so the lambda has to return
        // Unit.INSTANCE.
        view.setOnAnimationEnd(() -> { ends[0]++; return kotlin.Unit.INSTANCE; });

        view.playAnimation();
        view.cancelAnimation();
        int first = ends[0];
        view.playAnimation();
        view.cancelAnimation();

        // The second round's count (total minus first) must equal the first. If one round gives 1
        // and the total is 3, the second round gave 2 and the test fails.
        assertEquals(first, ends[0] - first);
    }
}
