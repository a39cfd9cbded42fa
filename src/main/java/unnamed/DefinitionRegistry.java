package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers a factory definition in a module, as Koin's factory { } does, and gives the root scope
 * qualifier that the next definition of the module takes.
 */
public final class DefinitionRegistry {
    public static Qualifier subscribeTo(BeanDefinition beanDefinition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
