// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

/** The SDK's settings: app key and secret for the chosen environment, and the notification channel; no server is here to use them. */
public final class AirshipConfigOptions {
    private AirshipConfigOptions() {
    }

    /** Fields under the names the app sets them by. */
    public static final class Builder {
        /** production app key and secret */
        public String c;
        public String d;
        /** development app key and secret */
        public String e;
        public String f;
        /** analytics on */
        public boolean p = true;
        /** log level (android.util.Log priority less 1) */
        public int s = 3;
        /** in production: take the production key and secret */
        public boolean v;
        /** default notification channel id */
        public String C;

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
