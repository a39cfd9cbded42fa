/*
 * Starts a fresh Koin context for each test from the app's helper module, the notification module
 * and the start module, then resolves the real stores and use cases. The first test checks the
 * stored flag before and after the clear-cache action. The second checks that setting the flag, or
 * reading isPromptShown, copies it into ConfigToggle's EV override. The third checks that the
 * location prompt use case answers true until setPromptShown is called with the prompt's name.
 */
package unnamed

import android.app.Application
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings store as the start module binds it (PreferencesRepositoryImpl over the session preferences):
 * the base presenters' ClearCacheAction stores the logged-out status, and the EV mode reaches the EV toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStore2BindingTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The key store goes in before any module builds the encrypted preferences.
        DeviceKeyStore.install()
        val application = RuntimeEnvironment.getApplication()
        // Stops any context left by another test, since startKoin fails while one is running.
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule)
        }.koin
    }

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun clearCacheActionStoresTheLoggedOutStatus() {
        val store = koin.get<PreferencesRepository>()
        // Before the action runs, the stored flag reads as a Success with null data.
        assertNull((store.storedFlag as Success<*>).data)

        var answer: Any? = null
        // The answer is read on the next line, so the callback has to run before execute returns.
        koin.get<ClearCacheAction>().execute({ answer = it }, null)

        assertEquals(UnitValue.INSTANCE, (answer as Success<*>).data)
        assertEquals(true, (koin.get<PreferencesRepository>().storedFlag as Success<*>).data)
    }

    @Test
    fun theEvModeReachesTheEvToggle() {
        val store = koin.get<PreferencesRepository>()
        // With no flag stored, reading isPromptShown leaves the override null.
        store.isPromptShown()
        assertNull(koin.get<ConfigToggle>().evOverride)

        store.setFlag(true)
        assertEquals(true, koin.get<ConfigToggle>().evOverride)
        // Clearing the override shows that a later isPromptShown restores it from the stored flag,
        // true here.
        koin.get<ConfigToggle>().evOverride = null
        koin.get<PreferencesRepository>().isPromptShown()
        assertEquals(true, koin.get<ConfigToggle>().evOverride)
    }

    @Test
    fun theLocationPromptShowsUntilMarkedShown() {
        val prompt = PromptLocationType.NEARBY_STATION_LOCATION
        fun shouldPrompt(): Any? {
            var answer: Any? = null
            // The params are set on the resolved use case before execute, and the answer comes
            // back through the callback.
            koin.get<ProductNameLookupAction>().apply { params = PromptLocationParams(prompt) }.execute({ answer = it }, null)
            return (answer as Success<*>).data
        }
        assertEquals(true, shouldPrompt())
        // Once the prompt's name is passed to setPromptShown with false, the use case answers
        // false.
        koin.get<PreferencesRepository>().setPromptShown(prompt.name, false)
        assertEquals(false, shouldPrompt())
    }
}
