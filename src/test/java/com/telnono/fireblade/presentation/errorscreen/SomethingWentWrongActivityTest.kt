package com.telnono.fireblade.presentation.errorscreen

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.texts
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.fireblade.presentation.nointernetconnection.NoInternetConnectionActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.sso.SsoLoginActivity
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CountrySelectionNavigator
import unnamed.SettingsStore

/** The start's error screens as the app opens them (market selection's failed sign-out, the splash's timer, an offline sign-in), with their presenters from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class SomethingWentWrongActivityTest {
    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theErrorShowsAndClosingItGoesBack() {
        // A market is stored (the sign-out failed while changing it), so its configuration is bound.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CountrySelectionNavigator(from).goToSomethingWentWrong()
        val next = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(SomethingWentWrongActivity::class.java, next).setup().get()

        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), screen.getString(R.string.general_error_title) in shown && screen.getString(R.string.general_error_body) in shown)
        // Its button is drawn: the sticky bar holds it, with its word.
        val bar = screen.findViewById<View>(R.id.shellFsDialogStickyButtons)!!
        val button = screen.findViewById<View>(R.id.shellStickyButtonsPrimaryButton)!!
        assertTrue("${bar.height} ${button.bottom}", bar.height > 0 && button.height > 0 && button.bottom <= bar.height)

        // The dialog's close (its top bar's icon) takes the user back.
        screen.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    /** A stored market whose back end does not answer: the splash's timer opens the error 30 seconds on. */
    @Test
    fun aSplashThatCannotStartOpensTheErrorAfterThirtySeconds() {
        val answer = CountDownLatch(1)
        val backEnd = bindBackEnd()
        backEnd.executor = Executors.newCachedThreadPool()
        backEnd.createContext("/") { answer.await(20, TimeUnit.SECONDS); it.sendResponseHeaders(500, -1); it.close() }
        backEnd.start()
        try {
            GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The splash's clock runs on, a second a round, until its timer has opened the next screen (its start's requests, off the main thread, get no answer meanwhile).
            var next: Intent? = null
            idleUntil(1000) { next = shadowOf(splash).nextStartedActivity; next != null }
            assertEquals(SomethingWentWrongActivity::class.java.name, next?.component?.className)
            val screen = Robolectric.buildActivity(SomethingWentWrongActivity::class.java, next).setup().get()
            assertTrue(texts(screen.window.decorView).toString(), screen.getString(R.string.general_error_title) in texts(screen.window.decorView))
            // Its button closes it as well.
            screen.findViewById<ShellStickyButtons>(R.id.shellFsDialogStickyButtons)!!.primaryButton.getChildAt(0).performClick()
            assertTrue(screen.isFinishing)
        } finally {
            answer.countDown()
            backEnd.stop(0)
        }
    }

    /** Signing in without a connection: the no-connection screen, whose OK takes the user back to the sign-in. */
    @Test
    fun anOfflineSignInOpensNoConnectionWhoseOkGoesBack() {
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val signIn = Robolectric.buildActivity(SsoLoginActivity::class.java).setup().get()
        signIn.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.text = "alex@example.com"
        signIn.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.text = "secret"
        signIn.findViewById<ViewGroup>(R.id.ssoLoginButton)!!.getChildAt(0).performClick()
        val next = shadowOf(signIn).nextStartedActivity
        assertEquals(NoInternetConnectionActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(NoInternetConnectionActivity::class.java, next).setup().get()
        assertTrue(texts(screen.window.decorView).toString(), screen.getString(R.string.general_error_no_connection_title) in texts(screen.window.decorView))
        screen.findViewById<ShellStickyButtons>(R.id.shellFsDialogStickyButtons)!!.primaryButton.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
