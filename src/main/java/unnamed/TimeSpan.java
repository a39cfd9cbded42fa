package unnamed;

/**
 * Pair of millisecond values; nothing here orders them or requires start to be at most end.
 */
public final class TimeSpan {

    /** The start of the time span. */
    public final long startMillis;

    /** The end of the time span. */
    public final long endMillis;


    public TimeSpan(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
