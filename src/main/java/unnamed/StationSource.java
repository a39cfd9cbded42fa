/*
 * Marker interface that adds no members to DialogContract, only a distinct type.
 */
package unnamed;

public interface StationSource extends DialogContract {
}
