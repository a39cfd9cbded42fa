/*
 * Collects RSSI readings with timestamps and reports a trimmed mean of those taken in the last 20
 * seconds. Each getDuration call prunes older samples, sorts the rest by RSSI and averages the
 * middle of the sorted list.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;

public final class RunningAverageRssiFilter implements ToggleState {
    public ArrayList<Sample> mMeasurements = new ArrayList<>();

    /**
     * Orders samples by RSSI value only, which the sort in getDuration relies on.
     */
    public final class Sample implements Comparable {
        public Integer rssi;
        public long timestamp;

        @Override
        public final int compareTo(Object obj) {
            return this.rssi.compareTo(((Sample) obj).rssi);
        }
    }

    public final void addSample(Integer rssi) {
        Sample sample = new Sample();
        sample.rssi = rssi;
        // elapsedRealtime is monotonic, so the 20-second window is not affected by wall-clock
        // changes.
        sample.timestamp = SystemClock.elapsedRealtime();
        this.mMeasurements.add(sample);
    }

    @Override
    public final int getCount() {
        return this.mMeasurements.size();
    }

    @Override
    public final double getDuration() {
        synchronized (this) {
            ArrayList<Sample> arrayList = new ArrayList<>();
            for (Sample sample : this.mMeasurements) {
                if (SystemClock.elapsedRealtime() - sample.timestamp < 20000) {
                    arrayList.add(sample);
                }
            }
            // The pruned list replaces the stored one, so old samples are gone for later calls and
            // for getCount.
            this.mMeasurements = arrayList;
            Collections.sort(arrayList);
        }
        int size = this.mMeasurements.size();
        int start = 0;
        int end = size - 1;
        // Drop roughly the lowest and highest tenth of the sorted samples
        if (size > 2) {
            // Example: 20 samples give trimmed 2, start 3 and end 16, averaging 14 values. 3
            // samples give start 1 and end 1, so only the middle value is used.
            int trimmed = size / 10;
            start = trimmed + 1;
            end = (size - trimmed) - 2;
        }
        double sum = 0.0d;
        for (int index = start; index <= end; index++) {
            sum += this.mMeasurements.get(index).rssi.intValue();
        }
        // With no samples, start 0 and end -1 make the divisor 0, and the double result is NaN.
        double average = sum / ((end - start) + 1);
        Log2.debug("RunningAverageRssiFilter", "Running average mRssi based on %s measurements: %s", Integer.valueOf(size), Double.valueOf(average));
        return average;
    }

    @Override
    public final boolean isEnabled() {
        // True only when no samples are held.
        return this.mMeasurements.size() == 0;
    }
}
