// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.contacts;

/** The device's contact: identify names it after the app's user. No network: the name is only kept. */
public class Contact {
    private volatile String namedUserId;

    public void identify(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    public String getNamedUserId() {
        return namedUserId;
    }
}
