// Stand-in for Adobe Mobile Core / Identity (not served by any registry): only the members this app calls; analytics is a no-op.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Identity {
    private Identity() {
    }

    /** Appends visitor info to a URL: there is none, so the callback gets the URL unchanged. */
    public static void appendVisitorInfoForURL(String url, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(url);
        }
    }

    /** Syncs identifiers: no-op. */
    public static void syncIdentifiers(Map<String, String> identifiers, VisitorID.AuthenticationState state) {
    }
}
