/*
 * Pairs a Mapping with a builder-provider base and adds newBuilder, whose Builder is also a
 * two-argument function returning UnitValue.
 */
package unnamed;

public interface BuilderProvider<T, V> extends Mapping<T, V>, BuilderProviderBase<V> {
    BuilderProvider.Builder<T, V> newBuilder();

    static interface Builder<T, V> extends BaseBuilder<V>, BinaryFunction<T, V, UnitValue> {
    }
}
