/*
 * Wraps an optional Uri.Builder: a null start string leaves it null, which makes appendPath do
 * nothing and buildUri return null.
 */
package unnamed;

import android.net.Uri;

public final class UriPathBuilder {
    public Uri.Builder builder;

    public UriPathBuilder(String uri) {
        if (uri != null) {
            this.builder = Uri.parse(uri).buildUpon();
        }
    }

    /**
     * The segment is appended as already encoded, so no escaping is applied to it.
     */
    public final void appendPath(String segment) {
        if (this.builder != null) {
            this.builder.appendEncodedPath(segment);
        }
    }

    public final Uri buildUri() {
        return this.builder == null ? null : this.builder.build();
    }
}
