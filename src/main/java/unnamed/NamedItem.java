/*
 * Contract with one getName accessor returning an HO0.
 */
package unnamed;

public interface NamedItem {
    HO0 getName();
}
