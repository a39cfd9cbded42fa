/*
 * A single accessor that exposes a String label.
 */
package unnamed;

public interface Labeled3 {
    String getLabel();
}
