// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/** The URLs the SDK may open or load, as patterns with a scope; "*" allows every URL. */
public final class UrlAllowList {
    public static final int SCOPE_OPEN_URL = 1;
    public static final int SCOPE_JAVASCRIPT_INTERFACE = 2;
    public static final int SCOPE_ALL = SCOPE_OPEN_URL | SCOPE_JAVASCRIPT_INTERFACE;

    /** Asked about a URL that matched an entry; answers whether it is allowed. */
    public interface OnUrlAllowListCallback {
        boolean allowUrl(String url, int scope);
    }

    private static final class Entry {
        final int scope;
        final Pattern pattern;

        Entry(int scope, Pattern pattern) {
            this.scope = scope;
            this.pattern = pattern;
        }
    }

    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    /** The callback that has the last word on a matched URL; none allows every match. */
    public volatile OnUrlAllowListCallback a;

    /** Adds a pattern ("*" or a URL with * wildcards) for the scope. */
    public boolean b(int scope, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return false;
        }
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = Pattern.quote(parts[i]);
        }
        entries.add(new Entry(scope, Pattern.compile(String.join(".*", parts))));
        return true;
    }

    public boolean isAllowed(String url, int scope) {
        if (url == null) {
            return false;
        }
        for (Entry entry : entries) {
            if ((entry.scope & scope) == scope && entry.pattern.matcher(url).matches()) {
                OnUrlAllowListCallback callback = a;
                return callback == null || callback.allowUrl(url, scope);
            }
        }
        return false;
    }
}
