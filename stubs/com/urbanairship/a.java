// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import unnamed.PendingAction;

/** Runs a ready callback with the SDK (shrunk name); queued in UAirship.z until take-off ends. */
public final class a implements PendingAction {
    private final UAirship.OnReadyCallback callback;

    public a(UAirship.OnReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAirshipReady(UAirship.shared());
    }
}
