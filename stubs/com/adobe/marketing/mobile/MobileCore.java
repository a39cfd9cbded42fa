// Stand-in for Adobe Mobile Core / Identity (not served by any registry): only the members this app calls; analytics is a no-op.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    /** Sets the application; nothing is sent anywhere. */
    public static void setApplication(Application app) {
    }

    /** Tracks an action: no-op. */
    public static void trackAction(String action, Map<String, String> contextData) {
    }

    /** Sends user properties: no-op. */
    public static void e(Map<String, String> data) {
    }

    /** Flushes queued hits: nothing is queued. */
    public static void d() {
    }
}
