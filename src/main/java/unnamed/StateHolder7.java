/*
 * Marker type that adds no members to JsonSerializable.
 */
package unnamed;

public interface StateHolder7 extends JsonSerializable {
}
