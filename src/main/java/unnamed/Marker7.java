/*
 * An empty interface with no members that types can implement as a marker.
 */
package unnamed;

public interface Marker7 {
}
