package com.braletec.payments.sdk.util;

/**
 * Fixes for the default pseudo-random number generator of Android 4.1 to 4.3 (API 16 to 18),
 * applied before keys are generated. Later versions need no fix, and the app runs on API 24 and
 * later, so there is nothing to apply on any device it supports.
 */
public final class PRNGFixes {
    private PRNGFixes() {
    }

    /** Nothing to fix on API 19 and later, the only versions the app runs on. */
    public static void apply() {
    }
}
