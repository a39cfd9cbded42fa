/*
 * Opens the EV recharge flow at AUTHORIZING with a fixed Joda clock and a UTC station, then adds
 * the pricing fragment by hand and reads the sections of its presenter's state. Each test builds a
 * tariff from energy elements, optionally with time windows, weekdays and add-on fees. It then
 * checks how the presenter splits the next 24 hours into titled, priced sections, which section is
 * expanded and how many section views the slots container holds. endProcess resets the clock and
 * stops Koin so neither leaks into the next test.
 */
package unnamed

import android.content.Intent
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.domain.model.stationsev.PlugType
import com.telnono.fireblade.domain.model.stationsev.TariffType
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The EV pricing step in the recharge flow: its view model from ScreensModule on the flow's station and connector. */
@RunWith(RobolectricTestRunner::class)
class EvRechargePricingFragmentTest {
    /**
     * The weekdays an energy element applies on unless a test narrows them.
     */
    private val allDays = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")

    @After
    fun endProcess() {
        // Puts Joda back on the system clock, since launch fixed it.
        DateTimeUtils.setCurrentMillisSystem()
        GlobalContext.stopKoin()
    }

    /**
     * An element without start has no restrictions and applies at all times; with start it applies
     * only from start to end on the given days.
     */
    private fun energy(price: Double, start: String? = null, end: String? = null, days: List<String> = allDays) = Element(
        PriceComponents(price, TariffType.ENERGY),
        start?.let { Restrictions(it, end, null, null, null, null, null, null, days) }, null
    )

    /** Opens the flow on a UTC station at 10:30 on a Monday and shows its pricing step. */
    private fun launch(tariff: Tariff): EvRechargePricingFragment {
        // Every section range is computed from this fixed instant, 10:30 UTC.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 14, 10, 30, DateTimeZone.UTC).millis)
        // The tariff rides on the connector, which is where the pricing step reads it.
        val connector = PortViewModel("port-1", "Port 1", "CCS", PlugType.CCS, "AVAILABLE", 50.0, tariff, 0)
        // The station's time zone is "UTC", matching the fixed clock, so the ranges below need no
        // offset.
        val station = StationViewModel("s1", "Harbour charger", 45.5, -73.6, null, StationTypes.SHELL_STATIONS, "1 Quay Street",
            GeoLocation(45.5, -73.6), null, null, emptyList(), emptyList(), "", "us", 0, 0, null, null, null, "", null, null,
            arrayListOf(ConnectorGroup("evse-uid", "EVSE-7", listOf(connector))), "Fast charging", null, null, "cpo-1", null,
            "UTC", null, null, false, null, 0, 0)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, station, connector, null, null))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        // The loop's stand-in names no screen classes, so the step is added as the flow's navigator would open it.
        val step = EvRechargePricingFragment()
        // The fragment is added with a tag and no container, and commitNow runs its lifecycle up
        // to resume before the looper idles.
        screen.supportFragmentManager.beginTransaction().add(step, "pricing").commitNow()
        // Runs the main looper work posted while the fragment started, so the state holds its
        // sections before the test reads them.
        ShadowLooper.idleMainLooper()
        return step
    }

    @Test
    fun aTariffWithoutTimeWindowsShowsTheStationAndOneNext24HoursSection() {
        // An energy price without restrictions gives one expanded "next 24 hours" section holding
        // just the energy item, and one view in the slots container.
        val step = launch(Tariff(emptyList<Any>(), listOf(energy(0.45))))
        val state = step.presenter.state.value
        assertEquals(step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_title), step.binding.evRechargePricingTitle.text.toString())
        assertEquals("Harbour charger", state.station?.title)
        assertEquals(
            listOf(AccordionSection(step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_next_24_hours),
                listOf(AccordionItem(step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_energy_title), "$0.45/kWh", false)), true)),
            state.sections
        )
        assertEquals(1, step.binding.evRechargePricingSlotsContainer.childCount)
    }

    @Test
    fun timeWindowsGiveTheRestOfTodayThenTomorrowUntilNowWithTheCurrentRangeExpanded() {
        // A percentage tax of 8.0 appears as "8" in the percentage unit text and becomes the
        // second item in the expanded section.
        val tax = AddOnFee("Tax", null, 8.0, "TAX", "PERCENTAGE")
        val step = launch(Tariff(listOf(tax), listOf(energy(0.30, "00:00", "12:00"), energy(0.50, "12:00", "23:59"))))
        val sections = step.presenter.state.value.sections
        // 10:30-12:00 (now, expanded), 12:00-24:00 (the last minute closed), then tomorrow's 00:00-10:30.
        assertEquals(listOf(true, false, false), sections.map { it.expanded })
        assertEquals(listOf("$0.30/kWh", "$0.50/kWh", "$0.30/kWh"), sections.map { it.items.first().value })
        assertEquals(
            AccordionItem(step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_taxes_title),
                step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_percentage_unit, "8"), true),
            sections[0].items[1]
        )
        // Millisecond offsets from midnight: 37800000 is 10:30, 43200000 is 12:00 and 86400000 is
        // 24:00, so the titles run 10:30-12:00, 12:00-24:00 and 00:00-10:30.
        assertEquals(
            listOf(37800000L to 43200000L, 43200000L to 86400000L, 0L to 37800000L).map { (from, to) ->
                step.getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_from_to, DateFormatter.formatTime(from), DateFormatter.formatTime(to))
            },
            sections.map { it.title }
        )
        // One slot view for each of the three sections.
        assertEquals(3, step.binding.evRechargePricingSlotsContainer.childCount)
    }

    @Test
    fun tomorrowsRangesFollowTomorrowsWeekdayAndRangesWithoutPricesGoWhenThereAreNoHeaders() {
        // A whole-day price (equal start and end) on Tuesdays only, seen on a Monday at 10:30.
        val step = launch(Tariff(emptyList<Any>(), listOf(energy(0.30, "08:00", "20:00"), energy(0.40, "00:00", "00:00", listOf("TUESDAY")))))
        val sections = step.presenter.state.value.sections
        // Today 10:30-20:00 (20:00-24:00 has no price), then Tuesday's 00:00-08:00 and 08:00-10:30.
        assertEquals(listOf(true, false, false), sections.map { it.expanded })
        // Tomorrow between 08:00 and 10:30 both prices apply, so that section shows them joined by
        // " / ".
        assertEquals(listOf("$0.30/kWh", "$0.40/kWh", "$0.30/kWh / $0.40/kWh"), sections.map { it.items.single().value })
    }
}
