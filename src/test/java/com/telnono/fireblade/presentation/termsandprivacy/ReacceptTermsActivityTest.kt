package com.telnono.fireblade.presentation.termsandprivacy

import android.content.Intent
import android.os.Looper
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

/** The updated terms as the splash opens them (the app's Koin): the accept button shows and sends the terms consent. */
@RunWith(RobolectricTestRunner::class)
class ReacceptTermsActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theAcceptButtonShowsAndATermsConsentTheSsoDeclinesOpensTheErrorScreen() {
        DeviceKeyStore.install()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val terms = TermsAndPrivacy(TermsAndPrivacy.Document("t", "http://localhost/terms"), TermsAndPrivacy.Document("p", "http://localhost/privacy"))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(RouteResolver.goToReacceptTermsScreenFromSplash()!!.single()).java)
            .putExtra("data", ReacceptTermsParams(terms, false))
        val screen = Robolectric.buildActivity(ReacceptTermsActivity::class.java, intent).setup().get()
        val button = (screen.findViewById<ShellMainButton>(R.id.reacceptTermsButton)!!.getChildAt(0)) as TextView
        assertEquals(screen.getString(R.string.welcome_tc_update_button), button.text.toString())

        button.performClick()
        assertEquals(SsoConsentParams(SettingsConsentType.TOS, true), screen.viewModel.useCase.params)
        var started: Intent? = null
        var waited = 0
        while (started == null && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(SomethingWentWrongActivity::class.java.name, started?.component?.className)
    }
}
