package unnamed;

/**
 * A value computed on first use (the project's copy of kotlin.Lazy; SynchronizedLazy, SafeLazy and
 * NullLazyValue implement it).
 */
public interface LazyValue<T> {
    T getValue();
}
