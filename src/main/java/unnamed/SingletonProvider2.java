/*
 * Eagerly created singleton that implements KoinComponent, giving callers the default dependency
 * container from KoinHolder.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import unnamed.ContainerComponent.KoinHolder;

public final class SingletonProvider2 implements KoinComponent {
    public static final SingletonProvider2 INSTANCE;
    static {
        SingletonProvider2 singletonProvider2 = new SingletonProvider2();
        INSTANCE = singletonProvider2;
    }
    @Override
    public final DependencyContainer provideDefault() {
        return KoinHolder.provideDefault();
    }
}
