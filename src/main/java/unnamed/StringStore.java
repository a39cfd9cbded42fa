/*
 * Holder for a single string value that can be read and replaced.
 */
package unnamed;

public interface StringStore {
    String getValue();

    void setValue(String value);
}
