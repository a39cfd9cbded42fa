/*
 * Provider2 that returns one fixed value on every get; of rejects null, while the constructor
 * itself accepts it.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class InstanceFactory<T> implements Provider2 {
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that provides the given instance.
   */
  public static InstanceFactory of(Object instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceFactory<>(instance);
  }

  @Override
  public final T get() {
    return instance;
  }
}
