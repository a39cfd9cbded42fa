/*
 * Checks the EV station repository's filter storage, built over the app's preferences store with
 * no remote source. Saved filters fall back to defaults when nothing is stored, while a search
 * filter exists only after it is saved. Saving a search filter and reading it back must not touch
 * the saved ones, so the two are stored apart.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.telnono.fireblade.domain.model.stationsev.PlugType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The EV station repository's filters over the app's preferences store (the remote side is not called). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvStationRepositoryImplTest {
    /**
     * The remote side is null and the store is backed by two named SharedPreferences; Robolectric
     * gives each test empty preferences.
     */
    private val repository = RuntimeEnvironment.getApplication().let {
        EvStationRepositoryImpl(null, AppPreferencesStore(
            it.getSharedPreferences("ev_test_user", Context.MODE_PRIVATE),
            it.getSharedPreferences("ev_test_access", Context.MODE_PRIVATE)))
    }

    /**
     * Throws a ClassCastException if savedFilters is not a Success, which makes the test fail.
     */
    private fun saved(): EvStationLocatorFilter = (repository.savedFilters as Success<*>).data as EvStationLocatorFilter

    @Test
    fun withNothingStoredTheSavedFiltersAreTheDefaultsAndThereIsNoSearchFilter() {
        val defaults = saved()

        // The defaults: every plug type in enum order, no speed filter, and both toggles off.
        assertEquals(PlugType.values().toList(), defaults.connectors)
        assertTrue(defaults.speeds.isEmpty())
        assertFalse(defaults.onlyAvailableChargerPosts || defaults.onlyShellRechargeStations)
        // With nothing stored, searchFilters is not a Success.
        assertFalse(repository.searchFilters is Success<*>)
    }

    @Test
    fun aStoredSearchFilterComesBackAsItWasAndLeavesTheSavedOnesAlone() {
        // Availability off, partner-only on, one plug type and one speed.
        val filter = EvStationLocatorFilter(false, true, mutableListOf<Any>(PlugType.CHAdeMO), mutableListOf<Any>(EvConnectorSpeed.SPEED_50KW))

        assertTrue(repository.saveSearchFilters(filter) is Success<*>)

        // The stored search filter equals the one saved.
        assertEquals(filter, (repository.searchFilters as Success<*>).data)
        // The saved filters still hold every plug type, so the search filter is kept under its own
        // entry.
        assertEquals(PlugType.values().toList(), saved().connectors)
    }
}
