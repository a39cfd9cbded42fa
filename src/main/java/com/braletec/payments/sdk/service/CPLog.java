package com.braletec.payments.sdk.service;

import android.util.Log;

import com.braletec.payments.sdk.BuildConfig;

/**
 * The SDK's log: debug, info and service traffic lines are written only when the SDK's
 * DEBUG_LOGGING is on; errors always.
 */
public final class CPLog {
    private CPLog() {
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG_LOGGING) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (BuildConfig.DEBUG_LOGGING) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG_LOGGING) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void dServiceLog(String tag, String msg) {
        d(tag, msg);
    }

    public static void logUrl(String tag, String url) {
        d(tag, "URL: " + url);
    }

    public static void logServiceRequest(String tag, Object request) {
        d(tag, "Request: " + request);
    }

    public static void logServiceResponse(String tag, String response, Object request) {
        d(tag, "Response to " + request + ": " + response);
    }
}
