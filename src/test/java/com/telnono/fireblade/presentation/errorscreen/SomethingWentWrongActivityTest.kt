package com.telnono.fireblade.presentation.errorscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CountrySelectionNavigator
import unnamed.SettingsStore

/** The error screen as the app opens it (market selection's failed sign-out), with its presenter from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class SomethingWentWrongActivityTest {
    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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

        screen.viewModel.onCloseClick()
        assertTrue(screen.isFinishing)
    }
}
