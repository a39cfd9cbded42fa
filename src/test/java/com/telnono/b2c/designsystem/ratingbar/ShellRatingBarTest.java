/*
 * Checks ShellRatingBar's icon taps. A tap reports the icon's rating state to the listener once,
 * even if repeated. The tapped animation becomes the selected one, and its state becomes the
 * selected icon's state.
 */
package com.telnono.b2c.designsystem.ratingbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellRatingBarTest {

    @Test
    public void tappingAnIconReportsItsRatingOnceAndMarksItSelected() {
        ShellRatingBar ratingBar = new ShellRatingBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Animation is switched off before any tap.
        ratingBar.setAnimated(false);
        List<RatingIconState> ratings = new ArrayList<>();
        // A Kotlin function type used from Java, so the lambda returns Unit.INSTANCE.
        ratingBar.setOnIconSelectedListener(state -> {
            ratings.add(state);
            return Unit.INSTANCE;
        });

        ratingBar.binding.shellRatingBarMehAnimation.performClick();
        // A second tap on the already selected icon must not report again, so MEH appears once.
        ratingBar.binding.shellRatingBarMehAnimation.performClick();
        ratingBar.binding.shellRatingBarHeartsAnimation.performClick();

        assertEquals(List.of(RatingIconState.MEH, RatingIconState.HEARTS), ratings);
        // This is an identity check: selectedAnimation must be the same hearts view object from
        // the binding.
        assertSame(ratingBar.binding.shellRatingBarHeartsAnimation, ratingBar.selectedAnimation);
        assertEquals(RatingIconState.HEARTS, ratingBar.selectedIcon.state);
    }
}
