/*
 * Any type that can supply a String label through getLabel.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();
}
