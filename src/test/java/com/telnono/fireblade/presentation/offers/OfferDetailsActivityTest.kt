package com.telnono.fireblade.presentation.offers

import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.loyalty.OfferType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OfferDetailModel
import unnamed.OfferDetailsParams

/** The offer details screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened with an offer. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsActivityTest {
    private val offer = OfferDetailModel(
        campaignId = "9", title = "10c off", subtitle = "On V-Power", details = "Save at the pump",
        longDescription = "One per visit", date = "May 31", pointsDetailLabel = "Save 10c"
    )

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun open(offer: OfferDetailModel, type: OfferType) =
        Robolectric.buildActivity(OfferDetailsActivity::class.java, Intent().putExtra("data", OfferDetailsParams(offer, type, null))).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun text(screen: OfferDetailsActivity, id: Int) = screen.findViewById<ShellTextView>(id)!!.text.toString()
    private fun visibility(screen: OfferDetailsActivity, id: Int) = screen.findViewById<View>(id)!!.visibility

    @Test
    fun aPersonalOfferNotYetActivatedShowsItsLabelTermsAndTheOptInButton() {
        val screen = open(offer, OfferType.PERSONAL)

        assertEquals("10c off", text(screen, R.id.offerDetailsTitle))
        assertEquals("On V-Power", text(screen, R.id.offerDetailsSubtitle))
        assertEquals("Save 10c", screen.findViewById<ShellLabel>(R.id.offerDetailsLabel)!!.labelText)
        // A personal offer's validity shows in the activation title, not above it.
        assertEquals(View.GONE, visibility(screen, R.id.offerDetailsValidUntil))
        assertEquals(screen.getString(R.string.personal_offer_details_expiry_date, "May 31"), text(screen, R.id.offerDetailsActivationTitle))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsActivationButton))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsTermsAccordion))
    }

    @Test
    fun anActivatedOfferShowsTheActivatedStateAndANationalOneItsValidity() {
        val personal = open(offer.copy(activated = true), OfferType.PERSONAL)
        assertEquals(personal.getString(R.string.personal_offer_details_activated), text(personal, R.id.offerDetailsActivationTitle))
        assertEquals(View.GONE, visibility(personal, R.id.offerDetailsActivationButton))
        assertEquals(View.VISIBLE, visibility(personal, R.id.offerDetailsActivationIcon))

        val national = open(offer, OfferType.NATIONAL)
        assertEquals("May 31", text(national, R.id.offerDetailsValidUntil))
        assertEquals(View.GONE, visibility(national, R.id.offerDetailsActivationLayout))
        national.onBackPressed()
        assertTrue(national.isFinishing)
    }

    @Test
    fun anOfferWithAVideoShowsThePlayButtonAndATapOnTheImageOpensTheVideo() {
        val screen = open(offer.copy(videoId = "https://video.example/9", videoThumbnail = "https://img.example/9"), OfferType.NATIONAL)
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsPlayButton))

        screen.findViewById<View>(R.id.offerDetailsImage)!!.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://video.example/9", started.dataString)
        assertEquals("video/*", started.type)
    }

    /** A national offer as the offers bank maps it has no points label: tapped in the offers list, its details open. */
    @Test
    fun aNationalOfferTappedInTheOffersListOpensItsDetails() {
        val national = offer.copy(pointsDetailLabel = null)
        val list = Robolectric.buildActivity(OfferListActivity::class.java, Intent().putExtra("data",
            unnamed.OfferListParams(1, OfferType.NATIONAL, com.telnono.fireblade.domain.model.loyalty.OfferTag.FUEL, 7, arrayListOf(national), null))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerListRecyclerView)!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(list).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OfferDetailsActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(OfferDetailsActivity::class.java, next).setup().get()
        assertEquals("10c off", text(screen, R.id.offerDetailsTitle))
    }
}
