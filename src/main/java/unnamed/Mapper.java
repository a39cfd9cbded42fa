/*
 * Single-method function type that converts a value of type T into R.
 */
package unnamed;

public interface Mapper<T, R> {
    R apply(T t);
}
