/*
 * Builds a Koin module by filling the Module it receives with definitions for repositories,
 * stores, use cases and other components, all of them factories except one singleton. invoke
 * receives the Module and passes it to defineModule, which runs straight through with no loop and
 * only one branch, the eager-start check. The definitions come in consecutive blocks. Each block
 * starts from Koin's root scope qualifier and sends most of its definitions through
 * DefinitionRegistry.subscribeTo, feeding the qualifier each call returns into the next definition
 * as its scope qualifier. Each block then registers its last definition directly on the Module.
 * All state produced lives in that Module; the class keeps no fields of its own apart from the
 * shared INSTANCE.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Compiled form of a one-argument Kotlin lambda: extending Lambda and implementing Function1 lets
 * INSTANCE be handed over wherever a function taking the Module is expected, and invoke is the
 * method such a caller runs.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
   /**
    * Shared instance built with arity 1, matching the single Module argument that invoke takes.
    * The class holds no per-call state, so the same object can fill any number of Module objects,
    * one call at a time.
    */
   public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

   /**
    * Adds every definition to the given Module in a fixed order and returns nothing; the Module is
    * changed in place. The order is significant because the qualifier returned by each subscribeTo
    * call becomes the scope qualifier of the definition written after it. Inserting, deleting or
    * moving a line therefore changes the scope qualifier of every later definition in the same
    * block, even if none of those lines is touched.
    */
   public final void defineModule(Module $this$module) {
      // Rejects a null Module before any BeanDefinition is built, so a null receiver fails at once
      // and never leaves a partly filled module behind.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // First block. Unlike the later blocks, it takes the root scope qualifier inline instead of
      // from a separate assignment. Every definition passes null as the named qualifier and an
      // empty list of secondary types, so nothing but the class literal identifies it.
      // Kind.Factory marks it as a Koin factory definition, which builds a new instance on each
      // request instead of caching one.
      Qualifier firstQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BeaconCarWashDepA.class), (Qualifier)null, ServiceFactoryUniform.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // Second link of the chain. The root qualifier went into BeaconCarWashDepA, and subscribeTo
      // returned some qualifier q1 (held in firstQualifier). q1 becomes the scope of
      // ParameterizedUrlRequest, and the q2 returned here becomes the scope of
      // SsoAccountRepository. From here to the end of the method, the single variable
      // scopeQualifier carries each link forward.
      Qualifier scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(firstQualifier, Reflection.getOrCreateKotlinClass(ParameterizedUrlRequest.class), (Qualifier)null, DependencyFactoryD1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The variable is overwritten by every call, so at any point it holds only the qualifier
      // from the call just made. Nothing earlier in the chain is kept, and no later line can reach
      // back to q1 or q2.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SsoAccountRepository.class), (Qualifier)null, SsoAccountRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SessionCache.class), (Qualifier)null, ProviderFactory28.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CouponConfigFetchUseCase.class), (Qualifier)null, CouponConfigFetchUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoyaltyPointsRepository.class), (Qualifier)null, LoyaltyPointsFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchLoyaltyUseCase.class), (Qualifier)null, DependencyFactoryG2.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConsumerFlowCollector.class), (Qualifier)null, SingleDependencyFactory21.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptsRepository.class), (Qualifier)null, ServiceFactoryFoxtrot.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BaseCollector.class), (Qualifier)null, ServiceFactoryIndiaTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // Closes the first block with its eleventh definition, OtpLoginInteractor. It skips
      // subscribeTo and goes straight into a FactoryInstanceFactory, which indexPrimaryType stores
      // in the Module. Koin keys that mapping by primary type, named qualifier and scope
      // qualifier. The scope here is the qualifier returned for BaseCollector just above.
      // indexPrimaryType gives back no qualifier, so the chain cannot continue past this
      // definition.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OtpLoginInteractor.class), (Qualifier)null, OtpLoginFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Second block. The variable is reset to the root scope qualifier so the value left by the
      // BaseCollector call does not become the scope of OtpLoginConfig. Without this reset, the
      // chains of consecutive blocks would join into one.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Head of the second chain: root is the scope of OtpLoginConfig, its result becomes the
      // scope of AuthStateStore, and so on through StationsFetcher, ten subscribeTo calls in all.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OtpLoginConfig.class), (Qualifier)null, DependencyFactoryG.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthStateStore.class), (Qualifier)null, AuthStateFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), (Qualifier)null, ServiceFactoryCharlie.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileStore.class), (Qualifier)null, SingleDepFactory5.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConsentStore.class), (Qualifier)null, ConsentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentTokenStore.class), (Qualifier)null, DependencyFactoryJ0.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptStore.class), (Qualifier)null, ProviderFactory07.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The type registered is the class literal ProductNameLookupAction, and the factory object
      // only supplies the instance. A caller therefore asks Koin for that class, whatever the
      // factory happens to be named.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProductNameLookupAction.class), (Qualifier)null, ProductNameLookupActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SelectedItemUseCase.class), (Qualifier)null, SelectedItemUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StationsFetcher.class), (Qualifier)null, StationsFetcherFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // Ends the second block in the same direct way. ContactsStore is wrapped in its own
      // FactoryInstanceFactory and indexed with the qualifier produced by the StationsFetcher call
      // as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContactsStore.class), (Qualifier)null, ContactsFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Third block. Resetting to root keeps the StationsFetcher result, which scoped
      // ContactsStore, from also scoping SearchUseCase.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // SearchUseCase heads this chain with the root scope. The ten calls from here down to
      // ToggleFlow each pass their result to the next definition.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchUseCase.class), (Qualifier)null, SearchUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RetrieveDataAction.class), (Qualifier)null, RetrieveDataFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressStore.class), (Qualifier)null, AddressFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchFlowAction.class), (Qualifier)null, FetchFlowFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocationStore.class), (Qualifier)null, DependencyFactoryA1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchHistoryStore.class), (Qualifier)null, DependencyFactoryB1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ItemFlowCollector.class), (Qualifier)null, DependencyFactoryC1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CouponStore.class), (Qualifier)null, DependencyFactoryE1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PromoStore.class), (Qualifier)null, DependencyFactoryF1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ToggleFlow.class), (Qualifier)null, DependencyFactoryG1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // ConfigEmitter ends the third block. Its scope is the qualifier returned for ToggleFlow,
      // and it is indexed directly rather than through subscribeTo, like every other block-ending
      // definition.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConfigEmitter.class), (Qualifier)null, DependencyFactoryH1.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Fourth block. After this reset, PolicyStore starts from root and not from the ToggleFlow
      // result that scoped ConfigEmitter.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Ten chained calls follow, from PolicyStore through TokenStore. For example, the qualifier
      // returned for OtpLoginRepository is what SimCardCheckInteractor receives as its scope.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PolicyStore.class), (Qualifier)null, DependencyFactoryI1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OtpLoginRepository.class), (Qualifier)null, SingleDependencyFactory01.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SimCardCheckInteractor.class), (Qualifier)null, SimCardCheckInteractorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CheckSsoUserUseCase.class), (Qualifier)null, SingleDependencyFactory05.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SyncContinuation.class), (Qualifier)null, SingleDependencyFactory08.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DeviceStore.class), (Qualifier)null, SingleDependencyFactory11.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PolicyAwareDataSource.class), (Qualifier)null, PolicyAwareDataSourceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ResultUseCase.class), (Qualifier)null, ResultUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UpdateStateStep.class), (Qualifier)null, UpdateStateStepFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // TokenStore is the last link that returns a qualifier in this block. That value goes
      // unchanged into CatalogStore, the direct registration below.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TokenStore.class), (Qualifier)null, SingleDependencyFactory22.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // CatalogStore closes the fourth block. It is indexed on the Module with the TokenStore
      // result as its scope and adds no further link.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CatalogStore.class), (Qualifier)null, ProviderFactory04.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Fifth block. The reset keeps TokenStore's result, which scoped CatalogStore, from reaching
      // StateCollector, the first definition here.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // StateCollector is scoped by root. Its result scopes QueryFlow, whose result in turn scopes
      // LicenseStore, continuing to TutorialStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StateCollector.class), (Qualifier)null, ProviderFactory08.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(QueryFlow.class), (Qualifier)null, ProviderFactory12.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LicenseStore.class), (Qualifier)null, ProviderFactory16.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptFetcher.class), (Qualifier)null, ProviderFactory20.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RegionStore.class), (Qualifier)null, ProviderFactory24.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CartStore.class), (Qualifier)null, ProviderFactory33.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The three USPaymentsTutorial definitions sit one after another. The interactor's result
      // scopes the repository, and the repository's result scopes the config, so swapping any two
      // of them changes which scope each one ends up with.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(USPaymentsTutorialInteractor.class), (Qualifier)null, ProviderFetchActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(USPaymentsTutorialRepository.class), (Qualifier)null, USPaymentsTutorialRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(USPaymentsTutorialConfig.class), (Qualifier)null, ServiceFactoryJuliet.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TutorialStore.class), (Qualifier)null, ServiceFactoryNovember.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // NotificationStore closes the fifth block. Its scope is the qualifier returned for
      // TutorialStore, and it is stored directly with indexPrimaryType.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationStore.class), (Qualifier)null, ServiceFactoryRomeo.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Sixth block. The reset to root means ConfigTagsUseCase does not inherit the TutorialStore
      // result that scoped NotificationStore.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // ConfigTagsUseCase heads a chain of ten calls ending at FavoritesStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConfigTagsUseCase.class), (Qualifier)null, ConfigTagsUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The registered type is ClearPreferencesUseCase, built by LocalDataFetcher2Factory. The
      // lookup key is always the class literal, so a request for ClearPreferencesUseCase is served
      // by that factory whatever its name suggests.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ClearPreferencesUseCase.class), (Qualifier)null, LocalDataFetcher2Factory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressBookStore.class), (Qualifier)null, ServiceFactoryDeltaTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsSaver.class), (Qualifier)null, SettingsSaverFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VehicleStore.class), (Qualifier)null, SingleDepFactory2.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MapStore.class), (Qualifier)null, SingleDepFactory4.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DeleteAccountUseCase.class), (Qualifier)null, DeleteAccountUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadTransactionUseCase.class), (Qualifier)null, LoadTransactionUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UseCase2.class), (Qualifier)null, SingleDepFactory8.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // FavoritesStore is built by EmitResultActionFactory, and the qualifier returned here
      // becomes the scope of StationStore below.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FavoritesStore.class), (Qualifier)null, EmitResultActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // StationStore ends the sixth block. It is indexed directly with the FavoritesStore result
      // as its scope, and its instances come from SetSoftUpdateUseCaseFactory.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StationStore.class), (Qualifier)null, SetSoftUpdateUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Seventh block, shorter than the rest: five chained calls, RenewalCheckUseCase through
      // ChatStore, then the module's only singleton instead of another factory.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // RenewalCheckUseCase is registered under that class and built by RenewalDateUseCaseFactory.
      // Its result scopes CoroutineAction, whose instances come from
      // SetCarWashSubscriptionRenewalShownUseCaseFactory.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RenewalCheckUseCase.class), (Qualifier)null, RenewalDateUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CoroutineAction.class), (Qualifier)null, SetCarWashSubscriptionRenewalShownUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FlowCollector4.class), (Qualifier)null, FlowCollector4Factory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileItemsLoader.class), (Qualifier)null, ProfileItemsFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // ChatStore is the fifth and last chained call of this block. The qualifier it returns
      // becomes the scope of BillingStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatStore.class), (Qualifier)null, ChatFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The only singleton in the module. Kind.Singleton together with SingleInstanceFactory means
      // Koin creates one BillingStore and hands the same object to every later request. The
      // factory is kept in a local variable because the eager-start check below must receive the
      // very object that was indexed, not a second wrapper around a copy of the definition.
      SingleInstanceFactory singletonFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BillingStore.class), (Qualifier)null, BillingFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
      // Indexed directly, like the block-ending factories, with the ChatStore result as its scope.
      $this$module.indexPrimaryType(singletonFactory);
      // modules flagged createdAtStart build their singletons eagerly
      if ($this$module.get_createdAtStart()) {
         // Adds this one factory to the Module's set of instances created when Koin starts, so
         // BillingStore is built then rather than on first request. When the flag is off, it is
         // still created lazily on first request. No other definition in this method is passed
         // here.
         $this$module.prepareForCreationAtStart(singletonFactory);
      }

      // Eighth block, the first after the singleton. Resetting to root keeps the ChatStore result,
      // which scoped BillingStore, from reaching ErrorReporter.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // ErrorReporter starts the chain with the root scope, and the ten calls run through
      // ArchiveStore. For example, the DataStatusCollector result is the scope InboxStore
      // receives.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ErrorReporter.class), (Qualifier)null, ErrorReporterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FaqLoader.class), (Qualifier)null, FaqLoaderFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DataStatusCollector.class), (Qualifier)null, DataStatusCollectorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InboxStore.class), (Qualifier)null, DependencyFactoryC2.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StringKeyFetchAction.class), (Qualifier)null, DependencyFactoryD2.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SaveEditorAction.class), (Qualifier)null, SaveEditorActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RequestAction.class), (Qualifier)null, RequestActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TicketStore.class), (Qualifier)null, DependencyFactoryH2.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ResultCollector.class), (Qualifier)null, ResultCollectorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // ArchiveStore, built by SingleDependencyFactory02, is the last link that returns a
      // qualifier in this block. That value becomes ProfileLoader's scope.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ArchiveStore.class), (Qualifier)null, SingleDependencyFactory02.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // ProfileLoader closes the eighth block through indexPrimaryType, scoped by the ArchiveStore
      // result.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileLoader.class), (Qualifier)null, ProfileLoaderFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Ninth block. The reset means ContinuityOfferUseCase starts from root and not from the
      // qualifier that scoped ProfileLoader.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // ContinuityOfferUseCase heads ten chained calls, the last being StringKeyAdapter.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContinuityOfferUseCase.class), (Qualifier)null, ContinuityOfferUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SourceCollector.class), (Qualifier)null, SingleDependencyFactory09.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OfferStore.class), (Qualifier)null, SingleDependencyFactory12.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PromotionStore.class), (Qualifier)null, DualDependencyFactory06.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RewardStore.class), (Qualifier)null, SingleDependencyFactory15.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SyncStateCollector.class), (Qualifier)null, SingleDependencyFactory18.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConsentStatusCollector.class), (Qualifier)null, ConsentStatusCollectorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(WalletStore.class), (Qualifier)null, ProviderFactory05.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BooleanResultAdapter.class), (Qualifier)null, ProviderFactory09.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // StringKeyAdapter is the registered type even though ContactApiHandlerFactory builds it.
      // The qualifier returned here becomes the scope of LocaleAwareAction.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StringKeyAdapter.class), (Qualifier)null, ContactApiHandlerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // LocaleAwareAction ends the ninth block as a direct factory registration, scoped by the
      // StringKeyAdapter result.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocaleAwareAction.class), (Qualifier)null, LocaleAwareActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Tenth block. The reset gives SearchFilterStore the root scope instead of the value that
      // scoped LocaleAwareAction.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // The ten chained calls run from SearchFilterStore through ToastStore. ConditionalSetupTask,
      // for instance, is scoped by whatever the SearchFilterStore call returned.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchFilterStore.class), (Qualifier)null, ProviderFactory21.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConditionalSetupTask.class), (Qualifier)null, ConditionalSetupTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TimerStore.class), (Qualifier)null, ProviderFactory29.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TaskStore.class), (Qualifier)null, ProviderFactory34.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MenuStore.class), (Qualifier)null, ServiceFactoryAlpha.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ThemeStore.class), (Qualifier)null, ProviderFactory30.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SetFlagAction.class), (Qualifier)null, SetFlagActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LanguageStore.class), (Qualifier)null, ServiceFactoryBravo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The primary type is ListItemBase, and LoyaltyFlowCollectorFactory produces its instances.
      // Requests must name ListItemBase itself, because the secondary type list is empty and names
      // no other type for this definition.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ListItemBase.class), (Qualifier)null, LoyaltyFlowCollectorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ToastStore.class), (Qualifier)null, ServiceFactoryKilo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // FeedbackStore ends the tenth block. It is indexed directly with the ToastStore result as
      // its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedbackStore.class), (Qualifier)null, ServiceFactoryOscar.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Eleventh block. Resetting to root keeps ToastStore's result from becoming the scope of
      // StationRefreshTask.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // StationRefreshTask starts a chain of ten calls that ends at RouteStore. Between them,
      // ProfileFetchAction, LoadProfileTask, StationFetchAction and FetchTask each take the
      // previous call's result as their scope.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StationRefreshTask.class), (Qualifier)null, StationRefreshTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileFetchAction.class), (Qualifier)null, ProfileFetchActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadProfileTask.class), (Qualifier)null, LoadProfileTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StationFetchAction.class), (Qualifier)null, StationFetchActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchTask.class), (Qualifier)null, FetchTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CheckoutPaymentMethodsUseCase.class), (Qualifier)null, CheckoutPaymentMethodsUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // USPaymentStateHandler is scoped by the CheckoutPaymentMethodsUseCase result, and its own
      // result scopes CardStore. Reordering these two lines would swap the scopes they receive.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(USPaymentStateHandler.class), (Qualifier)null, TripleDepFactory3.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardStore.class), (Qualifier)null, PairDepFactory3.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserProfileFetcher.class), (Qualifier)null, UserProfileFetcherFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteStore.class), (Qualifier)null, PairDepFactory8.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // GiftStore closes the eleventh block. It is registered straight on the Module with the
      // RouteStore result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GiftStore.class), (Qualifier)null, PairDepFactory10.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Twelfth block. The reset gives FetchStatusUseCase the root scope, not the value left by
      // RouteStore.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // FetchStatusUseCase heads ten chained calls running through QuoteStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchStatusUseCase.class), (Qualifier)null, FetchStatusUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadAuthorizationRequest.class), (Qualifier)null, LoadAuthorizationRequestFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SessionTokenStore.class), (Qualifier)null, SessionTokenFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StatusStore.class), (Qualifier)null, StatusFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentStateCollector.class), (Qualifier)null, PaymentStateFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // PaymentProcessor is scoped by the result for PaymentStateCollector, and its own result
      // becomes the scope of EmailStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentProcessor.class), (Qualifier)null, PaymentProcessorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EmailStore.class), (Qualifier)null, EmailFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ResourceFetcher.class), (Qualifier)null, DependencyFactoryA.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // AbstractResultMapper is registered under that base class itself. With no secondary types
      // listed, the definition names no subclass or interface it could also be found by.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AbstractResultMapper.class), (Qualifier)null, DependencyFactoryB.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(QuoteStore.class), (Qualifier)null, DependencyFactoryC.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // FavoriteRouteStore ends the twelfth block as a direct factory registration, scoped by the
      // QuoteStore result.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteRouteStore.class), (Qualifier)null, DependencyFactoryD.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Thirteenth block. After the reset, LoginTokenCollector is scoped by root instead of by the
      // value that scoped FavoriteRouteStore.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Ten chained calls follow, from LoginTokenCollector through RouteAction. For example, the
      // TermsStore result scopes BrowserStore, whose result scopes WebViewUrlUseCase.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoginTokenCollector.class), (Qualifier)null, DependencyFactoryE.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ItemLookupFlow.class), (Qualifier)null, DependencyFactoryF.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SurveyStore.class), (Qualifier)null, DependencyFactoryH.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TermsStore.class), (Qualifier)null, DependencyFactoryI.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BrowserStore.class), (Qualifier)null, DependencyFactoryJ.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(WebViewUrlUseCase.class), (Qualifier)null, QuadDependencyFactory01.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ApplyAndBuyRequestUseCase.class), (Qualifier)null, ApplyAndBuyRequestUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContactRepository.class), (Qualifier)null, SingleDependencyFactory06.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AccountStore.class), (Qualifier)null, SingleDependencyFactory10.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // RouteAction is the last chained link in this block. Its result goes unchanged into
      // BeaconCarWashCommonRefC below.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RouteAction.class), (Qualifier)null, DualDependencyFactory04.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // BeaconCarWashCommonRefC closes the thirteenth block. It is indexed with the RouteAction
      // result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashCommonRefC.class), (Qualifier)null, DualDependencyFactory07.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Fourteenth block. The reset keeps the RouteAction result from scoping
      // EGiftBalanceCheckUseCase.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // EGiftBalanceCheckUseCase heads ten chained calls ending at LocalDataFetcher.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EGiftBalanceCheckUseCase.class), (Qualifier)null, DualDependencyFactory08.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardPaymentStore.class), (Qualifier)null, DualDependencyFactory10.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CarWashSubscriptionStatusUseCase.class), (Qualifier)null, CarWashSubscriptionStatusUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthTokenFlow.class), (Qualifier)null, AuthTokenFlowFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OfferCatalogStore.class), (Qualifier)null, ProviderFactory10.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VehicleListStore.class), (Qualifier)null, ProviderFactory14.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ListBaseAdapter.class), (Qualifier)null, ProviderFactory18.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OfferPagingUseCase.class), (Qualifier)null, OfferPagingUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // LoyaltyLinkUseCase is the key Koin looks up, whatever the producing factory is called.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoyaltyLinkUseCase.class), (Qualifier)null, AirmilesLinkUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalDataFetcher.class), (Qualifier)null, LocalDataFetcherFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // SsoLinkWorker ends the fourteenth block as a direct registration, scoped by the
      // LocalDataFetcher result.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SsoLinkWorker.class), (Qualifier)null, SsoLinkWorkerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Fifteenth block. The reset means ReceiptLookupStore starts at root rather than at the
      // value that scoped SsoLinkWorker.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // The ten chained calls run from ReceiptLookupStore through DealStore. LanguageEmitter, for
      // example, takes the ChannelStore result as its scope.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptLookupStore.class), (Qualifier)null, ServiceFactoryHotel.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConfigurationLoadTask.class), (Qualifier)null, ConfigurationLoadTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ResetSessionAction.class), (Qualifier)null, ResetSessionActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BannerStore.class), (Qualifier)null, ServiceFactoryTango.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChannelStore.class), (Qualifier)null, ServiceFactoryXray.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LanguageEmitter.class), (Qualifier)null, LanguageEmitterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PartnerLoyaltyUseCase.class), (Qualifier)null, ServiceFactoryFoxtrotTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CountryStore.class), (Qualifier)null, ServiceFactoryJulietTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CurrencyStore.class), (Qualifier)null, SingleDepFactory1.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DealStore.class), (Qualifier)null, SingleDepFactory3.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // EventStore closes the fifteenth block. It is indexed on the Module with the DealStore
      // result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventStore.class), (Qualifier)null, SingleDepFactory6.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Sixteenth block. The reset keeps the DealStore result from reaching
      // BeaconCarWashCommandRef.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // This block gathers the BeaconCarWash types in one chain: BeaconCarWashCommandRef takes the
      // root scope, and each following call takes its predecessor's result, through
      // ViewModelUpdater, ten calls in all.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashCommandRef.class), (Qualifier)null, SingleDepFactory7.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconStartCarWashInteractor.class), (Qualifier)null, BeaconStartCarWashInteractorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashRepository.class), (Qualifier)null, BeaconCarWashRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashTracker.class), (Qualifier)null, SingleDepFactory14.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashSettings.class), (Qualifier)null, PairDepFactory13.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // BeaconCarWashBalanceRepository is scoped by the BeaconCarWashSettings result, and its own
      // result scopes BeaconCarWashStateRef. Moving it elsewhere in the block would change the
      // scopes of every link below it.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashBalanceRepository.class), (Qualifier)null, BeaconCarWashBalanceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashStateRef.class), (Qualifier)null, BeaconCarWashStateFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashNavigator.class), (Qualifier)null, NavigatorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashReplacementCodeRepository.class), (Qualifier)null, ReplacementCodeFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewModelUpdater.class), (Qualifier)null, ViewModelUpdaterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // AccountLookupFlow ends the sixteenth block, indexed directly with the ViewModelUpdater
      // result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AccountLookupFlow.class), (Qualifier)null, AccountLookupFlowFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Seventeenth block. The reset gives ChargerSearchAction the root scope instead of the value
      // that scoped AccountLookupFlow.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // ChargerSearchAction heads ten chained calls through VocStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerSearchAction.class), (Qualifier)null, ChargerSearchActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BeaconCarWashBalanceInteractor.class), (Qualifier)null, BeaconCarWashBalanceInteractorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerStore.class), (Qualifier)null, DependencyFactoryD0.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SubmitPaymentUseCase.class), (Qualifier)null, SubmitPaymentUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventSource.class), (Qualifier)null, DependencyFactoryF0.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SubmitPaymentRequest.class), (Qualifier)null, SubmitPaymentRequestFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The registered type is SsoStateHolder, with IdTokenProducerFactory building its instances.
      // The qualifier returned here becomes FaqStore's scope.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SsoStateHolder.class), (Qualifier)null, IdTokenProducerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FaqStore.class), (Qualifier)null, DependencyFactoryI0.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VocFeatureFlow.class), (Qualifier)null, SingleDependencyFactory03.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VocStore.class), (Qualifier)null, SingleDependencyFactory04.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // VocPushUseCase closes the seventeenth block. It is registered directly with the VocStore
      // result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VocPushUseCase.class), (Qualifier)null, VocPushUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Eighteenth block. After the reset, SupportStore begins at root and not at the VocStore
      // result.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Ten chained calls follow, from SupportStore through LocalDataFlow. For instance, the
      // ReminderStore result scopes LinkStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SupportStore.class), (Qualifier)null, DualDependencyFactory03.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AvailabilityRequestHandler.class), (Qualifier)null, DualDependencyFactory05.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReminderStore.class), (Qualifier)null, SingleDependencyFactory13.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LinkStore.class), (Qualifier)null, SingleDependencyFactory16.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PolicyAwareSubmitAction.class), (Qualifier)null, PolicyAwareSubmitActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContentStore.class), (Qualifier)null, DualDependencyFactory11.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DataPolicyTask.class), (Qualifier)null, DataPolicyTaskFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // The three LocalData definitions form consecutive links: LocalDataFlowUseCase scopes
      // LocalDataStore, which scopes LocalDataFlow, whose result then scopes GetDataPolicyUseCase.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalDataFlowUseCase.class), (Qualifier)null, LocalDataFlowUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalDataStore.class), (Qualifier)null, ProviderFactory15.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalDataFlow.class), (Qualifier)null, LocalDataFlowFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // GetDataPolicyUseCase ends the eighteenth block as a direct factory registration, scoped by
      // the LocalDataFlow result.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetDataPolicyUseCase.class), (Qualifier)null, GetDataPolicyUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Nineteenth block. The reset keeps LocalDataFlow's result from becoming ValueEmitter's
      // scope.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // ValueEmitter heads ten chained calls that end at ProfileStateStore.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ValueEmitter.class), (Qualifier)null, ProviderFactory27.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DataPolicyStore.class), (Qualifier)null, ProviderFactory32.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContactStore.class), (Qualifier)null, ProviderFactory37.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ClearCacheAction.class), (Qualifier)null, ClearCacheActionFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BooleanFlagAdapter.class), (Qualifier)null, ActionHandler2Factory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // BaseUseCase is the registered key, built by ServiceFactoryMike. Its result is the scope of
      // EvStationItem.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BaseUseCase.class), (Qualifier)null, ServiceFactoryMike.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EvStationItem.class), (Qualifier)null, ServiceFactoryYankee.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BooleanUseCase.class), (Qualifier)null, ServiceFactoryCharlieTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UnitFlow.class), (Qualifier)null, ServiceFactoryGolfTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileStateStore.class), (Qualifier)null, ServiceFactoryKiloTwo.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // GetTransactionsAndReceiptsUseCase closes the nineteenth block. It is indexed directly with
      // the ProfileStateStore result as its scope.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetTransactionsAndReceiptsUseCase.class), (Qualifier)null, GetTransactionsAndReceiptsUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
      // Final block, shorter than most: six chained calls, TypedAction through DeepLinkStore, then
      // one direct registration. The reset gives TypedAction the root scope.
      scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // TypedAction is built by PrimeSyncUseCaseFactory, AbstractBooleanAction by
      // AuthLocationUseCaseFactory and ListEmitAction by BuildProfileUseCaseFactory. In each case
      // Koin looks the definition up by the class literal and not by the factory.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TypedAction.class), (Qualifier)null, PrimeSyncUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AbstractBooleanAction.class), (Qualifier)null, AuthLocationUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ListEmitAction.class), (Qualifier)null, BuildProfileUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier)null, PairDepFactory7.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ShareStore.class), (Qualifier)null, PairDepFactory9.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // DeepLinkStore is the last subscribeTo call in the method. The qualifier it returns is the
      // final value scopeQualifier takes, and only ExitStore uses it.
      scopeQualifier = DefinitionRegistry.subscribeTo(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DeepLinkStore.class), (Qualifier)null, PairDepFactory11.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), $this$module);
      // ExitStore is the last definition added. Once it is indexed the Module holds everything
      // this method registers, and defineModule returns.
      $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ExitStore.class), (Qualifier)null, TripleDepFactory4.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
   }

   /**
    * Function1 entry point, which receives the module as an untyped Object. The cast to Module
    * throws ClassCastException for any other argument, while a null passes the cast and is then
    * rejected by the check at the top of defineModule.
    */
   @Override
   public final Object invoke(Object module) {
      this.defineModule((Module)module);
      // Returns Kotlin's Unit singleton, because a Kotlin lambda with no result compiles to a
      // Function1 whose invoke must still return an Object.
      return Unit.INSTANCE;
   }

   /**
    * Passes the arity to Lambda. Within this class only INSTANCE calls it, with 1.
    */
   public ModuleDefinition(int arity) {
      super(arity);
   }
}
