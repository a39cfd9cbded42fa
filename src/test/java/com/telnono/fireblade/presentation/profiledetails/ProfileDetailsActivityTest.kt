package com.telnono.fireblade.presentation.profiledetails

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.ItemRepository
import unnamed.ProfileRemoteSource
import unnamed.SsoToken
import unnamed.Success

/** The profile details screen as the app starts it (FirebladeApplication's Koin), with the user and payments stores faked. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsActivityTest {
    private val calls = CopyOnWriteArrayList<String>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull()?.let { "(" + (if (it is SsoToken) it.accessToken else it) + ")" } ?: "")
            answer(method.name)
        } as T

    /** Taps sign-out with a back end whose remote sign-out answers [remote]; answers the screen it opens next. */
    private fun signOut(remote: Any): Intent? {
        val users = fake<ContactRepository> { name ->
            when (name) {
                "getSsoToken" -> Success(SsoToken(0L, "access", "refresh"), DataStatus.LOCAL)
                "logoutRemote" -> remote
                "clearSession" -> Success(true, DataStatus.LOCAL)
                else -> null
            }
        }
        loadKoinModules(module {
            single { users }
            single { fake<ItemRepository> { null } }
            single { fake<ProfileRemoteSource> { null } }
            // The market's static configuration (not in the start's definitions yet): every flag off.
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity") as Class<Activity>
        val screen = Robolectric.buildActivity(type).setup().get()
        val loader = screen.findViewById<View>(R.id.profileDetailsLoader)!!

        screen.findViewById<View>(R.id.profileDetailsSignOutButton)!!.performClick()
        assertEquals(View.VISIBLE, loader.visibility)
        // The sign-out runs off the main thread; its answer reaches the screen through the main looper,
        // which then opens the next screen.
        idleUntil { loader.visibility != View.VISIBLE }
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun signingOutLogsOutRemotelyWithTheStoredTokenThenClearsTheSession() {
        val next = signOut(Success(null, DataStatus.REMOTE))

        // The remote sign-out with the stored token, then the session cleared there and on the device, then the payments data.
        assertEquals(listOf("logoutRemote(access)", "clearSession(access)", "clearSession", "resetAll"), calls.dropWhile { it != "logoutRemote(access)" })
        // Signed out: the app starts again from the splash.
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aSignOutTheBackEndRefusesKeepsTheSessionOnTheDevice() {
        val next = signOut(ErrorResult<Any>(message = "declined"))

        assertEquals(listOf("logoutRemote(access)"), calls.dropWhile { it != "logoutRemote(access)" })
        assertEquals(SomethingWentWrongActivity::class.java.name, next!!.component!!.className)
    }
}
