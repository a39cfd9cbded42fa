/*
 * Empty final subclass that adds nothing to BasePlaceholder.
 */
package unnamed;

public final class Placeholder10 extends BasePlaceholder {
}
