/*
 * Immutable link entry holding a display label, a target url and a flag that marks it external.
 */
package unnamed;

public final class LinkItem {
    public final String label;
    public final String url;
    public final boolean external;

    public LinkItem(String label, String url, boolean external) {
        this.label = label;
        this.url = url;
        this.external = external;
    }
}
