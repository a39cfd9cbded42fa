package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import org.koin.core.definition.Kind;

/**
 * Declares six factory bindings, which build a new instance on every lookup, and two singletons,
 * which are created once per container.
 */
public final class ModuleInitializer extends LambdaBase implements UnaryFunction {
   public static final ModuleInitializer instance = new ModuleInitializer(1);

   @Override
   public final Object invoke(Object moduleArg) {
      ModuleBuilder $this$module = (ModuleBuilder)moduleArg;
      Preconditions3.checkNotNullParameter($this$module, "$this$module");
      Kind kind = Kind.Factory;
      ClassResolver classRef = ServiceLoaderHolder.instance;
      BeanDefinition settingsStoreBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(SettingsStore.class), null, SettingsStoreDefinition.INSTANCE, kind);
      $this$module.registerMapping(new ListenerAdapter(settingsStoreBean, 0));
      Kind kind2 = Kind.Factory;
      BeanDefinition analyticsServiceBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(AnalyticsService.class), null, FactoryDefinition.INSTANCE, kind2);
      $this$module.registerMapping(new ListenerAdapter(analyticsServiceBean, 0));
      Kind kind3 = Kind.Factory;
      // Lookups have to name the qualifier "broadcastManagerForeground" to get this
      // AnalyticsLogger; an unqualified request does not match it.
      BeanDefinition analyticsLoggerBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(AnalyticsLogger.class), new Qualifier("broadcastManagerForeground"), AnalyticsLoggerDefinition.INSTANCE, kind3);
      $this$module.registerMapping(new ListenerAdapter(analyticsLoggerBean, 0));
      Kind kind4 = Kind.Factory;
      BeanDefinition tagStoreBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(TagStore.class), null, TagStoreDefinition.INSTANCE, kind4);
      $this$module.registerMapping(new ListenerAdapter(tagStoreBean, 0));
      Kind kind5 = Kind.Factory;
      BeanDefinition inboxStorageBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(InboxStorage.class), null, ViewModelDefinition3.instance, kind5);
      $this$module.registerMapping(new ListenerAdapter(inboxStorageBean, 0));
      Kind kind6 = Kind.Factory;
      BeanDefinition eventCallbackBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(EventCallback.class), null, EventCallbackDefinition.instance, kind6);
      $this$module.registerMapping(new ListenerAdapter(eventCallbackBean, 0));
      Kind kind7 = Kind.Singleton;
      BeanDefinition singleDefinition = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(ContextBridge.class), null, SingleDefinition.INSTANCE, kind7);
      // Singletons go through createAndRegister, which returns a descriptor the module may still
      // need to keep.
      ModuleDescriptor secondaryType = Definitions.createAndRegister(singleDefinition, $this$module);
      // Read once and reused for both singletons, so a change to persistent between the two
      // registrations is not seen.
      boolean persistent = $this$module.persistent;
      if (persistent) {
         $this$module.pendingFactories.add(secondaryType);
      }

      Kind kind8 = Kind.Singleton;
      BeanDefinition buildConfigBean = new BeanDefinition(ScopeRegistry.rootQualifier, classRef.getKotlinClass(ShellBuildConfigContract.class), null, NoOpSingleton.SINGLETON, kind8);
      ModuleDescriptor buildConfigDescriptor = Definitions.createAndRegister(buildConfigBean, $this$module);
      if (persistent) {
         $this$module.pendingFactories.add(buildConfigDescriptor);
      }

      return UnitValue.INSTANCE;
   }

   public ModuleInitializer(int arity) {
      super(arity);
   }
}
