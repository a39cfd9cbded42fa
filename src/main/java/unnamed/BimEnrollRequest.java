/*
 * Immutable holder for one enrollment URL, passed to Preconditions3.checkNotNullParameter before
 * it is stored.
 */
package unnamed;

public final class BimEnrollRequest {
    public final String bimEnrollUrl;

    public BimEnrollRequest(String bimEnrollUrl) {
        Preconditions3.checkNotNullParameter(bimEnrollUrl, "bimEnrollUrl");
        this.bimEnrollUrl = bimEnrollUrl;
    }
}
