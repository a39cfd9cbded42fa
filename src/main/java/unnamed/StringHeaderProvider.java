/*
 * Fixes the header provider's type parameter to String and adds no members of its own.
 */
package unnamed;

public final class StringHeaderProvider extends AbstractHeaderProvider<String> {
}
