// Stand-in for the Kount data collector (not served by any registry): only the members this app calls; no device data is collected.
package com.kount.api;

import android.content.Context;

public final class DataCollector {
    public interface CompletionHandler {
        /** Collection failed. */
        void failed(String sessionId, Error error);

        /** Collection finished. */
        void completed(String sessionId);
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

    private int merchantId;
    private Context context;

    private DataCollector() {
    }

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setMerchantID(int merchantId) {
        this.merchantId = merchantId;
    }

    /** Context for collection. */
    public void setContext(Context context) {
        this.context = context;
    }

    /** Sets the environment (1 test, 2 production). */
    public void setEnvironment(int environment) {
    }

    /** Collects for a session: no device data is sent anywhere, so the collection ends at once and the callback hears it finished. */
    public void collectForSession(String sessionId, CompletionHandler callback) {
        callback.completed(sessionId);
    }
}
