/*
 * A Transformer3 that hands out a Builder, itself an Accessor and a UnitValue
 * ConstructorDescriptor.
 */
package unnamed;

public interface BuildableMessage<V> extends Transformer3<V> {
    interface Builder<V> extends Transformer3.Accessor<V>, ConstructorDescriptor<UnitValue> {
    }

    Builder<V> newBuilder();
}
