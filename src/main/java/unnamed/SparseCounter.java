/*
 * Pairs an empty SparseIntArray of counts with the shared DefaultCounterState instance, fixed at
 * construction.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseCounter {

    public final SparseIntArray counts;

    public final CounterState state;

    public SparseCounter() {
        DefaultCounterState state = DefaultCounterState.INSTANCE;
        counts = new SparseIntArray();
        this.state = state;
    }
}
