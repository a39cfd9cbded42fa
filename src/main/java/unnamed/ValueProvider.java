/*
 * Single-method provider whose get takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueProvider<T> {
    Object get();
}
