/*
 * Contract for objects that supply a single text label when asked.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
