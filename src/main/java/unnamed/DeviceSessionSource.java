/*
 * Read-only accessors for a label, an id and a Location2 payload.
 */
package unnamed;

public interface DeviceSessionSource {
    public String getLabel();

    public Location2 getPayload();

    public String getId();
}
