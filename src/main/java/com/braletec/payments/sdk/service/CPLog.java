package com.braletec.payments.sdk.service;

import android.util.Log;

import com.braletec.payments.sdk.BuildConfig;

/**
 * The SDK's log: debug lines are written only when the SDK's DEBUG_LOGGING is on.
 */
public final class CPLog {
    private CPLog() {
    }

    public static void d(String tag, String format, Object... args) {
        if (BuildConfig.DEBUG_LOGGING) {
            Log.d(tag, String.format(format, args));
        }
    }
}
