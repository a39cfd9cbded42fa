/*
 * Marker interface: adds no members to TypeAnnotated, only a distinct type.
 */
package unnamed;

public interface ScopedContract extends TypeAnnotated {
}
