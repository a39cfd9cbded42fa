/*
 * Builds an ascending range of longs with step 1 from start to end and iterates it through
 * Kotlin's LongProgressionIterator.
 */
package unnamed;
import kotlin.ranges.LongProgressionIterator;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, MarkerInterface {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end) {
        this.first = start;
        if (start < end) {
            // Align the last element to the step (step is always 1 here)
            long endRemainder = end % 1L;
            // Any value modulo 1 is 0, so the difference is always 0 and last equals end; for
            // example, start 3 and end 7 yield 3 through 7.
            long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
            long startRemainder = start % 1L;
            long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
            end -= difference < 0L ? difference + 1L : difference;
        }
        // When start is not below end the alignment is skipped; (5, 5) yields just 5 and (5, 2)
        // yields nothing.
        this.last = end;
        this.step = 1L;
    }

    @Override
    public final Iterator<Long> iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
