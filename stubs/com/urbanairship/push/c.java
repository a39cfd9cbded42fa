// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

/** The SDK's push listener holder (shrunk name); b is the listener type it holds. */
public final class c {
    private c() {
    }

    /** A push listener: it declares no callbacks of its own. */
    public interface b {
    }
}
