/*
 * Robolectric tests of the updated-terms screen, opened through the splash's route against the
 * Koin that is already running when each test starts. open() commits the country "US", then builds
 * the activity with terms and privacy documents at localhost URLs. The tests press the accept
 * button or tap the body's privacy link and check what the screen starts. tearDown stops Koin
 * after each test.
 */
package com.telnono.fireblade.presentation.termsandprivacy

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.fireblade.domain.model.sso.SettingsConsentType
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ReacceptTermsParams
import unnamed.SettingsStore
import unnamed.SsoConsentParams
import unnamed.TermsAndPrivacy
import unnamed.UseCaseInvoker

/** The updated terms as the splash opens them (the app's Koin): the accept button shows and sends the terms consent. */
@RunWith(RobolectricTestRunner::class)
class ReacceptTermsActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun open(): ReacceptTermsActivity {
        DeviceKeyStore.install()
        // The country is committed before the activity is built, so anything the screen reads from
        // the SettingsStore during setup() already sees "US".
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val terms = TermsAndPrivacy(TermsAndPrivacy.Document("t", "http://localhost/terms"), TermsAndPrivacy.Document("p", "http://localhost/privacy"))
        // The route list must hold exactly one entry: !! throws on null and single() throws on
        // none or several. NavigationResolver turns that entry into the activity class.
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToReacceptTermsScreenFromSplash()!!.single()).java)
            .putExtra("data", ReacceptTermsParams(terms, false))
        return Robolectric.buildActivity(ReacceptTermsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAcceptButtonShowsAndATermsConsentTheSsoDeclinesOpensTheErrorScreen() {
        val screen = open()
        // The label lives on the button wrapper's first child, cast to TextView, and the click is
        // sent to that child too.
        val button = (screen.findViewById<ShellMainButton>(R.id.reacceptTermsButton)!!.getChildAt(0)) as TextView
        assertEquals(screen.getString(R.string.welcome_tc_update_button), button.text.toString())

        button.performClick()
        // This is read right after the click with no idling, so the use case must already hold the
        // TOS consent with the value true.
        assertEquals(SsoConsentParams(SettingsConsentType.TOS, true), screen.viewModel.useCase.params)
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns. Asking the activity's shadow first
        // and the application's second finds an error screen started from either context.
        idleUntil { started = shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals(SomethingWentWrongActivity::class.java.name, started?.component?.className)
    }

    /** A second press while the consent is on its way (the button loading) sends nothing more: one error screen opens. */
    @Test
    fun aSecondPressWhileTheButtonLoadsSendsNoSecondConsent() {
        val screen = open()
        val button = screen.findViewById<ShellMainButton>(R.id.reacceptTermsButton)!!
        button.getChildAt(0).performClick()
        button.getChildAt(0).performClick()
        val started = mutableListOf<Intent>()
        // Until the first error screen opened and the screen's invoker runs no consent any more (the looper idled first, so a
        // consent asked for has started and counts): a second consent, had the press sent one, has answered by then.
        val invoker = screen.viewModel.invoker as UseCaseInvoker
        // generateSequence stops at the first null, so each pass drains every intent started so
        // far from both shadows into started.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started += it }
            started.isNotEmpty() && invoker.activeCount.get() == 0
        }
        // One more idle and drain after the loop catches an error screen posted by a consent that
        // ended on the last pass. A second consent would show here as a second entry.
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started += it }
        assertEquals(listOf(SomethingWentWrongActivity::class.java.name), started.map { it.component?.className })
    }

    /** The body's privacy link opens the privacy notice's page under its title. */
    @Test
    fun theBodysPrivacyLinkOpensThePrivacyPageUnderItsTitle() {
        val screen = open()
        val body = screen.binding.reacceptTermsTermsConditionsText
        // An exact width of 1080 and an unbounded height give the TextView a Layout. Without
        // measure and layout, body.layout is null and text offsets can't be mapped to points.
        body.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        body.layout(0, 0, 1080, body.measuredHeight)
        // single() requires exactly one URLSpan whose url is the privacy deep link, and the span's
        // start offset is where the tap aims.
        val start = (body.text as Spanned).let { text -> text.getSpanStart(text.getSpans(0, text.length, URLSpan::class.java).single { it.url == "shell-app-america://privacy" }) }
        // The point is one character into the span plus the left padding. For a span starting at
        // offset 40, x is the horizontal position of offset 41, clear of the link's left edge.
        val x = body.layout.getPrimaryHorizontal(start + 1) + body.totalPaddingLeft
        val y = body.layout.getLineTop(body.layout.getLineForOffset(start)) + body.totalPaddingTop + 1f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) body.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val page = Robolectric.buildActivity(TermsAndPrivacyActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(screen.getString(R.string.welcome_screen_privacy_policy), page.binding.termsAndPrivacyHeadingText.text.toString())
        assertEquals("http://localhost/privacy", page.binding.termsAndPrivacyBodyText.text.toString())
    }
}
