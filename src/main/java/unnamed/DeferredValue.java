package unnamed;

/**
 * A value that a container hands out before its provider is available.
 */
public interface DeferredValue<T> {
}
