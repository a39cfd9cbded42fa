/*
 * Creates an action of type T from a single factory input value.
 */
package unnamed;

public interface TypedFactory<T extends ActionBase> {
    T create(FactoryInput actionValue);
}
