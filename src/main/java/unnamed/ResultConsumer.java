/*
 * Generic callback whose accept method takes Object rather than T, so values are not type-checked
 * against T.
 */
package unnamed;

public interface ResultConsumer<T> {

    void accept(Object value);
}
