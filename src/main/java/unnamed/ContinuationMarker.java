/*
 * Marker interface with no methods; DEFAULT is a shared empty instance.
 */
package unnamed;

public interface ContinuationMarker {

    ContinuationMarker DEFAULT = new ContinuationMarker() {
    };

}
