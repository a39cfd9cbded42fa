/*
 * Anything that reports an integer through getNumber.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
