/*
 * Marker interface that adds no members; implementers only inherit ScreenDependencies.
 */
package unnamed;

public interface MarkerContract extends ScreenDependencies {
}
