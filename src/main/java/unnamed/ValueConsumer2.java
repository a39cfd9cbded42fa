/*
 * Generic one-method callback that receives a single value of type T through accept2.
 */
package unnamed;

public interface ValueConsumer2<T> {
    void accept2(T t);
}
