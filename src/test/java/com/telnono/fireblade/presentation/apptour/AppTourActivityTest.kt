/*
 * Opens the app tour from the intent that the profile route resolves to, taps its first card and
 * walks through the tutorial that opens, with Robolectric's main looper driven by hand. The market
 * is stored in the app's settings first. The tour's list is measured and laid out at a fixed size
 * so its rows exist as views. Each wait polls with idleUntil, because the list and the tutorial
 * can fill in after the call that starts them.
 */
package com.telnono.fireblade.presentation.apptour

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import org.junit.After
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent
import com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PaymentsTutorialFragment
import unnamed.SettingsStore

/** The app tours as the profile's route opens them, through the app's Koin with the US market stored. */
@RunWith(RobolectricTestRunner::class)
class AppTourActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theToursShowAsCardsAndACardsTutorialTurnsItsPagesUntilItsLastEndsTheTour() {
        DeviceKeyStore.install()
        // The US market is stored and committed before the activity is built.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // single() demands that the route resolve to exactly one screen, whose class is the one
        // launched.
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToAppTourFromProfileOverview()!!.single()).java)
        val screen = Robolectric.buildActivity(AppTourActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.appTourRecyclerView)!!
        // More than one row means the header and at least one card are there.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // A RecyclerView creates no child views without a measure and layout pass. 1080 by 1920
        // pixels fits every row, which the next check asserts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.adapter!!.itemCount > 0)
        assertEquals(list.adapter!!.itemCount, list.childCount)
        // The first row is the header; the cards follow it.
        fun card(view: View): View? = if (view.hasOnClickListeners()) view else (view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { card(group.getChildAt(it)) } }
        card(list.getChildAt(1))!!.performClick()
        val tutorial = NavigationResolver.getScreen(RouteResolver.goToPaymentsTutorialFromAppTourActivity()!!.single()).java.name
        // The card's tutorial can open after the tap returned (seen with the app's use cases slowed down).
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, unlike the peek used while waiting.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(tutorial, opened?.component?.className)

        // Its pages: each "next" turns to the following one; the last one's button ends the tour.
        val host = Robolectric.buildActivity(USPaymentsMainActivity::class.java, opened).setup().get()
        idleUntil { (host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") as? PaymentsTutorialFragment)?.view != null }
        val fragment = host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") as? PaymentsTutorialFragment
        val pages = fragment!!.requireView().findViewById<ShellTutorialComponent>(R.id.tutorialViewProvider)!!.binding
        val last = pages.tutorialPager.adapter!!.count - 1
        assertTrue(last > 0)
        // For each page, the pager must be on that index and the host still open before the
        // primary button's first child is clicked. Two seconds of looper time let the page turn
        // finish.
        for (page in 0..last) {
            assertEquals(page, pages.tutorialPager.currentItem)
            assertFalse(host.isFinishing)
            pages.tutorialPrimaryButton.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // Only the click on the last page finishes the host.
        assertTrue(host.isFinishing)
    }
}
