package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.idleUntil
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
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
import unnamed.CancellationParams
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.IdTokenHolder
import unnamed.ItemRepository
import unnamed.SsoProfile
import unnamed.SsoUser
import unnamed.Success

/** The car wash subscription cancellation as the app builds it (FirebladeApplication's Koin), with the user and payments stores faked. */
@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionCancellationActivityTest {
    private val calls = CopyOnWriteArrayList<String>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.let { "(" + it.joinToString() + ")" } ?: "")
            answer(method.name)
        } as T

    /** Lets the use cases (off the main thread) answer: runs the main looper until [done] holds (at most 60 s). */
    private fun idle(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil(done = done)
    }

    /** Presses a design-system button (its inner button takes the click). */
    private fun press(view: View) {
        fun button(v: View): View? = if (v is android.widget.Button) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(view)!!.performClick()
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Opens the screen for subscription sub-7, taps cancel and gives the question's [answer]; the back end answers [cancelled]. */
    private fun cancel(cancelled: Any, answer: Int = R.id.shellStickyButtonsPrimaryButton): Activity {
        loadKoinModules(module {
            single {
                fake<ContactRepository> { name ->
                    when (name) {
                        "getUser" -> Success(SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null), null, null, null, null, null), DataStatus.LOCAL)
                        "forceRefreshToken" -> Success(IdTokenHolder("jwt"), DataStatus.REMOTE)
                        else -> null
                    }
                }
            }
            single { fake<ItemRepository> { if (it == "subscribeProduct") cancelled else null } }
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
        })
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", CarWashSubscriptionCancellationActivity::class.java.name)
            .putExtra("data", CancellationParams(1709596800000L, "$12.99", "sub-7"))
        val screen = Robolectric.buildActivity(CarWashSubscriptionCancellationActivity::class.java, intent).setup().get()
        // The user's answer (a use case off the main thread) shows the content with the user's name and the price.
        idle {
            val shown = texts(screen.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!)
            screen.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!.visibility == View.VISIBLE &&
                shown.any { it.contains("Dana") } && shown.contains("$12.99")
        }
        val content = texts(screen.findViewById<View>(R.id.carwashSubscriptionCancellationScrollView)!!)
        assertTrue(content.toString(), content.any { it.contains("Dana") } && content.contains("$12.99"))

        press(screen.findViewById<View>(R.id.carwashSubscriptionCancellationButton)!!)
        // The question's sheet shows.
        idle { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        press(sheet.requireView().findViewById<View>(answer)!!)
        // The answer's dialog (confirmed or failed) is the one with a button.
        idle { screen.findViewById<View>(R.id.shellFsDialogStickyButtons)?.isShown == true || answer != R.id.shellStickyButtonsPrimaryButton }
        return screen
    }

    @Test
    fun confirmingCancelsTheSubscriptionAndReturnsOk() {
        val screen = cancel(Success(Unit, DataStatus.REMOTE))

        assertTrue(calls.toString(), calls.contains("subscribeProduct(jwt, sub-7)"))
        press(screen.findViewById<View>(R.id.carwashSubscriptionCancellationFSDialog)!!.findViewById<View>(R.id.shellStickyButtonsPrimaryButton)!!)
        // The dialog's button ends the screen.
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun keepingClosesTheQuestionAndSendsNothing() {
        val screen = cancel(Success(Unit, DataStatus.REMOTE), R.id.shellStickyButtonsSecondaryButton) as androidx.fragment.app.FragmentActivity
        // Keeping is handled once the question's sheet is gone and the screen's cancel button shows again (only the
        // confirm would start the cancellation): then nothing was sent.
        idle { screen.supportFragmentManager.fragments.none { it is DialogFragment } &&
            screen.findViewById<View>(R.id.carwashSubscriptionCancellationButton)!!.isShown }
        assertTrue(calls.toString(), calls.none { it.startsWith("subscribeProduct") })
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(!screen.isFinishing && screen.findViewById<View>(R.id.carwashSubscriptionCancellationButton)!!.isShown)
    }

    @Test
    fun aRefusedCancellationClosesWithoutOk() {
        val screen = cancel(ErrorResult<Any>(message = "declined"))

        press(screen.findViewById<View>(R.id.carwashSubscriptionCancellationFSDialog)!!.findViewById<View>(R.id.shellStickyButtonsPrimaryButton)!!)
        // The dialog's button ends the screen.
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
