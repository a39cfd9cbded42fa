/*
 * Provider2 whose get always returns the same fixed string.
 */
package unnamed;

public final class TransportEventsProvider implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized, and shared by every user of
         * INSTANCE.
         */
        public static final TransportEventsProvider INSTANCE = new TransportEventsProvider();
    }
}
