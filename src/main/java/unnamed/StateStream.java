package unnamed;

/**
 * A flow of state values.
 */
public interface StateStream<T> extends Flow2<T> {
}
