/*
 * Interface that joins two parent contracts and adds build, which returns a builder joining their
 * nested counterparts.
 */
package unnamed;

public interface ValueProvider2<V> extends Transformer3<V>, ResultSupplier<V> {

    ValueBuilder<V> build();

    public interface ValueBuilder<V> extends Transformer3.ValueAccessor<V>, ResultSupplier<V> {
    }
}
