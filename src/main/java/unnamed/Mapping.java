/*
 * Combines a transformer and a value callback, and exposes a builder that combines the same two.
 */
package unnamed;

public interface Mapping<T, V> extends Transformer3<V>, ValueCallback3<T, V> {

    MappingBuilder<T, V> getBuilder();

    interface MappingBuilder<T, V> extends Transformer3.Builder<V>, ValueCallback3<T, V> {}
}
