/*
 * Marker interface that extends OptionalMarker and declares no members of its own.
 */
package unnamed;

public interface ExtendedMarker extends OptionalMarker {
}
