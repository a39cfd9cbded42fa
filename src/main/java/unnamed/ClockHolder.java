/*
 * Exposes one shared function object that returns the current wall-clock time in milliseconds.
 */
package unnamed;

public final class ClockHolder {

    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = CurrentTimeMillisFunction.INSTANCE;

}
