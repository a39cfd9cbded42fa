/*
 * Contract for a boolean test over two ChronologyBase values.
 */
package unnamed;

public interface ItemComparator {
    boolean compare(ChronologyBase chronologyBase, ChronologyBase chronologyBase2);
}
