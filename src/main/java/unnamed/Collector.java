package unnamed;

/**
 * Receives the values a use case emits.
 */
public interface Collector<T> {
    void invoke(T value);
}
