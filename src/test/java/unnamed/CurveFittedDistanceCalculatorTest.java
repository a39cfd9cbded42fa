/*
 * Robolectric tests of CurveFittedDistanceCalculator.apply, using the curve parameters set in
 * calculator(), for a reading of zero, a reading weaker than the first argument of -59 and a
 * reading stronger than it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurveFittedDistanceCalculatorTest {

    private static CurveFittedDistanceCalculator calculator() {
        CurveFittedDistanceCalculator calculator = new CurveFittedDistanceCalculator();
        calculator.scaleFactor = 0.89976;
        calculator.exponent = 7.7095;
        calculator.offset = 0.111;
        return calculator;
    }

    @Test
    public void noSignalGivesNoDistance() {
        // A reading of 0 yields -1.
        assertEquals(-1.0, calculator().apply(-59, 0), 0.0);
    }

    @Test
    public void signalWeakerThanTxPowerFollowsTheFittedCurve() {
        // -70/-59 ≈ 1.186, and 0.89976 × 1.186^7.7095 + 0.111 ≈ 3.361 + 0.111 ≈ 3.4724.
        assertEquals(3.4724, calculator().apply(-59, -70), 1e-4);
    }

    @Test
    public void signalStrongerThanTxPowerUsesTheTenthPowerOfTheRatio() {
        // -50/-59 ≈ 0.847, and 0.847^10 ≈ 0.19106. Here scaleFactor, exponent and offset play no
        // part in the expected value.
        assertEquals(0.19106, calculator().apply(-59, -50), 1e-5);
    }
}
