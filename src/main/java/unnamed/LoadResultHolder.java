/*
 * Plain mutable holder for a count, label and payload.
 */
package unnamed;

public final class LoadResultHolder {
    public int count;
    public String label;
    public ResultPayload payload;
}
