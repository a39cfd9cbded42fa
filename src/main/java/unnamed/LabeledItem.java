/*
 * Extends StackTraceSource with an accessor for a text label.
 */
package unnamed;

public interface LabeledItem extends StackTraceSource {
    String getLabel();
}
