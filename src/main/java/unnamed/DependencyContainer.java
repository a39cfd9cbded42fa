/*
 * Lookup interface for dependencies keyed by QualifiedKey. Implementers supply findProvider,
 * getFactory and getSetProvider, and the default methods build on them, turning a Class into a key
 * with QualifiedKey.forType.
 */
package unnamed;

import java.util.Set;

public interface DependencyContainer {

    default <T> T getInstance(Class<T> type) {
        return getNullable(QualifiedKey.forType(type));
    }

    default <T> Set<T> getAllInstances(QualifiedKey<T> type) {
        return (Set<T>) getSetProvider(type).get();
    }

    //获取实例的提供器
    default <T> ValueProvider<T> getInstanceProvider(Class<T> type) {
        return findProvider(QualifiedKey.forType(type));
    }

    /**
     * Returns null when no provider is found instead of throwing.
     */
    default <T> T getNullable(QualifiedKey<T> type) {
        ValueProvider<T> provider = findProvider(type);
        return provider == null ? null : (T) provider.get();
    }

    <T> ValueProvider<T> findProvider(QualifiedKey<T> type);

    //延时加载获取实例
    default <T> DeferredValue<T> getLazy(Class<T> type) {
        return getFactory(QualifiedKey.forType(type));
    }

    <T> DeferredValue<T> getFactory(QualifiedKey<T> type);

    <T> ValueProvider<Set<T>> getSetProvider(QualifiedKey<T> type);
}
