/*
 * Checks how offers become home cards and detail models, with expected texts read from the same
 * string resources the mappers use. Helpers build EV scoop offers and AIS offers with only the
 * fields each test varies. Tests that expect a US-style date call usMarket first, because it
 * stores the country in the SettingsStore held by the global Koin context. endProcess stops that
 * context after every test, so a stored market or a definition never carries over into the next
 * test.
 */
package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.card.ShellCardModular.RichMediaLabelType
import com.telnono.b2c.designsystem.label.ShellLabel.LabelBackgroundColor
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisOfferType
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType
import com.telnono.fireblade.domain.model.loyalty.OfferType
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The offers' cards and details (OfferMapperKt): their labels and date texts, the US market stored. */
@RunWith(RobolectricTestRunner::class)
class OfferMapperTest {
    /**
     * GlobalContext is process-wide, so it is stopped after each test to keep tests independent of
     * each other's Koin state.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Saves "US" as the stored country and commits it, so date texts come out month first, e.g.
     * 2027-03-31 is shown as 03/31/2027.
     */
    private fun usMarket() = GlobalContext.get().get<SettingsStore>().run { setStoredCountry("US"); commit() }

    /**
     * Formats a string resource through the Robolectric application, so an expected text changes
     * along with the resources.
     */
    private fun text(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * The title seeds the id ("o-A") and the summary ("A summary"). showValidUntil decides whether
     * the card's subtitle is the validTo date or the summary.
     */
    private fun scoopOffer(title: String, showValidUntil: Boolean, validTo: Date) = Offer("o-$title", title, "$title summary", "", null,
        "", showValidUntil, null, validTo, 0, null, null, OfferType.EV_SCOOP, true, false, false, false, null, null, null, null)

    /**
     * current/total feed the progress label and max/achieved the redemptions-left label; end is
     * the end date that game offers count down to.
     */
    private fun ais(type: AisOfferType, activated: Boolean, current: Int?, total: Int?, max: Int?, achieved: Int?, end: Date? = null) =
        AisOffer(null, end, null, null, "c1", OfferOriginType.OTHER, current, total, true, activated, type,
            LocalizedText("Title", "Subtitle", "Description", "Terms"), null, max, achieved, null, null)

    @Test
    fun theEvHomesScoopCardsShowTheOffersExpiryDateOrElseItsSummary() {
        usMarket()
        // Collects every card list handed to the view, in call order.
        val shown = mutableListOf<ModularCardViewModel>()
        // The proxy records the second argument of showCards. Any method returning a primitive
        // boolean answers false, because a null there could not be unboxed.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardsView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showCards") shown += args[1] as List<ModularCardViewModel>
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as CardsView
        // Only the view, the navigator and the use case invoker are given; the test needs nothing
        // else from the view model.
        val viewModel = EvStationViewModel(null, null, null, null, null, null, view, null, null, null, null,
            null, null, null, null, null, null, null, EvHomeNavigator(null), UseCaseInvoker())
        val end = SimpleDateFormat("yyyy-MM-dd").parse("2027-03-31")!!

        // A has showValidUntil set and B does not, and both share the same end date.
        EvHomeScoopOffersCallback(viewModel).invoke(Success(ReceiptsPage(1, 1, 2, listOf(scoopOffer("A", true, end), scoopOffer("B", false, end))), null))

        assertEquals(listOf("A", "B"), shown.map { it.mainContentTitle })
        // A shows its end date in the US format, while B falls back to its summary.
        assertEquals(listOf("03/31/2027", "B summary"), shown.map { it.mainContentSubtitle })
        // A scoop card carries no rich media label even when it shows its date.
        assertNull(shown[0].richMediaLabel)
    }

    @Test
    fun aPersonalOffersLabelCountsTheRedemptionsLeftElseTheCampaignsProgressUntilItIsComplete() {
        // Not activated, with max 3 and achieved 1: the label counts 3 − 1 = 2 redemptions left as
        // plain dark blue text.
        val repeatable = ais(AisOfferType.PERSONAL, false, null, null, 3, 1).toCard("en").richMediaLabel!!
        assertEquals(text(R.string.home_personal_offer_multi_label, "2"), repeatable.text)
        assertEquals(RichMediaLabelType.TEXT_ONLY, repeatable.richMediaLabelType)
        assertEquals(LabelBackgroundColor.DARK_BLUE, repeatable.color)

        // Activated with current 2 of total 5: the card shows "2" of "5" with an icon, and the
        // detail model uses its own progress string.
        val inProgress = ais(AisOfferType.PERSONAL, true, 2, 5, 1, 0)
        assertEquals(text(R.string.home_personal_offer_progress_label, "2", "5"), inProgress.toCard("en").richMediaLabel!!.text)
        assertEquals(RichMediaLabelType.ICON_AND_TEXT, inProgress.toCard("en").richMediaLabel!!.richMediaLabelType)
        assertEquals(text(R.string.personal_offer_details_progress_label, "2", "5"), inProgress.toDetailModel("en").pointsDetailLabel)

        // Once current reaches total (5 of 5), the card has no label at all.
        assertNull(ais(AisOfferType.PERSONAL, true, 5, 5, 1, 0).toCard("en").richMediaLabel)
    }

    @Test
    fun aGameShowsTheDaysLeftInItsLastWeekAndBeforeThatTheDayItEnds() {
        usMarket()
        // Three days ahead falls within the last week, so the text is "valid for" with the count
        // passed as the number 3.
        val inThreeDays = DateTime.now().plusDays(3).toDate()
        assertEquals(text(R.string.playzone_games_section_validity_valid_for, 3),
            ais(AisOfferType.GAMES, false, null, null, null, null, inThreeDays).toDetailModel("en").date)

        // Ten days ahead is outside the last week, so the end day is shown in the US format.
        val inTenDays = DateTime.now().plusDays(10).toDate()
        assertEquals(text(R.string.home_screen_gamification_valid_until, SimpleDateFormat("MM/dd/yyyy").format(inTenDays)),
            ais(AisOfferType.GAMES, false, null, null, null, null, inTenDays).toDetailModel("en").date)
    }
}
