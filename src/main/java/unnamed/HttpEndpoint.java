/*
 * Mutable host, secure-flag and path triple with value equality over all three fields, while
 * toString shows only the scheme and host.
 */
package unnamed;

public final class HttpEndpoint {
    public String host;
    public boolean secure;
    public String path;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof.
        if (o != null && HttpEndpoint.class == o.getClass()) {
            HttpEndpoint that = (HttpEndpoint) o;
            if (this.secure != that.secure) {
                return false;
            }
            // host and path must be non-null before equals or hashCode is called.
            if (!this.host.equals(that.host)) {
                return false;
            }
            return this.path.equals(that.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 or 0 before the second multiply by 31.
        return this.path.hashCode() + ((this.host.hashCode() * 31 + (this.secure ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("http").append(this.secure ? "s" : "").append("://").append(this.host).toString();
    }
}
