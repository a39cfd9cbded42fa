package unnamed;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import org.koin.core.definition.Kind;

/**
 * Koin module body that registers every local data source binding. The arity-1 lambda receives the
 * module builder as its only argument.
 */
public final class DataSourceModuleDefinition extends LambdaBase implements ValueCallback3 {
    /**
     * Shared stateless instance used by DataSourceModule.
     */
    public final static DataSourceModuleDefinition instance = new DataSourceModuleDefinition(1);
    @Override
    public final Object invoke(Object obj) {
        // The builder must be non-null, since every registration goes through it.
        ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
        Preconditions3.checkNotNullParameter(moduleBuilder, "$this$module");
        // UserStore is bound under this name, so callers must request it with the same qualifier.
        NamedQualifier qualifier = new NamedQualifier("ssoDatabaseDataSourceInstance");
        // Kind.Factory, held in kind and reused by every non-singleton binding below.
        Kind kind = Kind.Factory;
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(UserStore.class), qualifier, SsoDatabaseDataSourceFactory.instance, kind);
        // Factory bindings are only added as mappings and never queued as pending.
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition, 0));
        NamedQualifier qualifier2 = new NamedQualifier("ssoMemoryDataSourceInstance");
        // SessionStore is bound as a singleton under its own name, apart from the UserStore
        // binding above.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(SessionStore.class), qualifier2, SsoMemoryDataSourceFactory.instance, Kind.Singleton);
        // Singletons go through createAndRegister, which returns the instance holder used below.
        SingletonInstance singleton2 = Definitions.createAndRegister(beanDefinition2, moduleBuilder);
        // Read once and reused for every singleton in this module.
        boolean persistent = moduleBuilder.persistent;
        if (persistent) {
            // When the flag is set, each singleton is also queued in pendingFactories. The same
            // step follows every Kind.Singleton binding below.
            moduleBuilder.pendingFactories.add(singleton2);
        }
        // From here most bindings have no qualifier, so each type may hold one unnamed binding.
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(SsoTokenStorage.class), null, SsoTokenStorageFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition3, 0));
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(Resolver2.class), null, Resolver2Factory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition4, 0));
        BeanDefinition<?> beanDefinition5 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(RemoteFetcher.class), null, RemoteFetcherFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition5, 0));
        BeanDefinition<?> beanDefinition6 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(EvStationLocalSource.class), null, EvStationLocalSourceFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition6, 0));
        BeanDefinition<?> beanDefinition7 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(SessionController.class), null, SessionControllerFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition7, 0));
        // Plain and encrypted preferences are both singletons, so every resolution shares one
        // instance of each.
        BeanDefinition<?> beanDefinition8 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(SharedPreferences.class), null, SharedPreferencesFactory.instance, Kind.Singleton);
        SingletonInstance singleton8 = Definitions.createAndRegister(beanDefinition8, moduleBuilder);
        if (persistent) {
            moduleBuilder.pendingFactories.add(singleton8);
        }
        BeanDefinition<?> beanDefinition9 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(EncryptedSharedPreferences.class), null, EncryptedSharedPreferencesFactory.instance, Kind.Singleton);
        SingletonInstance singleton9 = Definitions.createAndRegister(beanDefinition9, moduleBuilder);
        if (persistent) {
            moduleBuilder.pendingFactories.add(singleton9);
        }
        BeanDefinition<?> beanDefinition10 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(MemoryStore.class), null, MemoryStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition10, 0));
        BeanDefinition<?> beanDefinition11 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(BuildEnvironmentProvider.class), null, BuildEnvironmentProviderFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition11, 0));
        // Single database instance. ShellDataSource resolves it lazily through
        // ShellDatabaseProvider.
        BeanDefinition<?> beanDefinition12 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ShellDatabase.class), null, ShellDatabaseFactory.instance, Kind.Singleton);
        SingletonInstance singleton12 = Definitions.createAndRegister(beanDefinition12, moduleBuilder);
        if (persistent) {
            moduleBuilder.pendingFactories.add(singleton12);
        }
        // ContentDataSource is bound twice, once per qualifier. The names are the only thing that
        // tells the database binding from the memory binding.
        NamedQualifier qualifier3 = new NamedQualifier("contentDatabaseDataSourceInstance");
        BeanDefinition<?> beanDefinition13 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ContentDataSource.class), qualifier3, ContentDatabaseDataSourceFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition13, 0));
        // Resolving ContentDataSource needs one of these two names, because neither binding is
        // unqualified.
        NamedQualifier qualifier4 = new NamedQualifier("contentMemoryDataSourceInstance");
        BeanDefinition<?> beanDefinition14 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ContentDataSource.class), qualifier4, ContentMemoryDataSourceFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition14, 0));
        BeanDefinition<?> beanDefinition15 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(LegalStore.class), null, LegalStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition15, 0));
        BeanDefinition<?> beanDefinition16 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(StateProvider.class), null, StateProviderFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition16, 0));
        BeanDefinition<?> beanDefinition17 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ItemsProvider.class), null, ItemsProviderFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition17, 0));
        BeanDefinition<?> beanDefinition18 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(SettingsStore.class), null, SettingsStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition18, 0));
        BeanDefinition<?> beanDefinition19 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(DescriptorStore.class), null, DescriptorStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition19, 0));
        // TrackRepository is a singleton, unlike the factory bindings around it.
        BeanDefinition<?> beanDefinition20 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(TrackRepository.class), null, TrackRepositoryFactory.instance, Kind.Singleton);
        SingletonInstance singleton20 = Definitions.createAndRegister(beanDefinition20, moduleBuilder);
        if (persistent) {
            moduleBuilder.pendingFactories.add(singleton20);
        }
        BeanDefinition<?> beanDefinition21 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ConfigRepository2.class), null, ConfigRepository2Factory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition21, 0));
        BeanDefinition<?> beanDefinition22 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ShellStore.class), null, ShellStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition22, 0));
        BeanDefinition<?> beanDefinition23 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(PlaybackController.class), null, PlaybackControllerFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition23, 0));
        BeanDefinition<?> beanDefinition24 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ChargingPreferences.class), null, ChargingPreferencesFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition24, 0));
        BeanDefinition<?> beanDefinition25 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(PresenterContract.class), null, PresenterContractFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition25, 0));
        BeanDefinition<?> beanDefinition26 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(AccountStore.class), null, AccountStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition26, 0));
        BeanDefinition<?> beanDefinition27 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(AccountCache.class), null, AccountCacheFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition27, 0));
        BeanDefinition<?> beanDefinition28 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(LocalDataStore.class), null, LocalDataStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition28, 0));
        // StringCipher is a singleton and follows the same pending-queue rule.
        BeanDefinition<?> beanDefinition29 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(StringCipher.class), null, StringCipherFactory.instance, Kind.Singleton);
        SingletonInstance singleton29 = Definitions.createAndRegister(beanDefinition29, moduleBuilder);
        if (persistent) {
            moduleBuilder.pendingFactories.add(singleton29);
        }
        BeanDefinition<?> beanDefinition30 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ContentStore.class), null, ContentStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition30, 0));
        BeanDefinition<?> beanDefinition31 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(LoyaltyCache.class), null, LoyaltyCacheFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition31, 0));
        BeanDefinition<?> beanDefinition32 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(ActionListener3.class), null, ActionListener3Factory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition32, 0));
        BeanDefinition<?> beanDefinition33 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(AppStateStore.class), null, AppStateStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition33, 0));
        BeanDefinition<?> beanDefinition34 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(CarWashCache.class), null, CarWashCacheFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition34, 0));
        BeanDefinition<?> beanDefinition35 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(TimeState.class), null, TimeStateFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition35, 0));
        BeanDefinition<?> beanDefinition36 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(StateHolder5.class), null, StateHolder5Factory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition36, 0));
        BeanDefinition<?> beanDefinition37 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(PreferenceStore.class), null, PreferenceStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition37, 0));
        BeanDefinition<?> beanDefinition38 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(MessageStore.class), null, MessageStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition38, 0));
        BeanDefinition<?> beanDefinition39 = new BeanDefinition<>(ScopeRegistry.rootQualifier, ServiceLoaderHolder.instance.classOf(CheckoutStore.class), null, CheckoutStoreFactory.instance, kind);
        moduleBuilder.registerMapping(new ListenerAdapter<>(beanDefinition39, 0));
        // Unit result. Only the side effects on the builder matter.
        return UnitValue.INSTANCE;
    }
    /**
     * The arity passed to the base lambda type.
     */
    public DataSourceModuleDefinition(int arity) {
        super(arity);
    }
}
