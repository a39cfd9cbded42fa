/*
 * Declares no members, so only its type and implicit constructor are available.
 */
package unnamed;

public final class PlaceholderClass {
}
