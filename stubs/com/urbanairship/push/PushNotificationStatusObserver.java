// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import com.urbanairship.PreferenceDataStore;

/** Follows whether the user turned notifications on, as the push manager stored it. */
public final class PushNotificationStatusObserver {
    private final PreferenceDataStore dataStore;
    public volatile boolean userNotificationsEnabled;
    /** why the status was last updated */
    public volatile int lastReason;

    public PushNotificationStatusObserver(PreferenceDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** Updates the status from the store. */
    public void h(int reason) {
        lastReason = reason;
        userNotificationsEnabled = dataStore.getBoolean(d.USER_NOTIFICATIONS_ENABLED_KEY, false);
    }
}
