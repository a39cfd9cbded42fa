/*
 * Exercises RunningAverageRssiFilter through addSample. getDuration returns the current average
 * and getCount the number of samples kept. The first test checks the trimmed mean and that
 * isEnabled turns false after ten samples. The second test uses Robolectric's shadow clock to age
 * a sample past the limit without waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunningAverageRssiFilterTest {

    @Test
    public void averageLeavesOutTheStrongestAndWeakestSamples() {
        RunningAverageRssiFilter filter = new RunningAverageRssiFilter();
        assertTrue(filter.isEnabled());
        // Ten samples. After sorting, the two weakest and the two strongest are left out: (-57 -
        // 56 - 55 - 54 - 53 - 52) / 6 = -327 / 6 = -54.5.
        for (int rssi : new int[] {-55, -90, -51, -58, -52, -30, -57, -53, -56, -54}) {
            filter.addSample(rssi);
        }
        assertFalse(filter.isEnabled());
        // Sorted: -90 -58 -57 -56 -55 -54 -53 -52 -51 -30; indexes 2 to 7 are averaged.
        assertEquals(-54.5, filter.getDuration(), 1e-9);
    }

    @Test
    public void samplesOlderThanTwentySecondsAreDropped() {
        RunningAverageRssiFilter filter = new RunningAverageRssiFilter();
        filter.addSample(-80);
        // Moves the system clock forward 21 seconds, so when -60 is added the -80 sample is over
        // twenty seconds old and dropped. The average is -60 from one sample.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        filter.addSample(-60);
        assertEquals(-60.0, filter.getDuration(), 1e-9);
        assertEquals(1, filter.getCount());
    }
}
