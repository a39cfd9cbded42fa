/*
 * Has no members; implementing it adds a type tag without any behaviour.
 */
package unnamed;

public interface OptionalMarker {
}
