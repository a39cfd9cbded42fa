// Stand-in for the Kount data collector (not served by any registry): only the members this app calls; no device data is collected.
package com.kount.api;

import android.content.Context;

public final class DataCollector {
    public interface b {
        /** Collection failed. */
        void a(String sessionId, Error error);

        /** Collection finished. */
        void b(String sessionId);
    }

    public enum Error {
        NO_NETWORK("Network access is not available");

        private final String description;

        Error(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    private static final DataCollector INSTANCE = new DataCollector();

    /** Merchant id. */
    public int a;
    /** Context for collection. */
    public Context f;

    private DataCollector() {
    }

    public static DataCollector c() {
        return INSTANCE;
    }

    /** Sets the environment (1 test, 2 production). */
    public void d(int environment) {
    }

    /** Collects for a session: no device data is sent anywhere, so the collection ends at once and the callback hears it finished. */
    public void b(String sessionId, b callback) {
        callback.b(sessionId);
    }
}
