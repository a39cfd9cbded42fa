/*
 * An empty marker interface that adds no members to implement.
 */
package unnamed;

public interface InterpolatorMarker {}
