/*
 * Single-method source that yields a value of type T on request.
 */
package unnamed;

public interface Provider2<T> {

  T get();
}
