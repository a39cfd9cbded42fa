package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

/** Sunrise and sunset of an ordinary day at a US location. */
public class SunTimesCalculatorTest {

    @Test
    public void sunriseComesBeforeMiddayAndSunsetAfter() {
        long midday = Instant.parse("2026-06-21T18:00:00Z").toEpochMilli(); // Houston, 13:00 local
        SunTimesCalculator calculator = new SunTimesCalculator();
        calculator.computeSunTimes(29.76, -95.37, midday);

        assertTrue(calculator.sunriseTime < midday && midday < calculator.sunsetTime);
        assertEquals(0, calculator.dayState);
    }
}
