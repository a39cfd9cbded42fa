/*
 * Builds a space-separated header line of name/value tokens. The first part is computed once from
 * the constructor's set, and a snapshot of the shared registry's entries, taken on each call,
 * follows it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HeaderLineProvider implements HeaderSource {
    public final SharedRegistry2 pairs;
    public final String headerLine;

    public HeaderLineProvider(Set<HeaderPair> set, SharedRegistry2 registry) {
        this.headerLine = joinPairs(set);
        this.pairs = registry;
    }

    /**
     * Each pair becomes name, slash, value, and pairs are joined by single spaces with none
     * trailing. Pairs (a,1),(b,2) give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinPairs(Set<HeaderPair> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<HeaderPair> it = set.iterator();
        while (it.hasNext()) {
            HeaderPair next = it.next();
            builder.append(next.getName());
            builder.append('/');
            builder.append(next.getValue());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override // unnamed.HeaderSource
    public final String getHeaderLine() {
        SharedRegistry2 registry = this.pairs;
        Set set;
        synchronized (registry.entries) {
            // The registry's entries are copied inside the lock and wrapped as a read-only set, so
            // later changes to the registry do not affect this line.
            set = Collections.unmodifiableSet(new LinkedHashSet(registry.entries));
        }
        // Returning early keeps a trailing space off the line when the registry has no entries.
        if (set.isEmpty()) {
            return this.headerLine;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.headerLine);
        builder.append(' ');
        builder.append(joinPairs(set));
        return builder.toString();
    }
}
