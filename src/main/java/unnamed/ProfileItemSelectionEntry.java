/*
 * Pairs two strings by passing both unchanged to BaseEntry.
 */
package unnamed;

public final class ProfileItemSelectionEntry extends BaseEntry {
    public ProfileItemSelectionEntry(String first, String second) {
        super(first, second);
    }
}
