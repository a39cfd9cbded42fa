package unnamed;

import java.util.HashMap;

/**
 * Holds the scheduler, the clock and a map of runnables. The map starts empty on every
 * construction.
 */
public final class DelayedWorkTracker {
    public static final int INITIAL_STATE;
    public final GreedyWorkScheduler mExecutor;
    public final TaggedHandler mClock;
    public final HashMap mRunnables;

    static {
        INITIAL_STATE = 0;
        // The tag is built for its side effect only; the result is not kept.
        Logger2.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyWorkScheduler executor, TaggedHandler clock) {
        this.mExecutor = executor;
        this.mClock = clock;
        this.mRunnables = new HashMap();
    }
}
