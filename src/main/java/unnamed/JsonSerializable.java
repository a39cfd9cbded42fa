/*
 * Implemented by types that can turn themselves into a Json value.
 */
package unnamed;

public interface JsonSerializable {
    Json toJsonValue();
}
