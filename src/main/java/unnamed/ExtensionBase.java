/*
 * Concrete, empty subclass of ExtensionHolder with no members of its own.
 */
package unnamed;

public class ExtensionBase extends ExtensionHolder {
}
