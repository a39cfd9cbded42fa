// Stand-in for the Lokalise SDK (not served by any registry): only the members this app calls.
package com.lokalise.sdk;

import android.content.Context;

public final class LokaliseContextWrapper {
    private LokaliseContextWrapper() {
    }

    /** No remote strings are held, so the context is returned as it is. */
    public static Context wrap(Context context) {
        return context;
    }
}
