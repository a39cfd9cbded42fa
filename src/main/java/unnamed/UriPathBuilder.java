package unnamed;

import android.net.Uri;

/**
 * Stays inert when built from a null string: appends are ignored and buildUri returns null.
 */
public final class UriPathBuilder {
    public Uri.Builder builder;

    public UriPathBuilder(String str) {
        if (str != null) {
            this.builder = Uri.parse(str).buildUpon();
        }
    }

    /**
     * The segment is appended already encoded, so reserved characters in it are not escaped.
     */
    public final void appendPath(String str) {
        if (this.builder != null) {
            this.builder.appendEncodedPath(str);
        }
    }

    public final Uri buildUri() {
        return this.builder == null ? null : this.builder.build();
    }
}
