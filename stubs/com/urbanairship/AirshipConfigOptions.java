// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

/** The SDK's settings: app key and secret for the chosen environment, and the notification channel. */
public final class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final boolean analyticsEnabled;
    public final int logLevel;
    public final String notificationChannel;

    private AirshipConfigOptions(Builder builder) {
        this.inProduction = builder.v;
        this.appKey = builder.v ? builder.c : builder.e;
        this.appSecret = builder.v ? builder.d : builder.f;
        this.analyticsEnabled = builder.p;
        this.logLevel = builder.s;
        this.notificationChannel = builder.C;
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
            return new AirshipConfigOptions(this);
        }
    }
}
