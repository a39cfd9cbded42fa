// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

/** The URLs the SDK may open or load, as patterns with a scope; nothing here opens or loads one through the list, so none is asked about. */
public final class UrlAllowList {
    /** Asked about a URL that matched an entry; answers whether it is allowed. */
    public interface OnUrlAllowListCallback {
        boolean allowUrl(String url, int scope);
    }

    private volatile OnUrlAllowListCallback callback;

    /** Sets the callback that has the last word on a matched URL; none allows every match. */
    public void setUrlAllowListCallback(OnUrlAllowListCallback callback) {
        this.callback = callback;
    }

    /** Adds a pattern ("*" or a URL with * wildcards) for the scope: an empty one is refused. */
    public boolean addEntry(String pattern, int scope) {
        return pattern != null && !pattern.isEmpty();
    }
}
