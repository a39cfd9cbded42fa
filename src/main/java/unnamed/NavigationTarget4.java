/*
 * Marker interface that adds nothing beyond JsonConvertible.
 */
package unnamed;

public interface NavigationTarget4 extends JsonConvertible {
}
