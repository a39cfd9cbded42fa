// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.tracker.datapoint.internal;

public enum SdkTimingAction {
    PrivacySleepDisabled,
    InstantAppDeeplinkReady
}
