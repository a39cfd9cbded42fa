/*
 * Retry settings made of a minimum delay, a jitter value, a clock and a list of configured delays;
 * the no-argument constructor uses 10.0, 0.0, a new Ur0 and hx0.j(). getDelaysMillis turns the
 * configured delays into whole milliseconds.
 */
package unnamed;

import java.util.ArrayList;

public final class RetryPolicy {
    public final double minDelay;
    public final double jitter;
    public final Vr0 clock;
    public final jx0 delayValues;

    public RetryPolicy() {
        this.minDelay = 10.0;
        this.jitter = 0.0;
        this.clock = new Ur0();
        this.delayValues = hx0.j();
    }

    public final long[] getDelaysMillis() {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < this.delayValues.length(); i++) {
            Double value = this.delayValues.e(i);
            // Entries that read as null are dropped, so they shorten the schedule instead of
            // adding zero delays.
            if (value != null) {
                arrayList.add(value);
            }
        }
        // Delays are in seconds; fall back to the defaults when none are configured.
        double[] delays;
        if (arrayList.isEmpty()) {
            delays = new double[]{7.0d, 30.0d, 300.0d, 1800.0d};
        } else {
            int size = arrayList.size();
            delays = new double[size];
            for (int i = 0; i < size; i++) {
                Double value = (Double) arrayList.get(i);
                delays[i] = value != null ? value.doubleValue() : 0.0;
            }
        }
        long[] millis = new long[delays.length];
        for (int i2 = 0; i2 < delays.length; i2++) {
            // Math.round converts to whole milliseconds: 7.0 becomes 7000, 2.5 becomes 2500 and
            // 0.0004 becomes 0.
            millis[i2] = Math.round(delays[i2] * 1000.0d);
        }
        return millis;
    }

    public RetryPolicy(double minDelay, double jitter, Ur0 clock, jx0 delayValues) {
        this.minDelay = minDelay;
        this.jitter = jitter;
        this.clock = clock;
        this.delayValues = delayValues;
    }
}
