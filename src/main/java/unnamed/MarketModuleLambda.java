/*
 * Builds the Koin module of the chosen market. Invoked with a module builder, it registers a
 * singleton Configuration made from the market name, then two factory definitions for the dynamic
 * and static configuration contracts. All three use the root scope qualifier and no secondary
 * types. MyMutableObject.setMarketName creates it and loads the module it produces.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Lambda;

/**
 * The chosen market's Koin module (kind 0 of ConfigurationModuleLambda, moved here): the market's
 * configuration and its dynamic and static contracts.
 */
public final class MarketModuleLambda extends Lambda implements ValueCallback3 {
    /**
     * Handed to ConfigurationDefinition, which builds the Configuration for this market.
     */
    public final String marketName;

    public MarketModuleLambda(String marketName) {
        // Arity one: the single argument is the module builder.
        super(1);
        this.marketName = marketName;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        // Builds a module: the market name is the configuration name and obj is the module
        // builder.
        Module moduleBuilder = (Module) obj;
        // Throws on a null builder before anything is registered.
        Preconditions3.checkNotNullParameter(moduleBuilder, "$this$module");
        ConfigurationDefinition configurationDefinition = new ConfigurationDefinition(this.marketName);
        Kind singletonKind = Kind.Singleton;
        ClassResolver classRef = ServiceLoaderHolder.instance;
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton kind: one Configuration per loaded module. Definitions.createAndRegister
        // registers it and returns the factory used for eager creation below.
        SingleInstanceFactory singletonFactory = Definitions.createAndRegister(new BeanDefinition(qualifier, classRef.forClass(Configuration.class), null, configurationDefinition, singletonKind, CollectionsKt.emptyList()), moduleBuilder);
        // Only when the builder asks for creation at start is the singleton queued to be built
        // eagerly; otherwise it is built on first request.
        if (moduleBuilder.get_createdAtStart()) {
            moduleBuilder.prepareForCreationAtStart(singletonFactory);
        }
        // Factory kind: a new contract instance on each request, indexed under its primary type
        // only.
        Kind factoryKind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, classRef.forClass(DynamicConfigurationContract.class), null, DynamicConfigurationFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, classRef.forClass(StaticConfigurationContract.class), null, ConfigurationFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
        return UnitValue.INSTANCE;
    }
}
