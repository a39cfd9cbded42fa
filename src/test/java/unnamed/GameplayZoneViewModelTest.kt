/*
 * Builds GameplayZoneViewModel with a no-op tracker, a real navigator and a SelectBuilder proxy
 * whose every call returns null, and checks the game cards in its first UI state. Koin is started
 * before each test with only a StringResolver bound and stopped after it.
 */
package unnamed

import android.app.Application
import com.telnono.b2c.designsystem.card.ShellCardActivationView
import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameplayZoneViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every SelectBuilder call returns null, so use cases handed to it never run and only state
     * built at construction is checked.
     */
    private val invoker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectBuilder::class.java)) { _, _, _ -> null } as SelectBuilder

    @Before
    fun setUp() {
        // Only a StringResolver over the application is bound.
        startKoin { modules(org.koin.dsl.module { single { StringResolver(context) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Passing null params builds a view model with no zone.
     */
    private fun zone(params: LoyaltyGamePlayZoneParams?) =
        GameplayZoneViewModel(params, object : PlayzoneMainTracker { override fun trackMainScreen() {} }, GameDetailsNavigator(context), invoker)

    @Test
    fun eachGameIsACardWithItsTitleDetailsImageAndEndDateToActivate() {
        // The second game sets only its id and title, so its other fields keep their defaults.
        val games = arrayListOf(
            OfferDetailModel(campaignId = "1", title = "Spin", details = "Win fuel", imageUrl = "https://img/1", date = "Ends May 1"),
            OfferDetailModel(campaignId = "2", title = "Quiz")
        )
        // uiState.value is read right after construction, with nothing run in between.
        val cards = zone(LoyaltyGamePlayZoneParams(games)).uiState.value.playZoneOffers

        assertEquals(listOf("Spin", "Quiz"), cards.map { it.mainContentTitle })
        assertEquals("Win fuel", cards[0].mainContentSubtitle)
        assertEquals("https://img/1", cards[0].mainContentImage)
        assertEquals("Ends May 1", cards[0].activationViewModel.activationText)
        // Game cards use the irreversible activation mode.
        assertEquals(ShellCardActivationView.ActivationMode.IRREVERSIBLE, cards[0].activationViewModel.activationMode)
        // A game without an end date shows an empty activation text.
        assertEquals("", cards[1].activationViewModel.activationText)
    }

    @Test
    fun withoutAZoneThereAreNoCards() {
        // A null zone leaves playZoneOffers null rather than an empty list.
        assertNull(zone(null).uiState.value.playZoneOffers)
    }
}
