package unnamed

import android.app.Activity
import android.app.Application
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The start's definitions: the application's set-up and services, and what the splash and market
 * selection look up. They stand in a module of their own because the modules that hold the rest
 * (PresentationDependenciesModule, ModuleDefinition, DataSourceModuleDefinition) can't compile yet; ModuleInitializer's
 * definitions (build configuration, analytics service, broadcast sender) come from its own module.
 */
object StartModule {
    @JvmField
    val startModule: Module = module {
        factory<StringResolver>(definition = simpleObjectFactory)
        single<StringCipher> { StringCipherFactory.instance.invoke(this, it) as StringCipher }
        factory<AppInitializer> { (application: Application) -> AppInitializer(application, get()) }
        factory<NavigationHost2>(definition = AnalyticsFacadeFactory)
        single<AnalyticsSdk> { AdobeAnalyticsSdk() }
        factory<CountryProvider> { LocaleCountryProvider() }
        factory { UserDataRequest() }
        factory<EventLinkHandler> { (activity: Activity) -> EventLinkHandler(activity, get()) }
        factory<AnalyticsTrackerImpl> { AnalyticsTrackerImpl(get()) }
        factory<UseCaseInvoker> { UseCaseInvoker() } bind ErrorReporter::class bind SelectBuilder::class
        includes(PreferencesModule.module)
        single<ShellDatabase> { ShellDatabaseDefinition.instance.invoke(this, it) as ShellDatabase }
        factory<ShellStore> { ShellStoreFactory.instance.invoke(this, it) as ShellStore }
        factory<BuildConfigProvider> { EnvironmentConfigProvider(get()) }
        single<LanguageMarketTagContract> { LanguageMarketTag(get()) }
        factory<ProviderState>(definition = SplashPresenterFactory)
        factory<SimCardView> { SplashScreenPresenter(get()) }
        factory<SimCardCheckInteractor> { QuintDependencyFactory01.INSTANCE.invoke(this, it) as SimCardCheckInteractor }
        factory<SettingsStore> { SharedPreferencesFactory2.INSTANCE.invoke(this, it) as SettingsStore }
        factory<SendPushesEpsilonEventUseCase> { SendPushesEpsilonEventUseCase(get(), get(), get()) }
    }
}
