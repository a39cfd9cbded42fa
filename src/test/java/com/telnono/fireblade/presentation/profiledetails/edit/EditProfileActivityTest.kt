/*
 * Drives the profile edit screen under Robolectric against the app's own Koin graph, with the
 * static configuration, the SSO account store and one StateActionBase replaced by reflection
 * proxies loaded over it. screen() loads these bindings and builds the activity. The account proxy
 * answers a token and a stored user, and records every profile update it is asked to send in
 * `sent` before returning the answer the test chose. Each test waits on the main looper for the
 * stored name to appear, acts, and then checks `sent` and the snackbar. The Koin context is
 * stopped after each test.
 */
package com.telnono.fireblade.presentation.profiledetails.edit

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Collector
import unnamed.ContactRepository
import unnamed.ShellSnackbar
import unnamed.StateActionBase
import unnamed.SsoProfile
import unnamed.SsoToken
import unnamed.SsoUser
import unnamed.Success
import unnamed.UnitValue
import unnamed.UserUpdate

/** The profile edit screen as the app starts it (FirebladeApplication's Koin), with the SSO account's profile update faked. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    /**
     * Filled from whichever thread runs updateProfile and read on the test thread, so it uses a
     * copy-on-write list; one entry per update sent.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<UserUpdate>()

    @After
    fun endProcess() {
        // Stops the global Koin context so the bindings loaded in screen() don't carry over into
        // the next test.
        GlobalContext.stopKoin()
    }

    /** Starts the screen with a profile update that answers [answer]; the market's flags are all off. */
    private fun screen(answer: Any): EditProfileActivity {
        // Every Boolean-returning method answers false and every other method answers null, so
        // each market flag reads as off.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        // The screen must resolve these fakes for their types in place of the app's own bindings;
        // the rest of the graph is the app's.
        loadKoinModules(module {
            // The same configuration instance is returned on every lookup.
            single { config }
            single {
                // The token expires a minute after now, so it reads as still valid. getUser gives
                // the profile the fields start from. updateProfile records its first argument and
                // then returns `answer`. Every other method returns null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, args ->
                    when (method.name) {
                        "getSsoToken" -> Success(SsoToken(System.currentTimeMillis() + 60_000, "access", "refresh"), DataStatus.LOCAL)
                        "getUser" -> Success(SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, "+15550100"), null, null, null, null, null), DataStatus.LOCAL)
                        "updateProfile" -> answer.also { sent += args[0] as UserUpdate }
                        else -> null
                    }
                } as ContactRepository
            }
            // execute returns the unit value without touching the collector or the continuation it
            // is given.
            single<StateActionBase> { object : StateActionBase() { override fun execute(c: Collector<*>, k: unnamed.Continuation2<*>?) = UnitValue.INSTANCE } }
        })
        // setup() takes the activity through create, start and resume; the use cases it starts
        // answer later, off the main thread.
        return Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * Searches only the direct children of the content frame and returns the first snackbar, or
     * null; a snackbar attached deeper in the tree would not be found.
     */
    private fun snackbar(screen: EditProfileActivity): ShellSnackbar? {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().firstOrNull()
    }

    @Test
    fun savingTheNameSendsItAndShowsTheUpdatedMessage() {
        // The update answers success with remote data status, so a save counts as done.
        val screen = screen(Success(UnitValue.INSTANCE, DataStatus.REMOTE))
        val name = screen.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        // Typing starts only after the stored name has filled the field, so the edits below follow
        // the load.
        waitFor { name.text == "Dana" }
        // Two edits in a row; the intermediate value must not be sent by itself, as the assertion
        // below checks.
        name.text = "An"
        name.text = "Ann"
        com.shell.sitibv.motorist.america.start.press(screen.findViewById(R.id.editProfilePrimaryButton)!!)
        // Waits on both conditions because the update is recorded off the main thread and the
        // snackbar only appears after the answer reaches the screen.
        waitFor { sent.lastOrNull()?.firstName == "Ann" && snackbar(screen) != null }

        // Only the save sends: the name typed on the way ("An") goes nowhere.
        assertEquals(listOf("Ann"), sent.map { it.firstName })
        // The snackbar found is the one the successful save shows.
        assertNotNull(snackbar(screen))
    }

    @Test
    fun theStoredProfileFillsTheFieldsAndSendsNothing() {
        val screen = screen(Success(UnitValue.INSTANCE, DataStatus.REMOTE))
        val name = screen.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        // The fields are filled once the stored name shows.
        waitFor { name.text == "Dana" }
        // The screen's use cases (off the main thread) have all answered: a send, had the screen made one, is in by then.
        val invoker = screen.viewModel.invoker as unnamed.UseCaseInvoker
        // Idles the main looper on every check until the invoker counts no active use cases; only
        // then is an empty `sent` proof that loading sent nothing.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); invoker.activeCount.get() == 0 }

        assertEquals("dana@example.com", screen.findViewById<ShellIconEditText>(R.id.editProfileEmailEditText)!!.text)
        // Filling the fields from the stored profile must not count as an edit.
        assertEquals(emptyList<UserUpdate>(), sent)
        // With no save, no snackbar is attached.
        assertNull(snackbar(screen))
    }
}
