/*
 * Koin module body that registers 39 data-source bindings, all in the root scope. The shared
 * instance is invoked with the Module being built. Each BeanDefinition pairs a class with an
 * optional qualifier, a factory object and a kind. Factory-kind definitions are indexed directly,
 * so each lookup builds a new object. Singleton-kind definitions go through
 * Definitions.createAndRegister and are also queued for eager creation when the module's
 * createdAtStart flag is set. The body returns UnitValue.INSTANCE because it is run only for its
 * registrations.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Lambda;

/**
 * invoke takes a single Object that must be a Koin Module; any other argument fails the cast with
 * ClassCastException before anything is registered.
 */
public final class DataSourceModuleDefinition extends Lambda implements ValueCallback3 {
    /**
     * One stateless shared instance serves as the module body; arity 1 matches invoke's single
     * parameter.
     */
    public final static DataSourceModuleDefinition instance = new DataSourceModuleDefinition(1);
    @Override
    public final Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        // A null Module is rejected up front, reported under the Kotlin receiver name, before any
        // definition is built.
        Preconditions3.checkNotNullParameter(moduleBuilder, "$this$module");
        // A qualifier appears only where a consumer must ask for a binding by name; definitions
        // built with null are found by class alone. UserStore here is resolved with the name
        // ssoDatabaseDataSourceInstance.
        Qualifier qualifier = new Qualifier("ssoDatabaseDataSourceInstance");
        // Holds Kind.Factory and is reused by every factory definition below, while each singleton
        // passes Kind.Singleton explicitly.
        Kind kind = Kind.Factory;
        // Every definition uses the root scope qualifier and an empty list of secondary types.
        // Each is therefore reachable only through its own primary class in the root scope.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(UserStore.class), qualifier, ScopeFactory.instance, kind, CollectionsKt.emptyList());
        // Indexing a FactoryInstanceFactory under the primary type makes each request run
        // ScopeFactory.instance again and return a fresh object.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        Qualifier qualifier2 = new Qualifier("ssoMemoryDataSourceInstance");
        // SessionStore, named ssoMemoryDataSourceInstance, is a singleton, so all consumers share
        // one instance once it has been created.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(SessionStore.class), qualifier2, unnamed.SingleInstanceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // createAndRegister both registers the singleton and returns its SingleInstanceFactory,
        // which the eager-start check below needs. That check must therefore come after this call.
        SingleInstanceFactory singleton2 = Definitions.createAndRegister(beanDefinition2, moduleBuilder);
        // The flag is read once and reused for all six singleton checks. DataSourceModule builds
        // this module with createdAtStart false, so there the queuing is skipped and singletons
        // are created on first request.
        boolean persistent = moduleBuilder.get_createdAtStart();
        if (persistent) {
            moduleBuilder.prepareForCreationAtStart(singleton2);
        }
        // SsoTokenStorage, like most bindings below, has no qualifier, so it is found by class
        // alone. Another unqualified SsoTokenStorage binding in the root scope would share its
        // lookup key.
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(SsoTokenStorage.class), null, SsoTokenStorageFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));
        // The factory object, not the bound class, decides which concrete object is returned for
        // DeviceLocationSource; the same holds for each binding below.
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(DeviceLocationSource.class), null, Resolver2Factory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition4));
        BeanDefinition<?> beanDefinition5 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(RemoteFetcher.class), null, RemoteFetcherFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
        BeanDefinition<?> beanDefinition6 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(EvStationLocalSource.class), null, PreferencesFactory.INSTANCE, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
        BeanDefinition<?> beanDefinition7 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(SessionController.class), null, SharedPreferencesFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
        // SharedPreferences and EncryptedSharedPreferences are separate singletons keyed by their
        // own classes. Asking for SharedPreferences returns this definition's instance, not the
        // encrypted one.
        BeanDefinition<?> beanDefinition8 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(SharedPreferences.class), null, SharedPreferencesProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton8 = Definitions.createAndRegister(beanDefinition8, moduleBuilder);
        // Uses the same register-then-queue order as SessionStore, and is skipped when
        // createdAtStart is false.
        if (persistent) {
            moduleBuilder.prepareForCreationAtStart(singleton8);
        }
        BeanDefinition<?> beanDefinition9 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(EncryptedSharedPreferences.class), null, EncryptedPreferencesProvider.instance, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton9 = Definitions.createAndRegister(beanDefinition9, moduleBuilder);
        if (persistent) {
            moduleBuilder.prepareForCreationAtStart(singleton9);
        }
        BeanDefinition<?> beanDefinition10 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(MemoryStore.class), null, MemoryStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition10));
        BeanDefinition<?> beanDefinition11 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(BuildEnvironmentProvider.class), null, BuildEnvironmentProviderFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition11));
        // ShellDatabase is a singleton, so ShellDatabaseProvider's lookups and any other consumer
        // share one database object.
        BeanDefinition<?> beanDefinition12 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ShellDatabase.class), null, ShellDatabaseDefinition.instance, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton12 = Definitions.createAndRegister(beanDefinition12, moduleBuilder);
        if (persistent) {
            // When createdAtStart is set, the database object is built at Koin start instead of at
            // its first lookup.
            moduleBuilder.prepareForCreationAtStart(singleton12);
        }
        // ContentDataSource is bound twice, under two different qualifiers. Neither binding is
        // unqualified, so callers must pass contentDatabaseDataSourceInstance or
        // contentMemoryDataSourceInstance to get one.
        Qualifier qualifier3 = new Qualifier("contentDatabaseDataSourceInstance");
        BeanDefinition<?> beanDefinition13 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ContentDataSource.class), qualifier3, ContentDatabaseDataSourceFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition13));
        Qualifier qualifier4 = new Qualifier("contentMemoryDataSourceInstance");
        // The second ContentDataSource variant is also a factory binding, so each lookup builds a
        // new object even though the class is shared with the first.
        BeanDefinition<?> beanDefinition14 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ContentDataSource.class), qualifier4, ContentMemoryDataSourceFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition14));
        BeanDefinition<?> beanDefinition15 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(LegalStore.class), null, LegalStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition15));
        BeanDefinition<?> beanDefinition16 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(StateProvider.class), null, StateProviderFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition16));
        BeanDefinition<?> beanDefinition17 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ItemsProvider.class), null, CacheFactoryProvider.INSTANCE, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition17));
        BeanDefinition<?> beanDefinition18 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(SettingsStore.class), null, SettingsStoreFactory.INSTANCE, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition18));
        BeanDefinition<?> beanDefinition19 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(DescriptorStore.class), null, DescriptorStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition19));
        // TrackRepository is a singleton, unlike the factory bindings around it, so any state it
        // holds is shared by all consumers.
        BeanDefinition<?> beanDefinition20 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(TrackRepository.class), null, TrackRepositoryFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton20 = Definitions.createAndRegister(beanDefinition20, moduleBuilder);
        if (persistent) {
            moduleBuilder.prepareForCreationAtStart(singleton20);
        }
        // GooglePayGateway instances come from ConfigRepository2Factory.instance. Changing what
        // this binding returns means changing that factory, not the class key.
        BeanDefinition<?> beanDefinition21 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(GooglePayGateway.class), null, ConfigRepository2Factory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition21));
        BeanDefinition<?> beanDefinition22 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ShellStore.class), null, ShellStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition22));
        BeanDefinition<?> beanDefinition23 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(PlaybackController.class), null, PlaybackControllerFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition23));
        BeanDefinition<?> beanDefinition24 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ChargingPreferences.class), null, SecurePreferencesFactory.FACTORY, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition24));
        BeanDefinition<?> beanDefinition25 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(PresenterContract.class), null, PresenterContractFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition25));
        BeanDefinition<?> beanDefinition26 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(AccountStore.class), null, AccountStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition26));
        BeanDefinition<?> beanDefinition27 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(AccountCache.class), null, AccountCacheFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition27));
        BeanDefinition<?> beanDefinition28 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(LocalDataStore.class), null, LocalDataStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition28));
        // StringCipher is registered as a singleton, so one cipher object serves every consumer of
        // that class.
        BeanDefinition<?> beanDefinition29 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(StringCipher.class), null, StringCipherFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleton29 = Definitions.createAndRegister(beanDefinition29, moduleBuilder);
        if (persistent) {
            moduleBuilder.prepareForCreationAtStart(singleton29);
        }
        BeanDefinition<?> beanDefinition30 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ContentStore.class), null, ContentStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition30));
        BeanDefinition<?> beanDefinition31 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(LoyaltyCache.class), null, SessionCacheFactory.FACTORY, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition31));
        BeanDefinition<?> beanDefinition32 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(AirMilesLinkListener.class), null, ActionListener3Factory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition32));
        BeanDefinition<?> beanDefinition33 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(AppStateStore.class), null, AppStateStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition33));
        BeanDefinition<?> beanDefinition34 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(CarWashCache.class), null, CarWashCacheFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition34));
        BeanDefinition<?> beanDefinition35 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(TimeState.class), null, TimeStateFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition35));
        BeanDefinition<?> beanDefinition36 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(ResultHolder.class), null, StateHolder5Factory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition36));
        BeanDefinition<?> beanDefinition37 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(PreferenceStore.class), null, LocalPaymentDataAdapterFactory.FACTORY, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition37));
        BeanDefinition<?> beanDefinition38 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(MessageStore.class), null, MessageStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition38));
        // No two definitions here share both class and qualifier; ContentDataSource is the only
        // repeated class, and only with distinct qualifiers.
        BeanDefinition<?> beanDefinition39 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ServiceLoaderHolder.instance.classOf(CheckoutStore.class), null, CheckoutStoreFactory.instance, kind, CollectionsKt.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition39));
        // Returns the Unit singleton, since the module body yields no value.
        return UnitValue.INSTANCE;
    }
    /**
     * The arity goes to Kotlin's Lambda base; the shared instance passes 1.
     */
    public DataSourceModuleDefinition(int arity) {
        super(arity);
    }
}
