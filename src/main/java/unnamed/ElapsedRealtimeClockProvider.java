/*
 * Provider that builds a new ElapsedRealtimeClock on each get. InstanceHolder keeps one shared
 * provider, created when that holder class is first used.
 */
package unnamed;

public final class ElapsedRealtimeClockProvider implements Provider {

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class InstanceHolder {
        public static final ElapsedRealtimeClockProvider INSTANCE = new ElapsedRealtimeClockProvider();
    }
}
