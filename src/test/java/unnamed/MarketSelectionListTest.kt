/*
 * Builds CountrySelectionPresenter by hand around four pieces: a real SettingsStore in which us is
 * stored, a MainView proxy that gathers every list passed to showItems, an invoker that runs use
 * cases at once, and a ContactRepository taken from the global Koin context. After onResume, the
 * gathered rows must cover exactly us and ca and mark only us as the current market. They must
 * also name Canada by its flag string and name string joined with a space.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Market selection's list as the app's Koin configures it: this (production) build offers the US and Canada. */
@RunWith(RobolectricTestRunner::class)
class MarketSelectionListTest {
    private val shown = mutableListOf<CountryViewModel>()

    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theListOffersTheBuildsMarketsWithTheStoredOneSelected() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE))
        // Committed before the presenter is built so the stored country is in place when onResume
        // reads the settings.
        settings.setStoredCountry("us"); settings.commit()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainView::class.java)) { _, m, a ->
            @Suppress("UNCHECKED_CAST")
            if (m.name == "showItems") shown += a[0] as List<CountryViewModel>
            null
        } as MainView
        val invoker = object : SelectBuilder {
            override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
                @Suppress("UNCHECKED_CAST")
                useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
            }
            override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
            override fun cancelAll() {}
        }
        val logout = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, _ -> null } as ItemRepository
        // Needs the global Koin context started with the application, since this test never calls
        // startKoin.
        CountrySelectionPresenter(view, CountryInteractor(settings), SelectedMarketUseCase(settings),
            PaymentsLogoutUseCase(logout, GlobalContext.get().get(ContactRepository::class)),
            CountrySelectionNavigator(Robolectric.buildActivity(Activity::class.java).get()), invoker).onResume()

        assertEquals(setOf("us", "ca"), shown.map { it.marketId }.toSet())
        // A list holding exactly one us means a single row is marked current across everything
        // shown.
        assertEquals(listOf("us"), shown.filter { it.currentMarket }.map { it.marketId })
        assertEquals(app.getString(com.shell.sitibv.motorist.america.R.string.country_flag_ca) + " " + app.getString(com.shell.sitibv.motorist.america.R.string.country_name_ca),
            shown.single { it.marketId == "ca" }.countryName)
    }
}
