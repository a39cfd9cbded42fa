/*
 * Adds no members of its own and only extends MarkerContract.
 */
package unnamed;

public interface ExtendedMarkerContract extends MarkerContract {
}
