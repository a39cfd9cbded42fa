/*
 * Abstract comparable unit whose subclasses report a millisecond length, a chronology and two
 * flags, and compute long results from instants.
 */
package unnamed;

public abstract class Duration implements Comparable<Duration> {

    public abstract long getUnitMillis();

    public abstract TimeChronology getChronology();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();

    public abstract long add(int count, long instant);

    public abstract long subtract(long instant1, long instant2);
}
