/*
 * Data source specialized to PayloadContext values, adding no members.
 */
package unnamed;

public interface PayloadSource extends DataSource<PayloadContext> {
}
