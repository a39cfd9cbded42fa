/*
 * Single-method contract that maps one string to another string.
 */
package unnamed;

public interface Transformer5 {
    String transform(String value);
}
