package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class Definitions {
    /**
     * Wraps the bean definition in a new single-instance factory, registers it with moduleBuilder, and returns
     * that same factory.
     */
    public static SingleInstanceFactory createAndRegister(BeanDefinition beanDefinition, Module moduleBuilder) {
        SingleInstanceFactory descriptor = new SingleInstanceFactory<>(beanDefinition);
        moduleBuilder.indexPrimaryType(descriptor);
        return descriptor;
    }
}
