/*
 * Drives the help flow end to end under Robolectric against an HTTP server on localhost port 8080,
 * using the app's own Koin with a US user whose terms are accepted. Setup binds the server,
 * records every request path and answers the FAQ path with one section holding one two-line
 * question; the mutable status field makes the same server refuse. The first test walks sections,
 * questions and answer, then reopens help under refusal; the second refuses with nothing stored.
 */
package com.telnono.fireblade.presentation.help

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.presentation.help.answer.AnswerActivity
import com.telnono.fireblade.presentation.help.help.HelpActivity
import com.telnono.fireblade.presentation.help.question.QuestionsActivity
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsStore

/** Help as a US user goes through it: the app's Koin (its FAQ repository and content API), the content back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class HelpJourneyTest {
    private var backEnd: HttpServer? = null
    /**
     * The server's handler thread appends and the test thread reads, hence a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var status = 200

    @Before
    fun start() {
        DeviceKeyStore.install()
        // Binding the fixed port throws while it is still held; runCatching turns that into null,
        // and the loop waits 100 ms and tries again, at most 600 times (about a minute), before
        // the !! below fails.
        for (i in 0 until 600) {
            backEnd = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (backEnd != null) break
            Thread.sleep(100)
        }
        backEnd!!.apply {
            createContext("/") { exchange ->
                requests += exchange.requestURI.path
                val body = (if (exchange.requestURI.path.startsWith("/android/content/faq/") && status == 200)
                    "[{\"title\":\"Payments\",\"questions\":[{\"title\":\"How do I pay?\",\"body\":\"At the pump.\\nOr in the app.\"}]}]" else "{}").toByteArray()
                // Status code from the body: the FAQ JSON is longer than the two bytes of "{}", so
                // it gets 200. Any other path gets 404 while status is 200, and with status set to
                // 500 every path gets 500.
                exchange.sendResponseHeaders(if (body.size > 2) 200 else if (status == 200) 404 else status, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            // Inside apply this resolves to HttpServer.start(), not the test's own start().
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The version stored here is the same string the tests expect at the end of the FAQ
        // request path.
        koin.get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
            .putString("terms_and_conditions_accepted_version", "7.10.0").commit()
    }

    @After
    fun tearDown() {
        // Stopping with no delay frees port 8080 for the next test's bind loop.
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    private fun await(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * An exact 1080 by 4000 pass so the list binds its rows; without a layout, findViewByPosition
     * has no view to return and the cast that follows fails.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun aServedSectionOpensItsQuestionsAndAQuestionItsAnswerAndARefusalKeepsTheStoredOnes() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val sections = help.findViewById<RecyclerView>(R.id.helpRecycler)!!
        await { sections.adapter!!.itemCount == 1 }
        assertEquals(listOf("/android/content/faq/en-US/7.10.0"), requests)
        (laidOut(sections).layoutManager!!.findViewByPosition(0) as ShellListComponent).performClick()
        // Built from the very intent the click started, extras included, so the questions screen
        // gets the chosen section.
        val questions = Robolectric.buildActivity(QuestionsActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val list = questions.findViewById<RecyclerView>(R.id.helpQuestionRecycler)!!
        (laidOut(list).layoutManager!!.findViewByPosition(0) as ShellListComponent).performClick()
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(questions).nextStartedActivity).setup().get()
        assertEquals("At the pump.\nOr in the app.", answer.findViewById<TextView>(R.id.answerBodyTextView)!!.text.toString().trim())

        // The back end refuses later: the spinner ends on the sections the served answer left in the database.
        status = 500
        val refused = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // Waits for both the second request and the hidden spinner, so the assertions see the
        // screen after the refusal was handled.
        await { requests.size == 2 && refused.findViewById<View>(R.id.helpProgressBar)!!.visibility == View.GONE }
        assertEquals(View.GONE, refused.findViewById<View>(R.id.helpProgressBar)!!.visibility)
        assertEquals(2, requests.size)
        assertEquals(1, refused.findViewById<RecyclerView>(R.id.helpRecycler)!!.adapter!!.itemCount)
        assertNull(shadowOf(refused).nextStartedActivity)
    }

    @Test
    fun aRefusalWithNoStoredSectionsClosesHelp() {
        status = 500
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // With nothing stored, the refusal leaves help nothing to show, so the wait is on the
        // activity finishing.
        await { help.isFinishing }
        assertTrue(help.isFinishing)
        assertEquals(listOf("/android/content/faq/en-US/7.10.0"), requests)
        assertNull(shadowOf(help).nextStartedActivity)
    }
}
