/*
 * Fills a Koin module with the app's bindings when invoked with that module. Each binding pairs a
 * class with the factory lambda that builds it, keyed in the root scope with no qualifier and no
 * extra types. Most are factory definitions, built anew on every lookup and indexed by their
 * class. Two are singletons, registered through Definitions and also queued for creation at start
 * when the module asks for that. KoinModules passes the shared INSTANCE to the module builder,
 * which runs invoke to populate the module.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-1 lambda that registers every definition of this module on the Module it receives.
 */
public final class DefinitionModule extends Lambda implements ValueCallback3 {

    /**
     * Shared, stateless instance handed to the module builder in KoinModules; its arity is 1
     * because invoke takes only the module being filled.
     */
    public static final DefinitionModule INSTANCE = new DefinitionModule(1);

    public DefinitionModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the module under construction; a non-Module argument fails the cast, and
        // a null one fails the parameter check below, which reports the receiver's name.
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Kind and scope are read once and shared by every definition below: Factory for the
        // per-lookup bindings, and the root scope qualifier so all of them resolve from the root
        // scope.
        Kind factory = Kind.Factory;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();

        // Each factory binding follows this pattern: the definition is keyed by the Kotlin class,
        // with no qualifier (null) and an empty list of secondary types, so only the primary class
        // finds it. Wrapping it in FactoryInstanceFactory and indexing it makes each lookup run
        // the factory lambda again.
        BeanDefinition definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(DeviceLocationRepository.class), null, PFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ResourceProvider.class), null, ModuleFactory3.FACTORY, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(AirmilesTokenRepository.class), null, AirmilesTokenRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ItemRepository.class), null, PaymentRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(BalanceRepository.class), null, BalanceRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(PreferencesRepository.class), null, PreferencesRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(PreferenceStore.class), null, LocalPaymentDataAdapterFactory.FACTORY, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ApiService.class), null, ModuleFactory.FACTORY, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(StringSource.class), null, StringSourceFactory.instance, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ValueProvider3.class), null, ViewModelFactory.FACTORY, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(FilterRepository.class), null, DataSourceFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(FilterDataSource.class), null, FilterDataSourceFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(AppConfigSource.class), null, StateResultRepositoryFactory.instance, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(BuildConfigProvider.class), null, ModuleFactory2.FACTORY, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ModuleDependency.class), null, ModuleDependencyFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ModuleService.class), null, ModuleServiceFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

        // Singletons take a different path: createAndRegister builds and registers the
        // SingleInstanceFactory and returns it, so the eager-start queue below can refer to that
        // same instance holder.
        Kind singleton = Kind.Singleton;
        SingleInstanceFactory dataSourceEntry = Definitions.createAndRegister(new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(DeviceSessionSource.class), null, ServiceFactory.INSTANCE, singleton, CollectionsKt.emptyList()), module);
        // Singletons are also queued when the module is persistent.
        boolean persistent = module.get_createdAtStart();
        // The flag is read once and reused for the second singleton; when the module is built with
        // false, as in KoinModules, neither singleton is queued here.
        if (persistent) {
            module.prepareForCreationAtStart(dataSourceEntry);
        }

        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(OfferFetcher.class), null, OfferBankRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(LoyaltyApi.class), null, LoyaltyRepositoryFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ProfileRemoteSource.class), null, ProfileRemoteSourceFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(WalletRepository.class), null, PaymentsFactoryLambda.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

        // Second singleton, registered and queued like the one above; factory bindings are not
        // queued, since they keep no instance to create early.
        SingleInstanceFactory evStationEntry = Definitions.createAndRegister(new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(EvStationRepository.class), null, EvStationRepositoryFactory.INSTANCE, singleton, CollectionsKt.emptyList()), module);
        if (persistent) {
            module.prepareForCreationAtStart(evStationEntry);
        }

        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(PromotionalContentSource.class), null, PromotionalContentSourceFactory.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        definition = new BeanDefinition<>(root, ServiceLoaderHolder.instance.kotlinClass(ConfigSource.class), null, DependencyPairFactoryG.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

        // The lambda's type needs a result, so it returns the Unit value; all of its work is the
        // registration done on the module.
        return UnitValue.INSTANCE;
    }
}
