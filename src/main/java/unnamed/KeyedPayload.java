/*
 * Declares objects that expose a string key and an untyped payload.
 */
package unnamed;

public interface KeyedPayload {
    String getKey();

    Object getPayload();
}
