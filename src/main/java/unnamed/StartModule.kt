package unnamed

import android.app.Activity
import android.app.Application
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The start's definitions: the application's set-up and services, and what the splash and market
 * selection look up. They stand in a module of their own because the modules that hold the rest
 * (ModuleInitializer, PresentationDependenciesModule, ModuleDefinition, DataSourceModuleDefinition) can't compile yet; the
 * definitions taken from ModuleInitializer use its own definition objects and go back there when it
 * compiles.
 */
object StartModule {
    @JvmField
    val startModule: Module = module {
        factory<ErrorLogger>(named("broadcastManagerForeground")) { BroadcastSenderFactoryDefinition.INSTANCE.invoke(this, it) as ErrorLogger }
        single<ContextBridge> { SingleDefinition.INSTANCE.invoke(this, it) as ContextBridge }
        factory<AnalyticsService> { FactoryDefinition.INSTANCE.invoke(this, it) }
        single<ShellBuildConfigContract> { NoOpSingleton.SINGLETON.invoke(this, it) as ShellBuildConfigContract }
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
    }
}
