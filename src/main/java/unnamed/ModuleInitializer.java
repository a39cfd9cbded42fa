/*
 * Fills a Koin module, given as the receiver, with eight root-scope definitions. Six are
 * factories, each indexed by its primary type, so every lookup builds a fresh instance. The last
 * two, ContextBridge and ShellBuildConfigContract, are singletons registered through
 * Definitions.createAndRegister. They are marked for creation at start only when the module itself
 * carries that flag. Only the ErrorLogger entry has a qualifier, and none declares secondary
 * types.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument function object; the arity of 1 passed to Lambda matches invoke's single
 * Module parameter.
 */
public final class ModuleInitializer extends Lambda implements UnaryFunction {
   /**
    * Shared instance handed to the module DSL; it keeps no state, so one is enough.
    */
   public static final ModuleInitializer instance = new ModuleInitializer(1);

   @Override
   public final Object invoke(Object moduleArg) {
      // A non-Module argument fails this cast; a null passes the cast and is then rejected by the
      // check.
      Module $this$module = (Module)moduleArg;
      Preconditions3.checkNotNullParameter($this$module, "$this$module");
      // Every definition below takes its type key from this one resolver.
      ClassResolver classRef = ServiceLoaderHolder.instance;
      BeanDefinition settingsStoreBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(SettingsStore.class), null, SettingsStoreFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
      // Indexing by primary type routes requests for SettingsStore here, and Kind.Factory makes
      // each resolution call SettingsStoreFactory again.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(settingsStoreBean));
      BeanDefinition analyticsServiceBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(AnalyticsService.class), null, FactoryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
      $this$module.indexPrimaryType(new FactoryInstanceFactory(analyticsServiceBean));
      // Lookups have to name the qualifier "broadcastManagerForeground" to get this
      // broadcast sender; an unqualified request does not match it.
      BeanDefinition analyticsLoggerBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(ErrorLogger.class), new Qualifier("broadcastManagerForeground"), BroadcastSenderFactoryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
      $this$module.indexPrimaryType(new FactoryInstanceFactory(analyticsLoggerBean));
      BeanDefinition tagStoreBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(TagStore.class), null, TagStoreDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
      $this$module.indexPrimaryType(new FactoryInstanceFactory(tagStoreBean));
      BeanDefinition inboxStorageBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(InboxStorage.class), null, InboxMessageStoreFactory.instance, Kind.Factory, CollectionsKt.emptyList());
      $this$module.indexPrimaryType(new FactoryInstanceFactory(inboxStorageBean));
      BeanDefinition eventCallbackBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(EventCallback.class), null, AnalyticsEventTrackerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
      $this$module.indexPrimaryType(new FactoryInstanceFactory(eventCallbackBean));
      BeanDefinition singleDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(ContextBridge.class), null, SingleDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
      // Unlike the factories, singletons are registered through createAndRegister, which returns
      // the instance factory needed for the start-up step.
      SingleInstanceFactory secondaryType = Definitions.createAndRegister(singleDefinition, $this$module);
      // Read once and reused for both singletons; when it is false, each singleton is created on
      // its first request.
      boolean persistent = $this$module.get_createdAtStart();
      if (persistent) {
         $this$module.prepareForCreationAtStart(secondaryType);
      }

      BeanDefinition buildConfigBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), classRef.getKotlinClass(ShellBuildConfigContract.class), null, NoOpSingleton.SINGLETON, Kind.Singleton, CollectionsKt.emptyList());
      SingleInstanceFactory buildConfigDescriptor = Definitions.createAndRegister(buildConfigBean, $this$module);
      if (persistent) {
         $this$module.prepareForCreationAtStart(buildConfigDescriptor);
      }

      // Returns Unit because the DSL uses invoke only for its effect on the module.
      return UnitValue.INSTANCE;
   }

   public ModuleInitializer(int arity) {
      super(arity);
   }
}
