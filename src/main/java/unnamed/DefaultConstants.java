package unnamed;

/**
 * Default empty implementation of the {@link Constants4}.
 */
public final class DefaultConstants implements Constants4 {
}
