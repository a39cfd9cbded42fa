/*
 * Drives the unlink car washes notice from its route. A plain FragmentActivity hosts the profile
 * details navigator, and the intent the navigator starts is captured and used to build the notice
 * screen. A configuration proxy is bound first; the test then idles the main looper, checks the
 * dialog's title and its animation's loop frame, presses the primary button and expects the screen
 * to finish.
 */
package com.telnono.fireblade.presentation.beaconcarwash.unlink

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telnono.b2c.designsystem.animation.ShellLottieView
import unnamed.ProfileDetailsNavigator

/** The unlink car washes notice as the profile details' route opens it, its presenter from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class BeaconUnlinkCarWashesActivityTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theNoticeShowsItsDialogWhoseButtonCloses() {
        // The market's configuration is bound once a market is stored.
        loadKoinModules(module {
            single {
                // Answers false for methods returning a primitive boolean and null for all others,
                // so a method with any other primitive return type would make the call throw.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, _ ->
                    if (m.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProfileDetailsNavigator(host).goToUnlinkCarWashes()
        // nextStartedActivity hands back the intent the navigator started, extras included, so the
        // screen is built exactly as the route asked for it.
        val screen = Robolectric.buildActivity(BeaconUnlinkCarWashesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs the work posted to the main looper so the dialog's views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.settings_delete_account_unlink_title),
            screen.findViewById<TextView>(R.id.shellFsDialogHeaderTextView)!!.text.toString())
        // The cone loops from frame 51, as the app's other cone dialogs.
        assertEquals(51, screen.findViewById<ShellLottieView>(R.id.shellFsDialogLottieAnimation)!!.startLoopFrame)
        // The primary button is a container; the click goes to its first child, which holds the
        // listener.
        screen.findViewById<ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
