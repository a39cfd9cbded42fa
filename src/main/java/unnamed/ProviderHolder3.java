/*
 * Holds one PayloadContext, fixed at construction.
 */
package unnamed;

public final class ProviderHolder3 {
    public final PayloadContext source;

    public ProviderHolder3(
            PayloadContext source) {
        this.source = source;
    }
}
