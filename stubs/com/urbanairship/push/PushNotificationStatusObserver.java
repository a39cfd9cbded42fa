// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

/** Follows whether the user turned notifications on; nothing here asks it, so an update keeps nothing. */
public final class PushNotificationStatusObserver {
    /** Updates the status for the reason given. */
    public void h(int reason) {
    }
}
