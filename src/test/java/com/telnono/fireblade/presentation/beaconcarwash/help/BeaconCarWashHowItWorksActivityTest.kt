/*
 * Drives the car wash help screen under Robolectric and checks two paths out of its FAQ row. The
 * first test serves FAQ content from an HttpServer on localhost:8080 and clicks the FAQ row. It
 * then replays each started intent into the next screen, first the questions and then the answer,
 * and reads the texts the answer shows. The second test binds an AnalyticsClient proxy that
 * records every track call, then checks the screen view and the row tap. Both bind a static
 * configuration stub through loadMarket before the screen is built, and the After method frees the
 * port and the global Koin context for the next test.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.beaconcarwash.faq.answer.CarWashFaqAnswerActivity
import com.telnono.fireblade.presentation.beaconcarwash.faq.question.CarWashFaqQuestionsActivity
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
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
import unnamed.AnalyticsClient

/** How the car wash works, as the app builds it (its view model from the app's Koin), and the car wash FAQ it opens. */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashHowItWorksActivityTest {
    /**
     * Set only by the FAQ test and null in the other one, which is why the stop below uses a safe
     * call.
     */
    private var backEnd: HttpServer? = null

    @After
    fun endProcess() {
        // A delay of 0 closes the server at once, releasing port 8080 for a later test that binds
        // it again.
        backEnd?.stop(0)
        // Koin's context is global to the JVM, so each test ends it to keep its module bindings
        // out of the next test.
        GlobalContext.stopKoin()
    }

    /**
     * Walks the view tree depth first and keeps the text of each TextView that is shown and not
     * blank, so hidden and empty labels never reach the assertions.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotBlank() }?.text?.toString())

    /**
     * Must run before the screen is built so that Koin hands the screen this stub instead of a
     * real configuration.
     */
    private fun loadMarket() {
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> {
                // A proxy that returns null where a primitive is due throws NullPointerException,
                // so primitive boolean methods answer false and every other method answers null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, _ ->
                    if (m.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
    }

    /** The FAQ row opens the car wash questions from the content back end on this machine; a question opens its answer. */
    @Test
    fun theFaqRowListsTheCarWashQuestionsAndAQuestionOpensItsAnswer() {
        // The port may be held a while by another run's back end.
        backEnd = (0 until 240).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(500) } }.apply {
            // Only a query holding tag=cw gets the one section with its one question; any other
            // query gets an empty array, so the list fills only if the screen asks for the car
            // wash tag.
            createContext("/android/content/faq/") { exchange ->
                val body = (if (exchange.requestURI.query.orEmpty().contains("tag=cw")) "[{\"title\":\"Car wash\",\"questions\":[{\"title\":\"Where is my code?\"," +
                    "\"body\":\"In <b>Your washes</b>.\"}]}]" else "[]").toByteArray()
                // The length sent is the byte count of the body, so the client reads exactly those
                // bytes.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        loadMarket()
        val help = Robolectric.buildActivity(BeaconCarWashHowItWorksActivity::class.java).setup().get()
        // Runs the tasks posted to the main looper during setup before the rows are searched.
        shadowOf(Looper.getMainLooper()).idle()
        val container = help.findViewById<ViewGroup>(R.id.container)!!
        val rows = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<ShellListComponent>()
        // single fails the test if no row, or more than one row, carries the FAQ title.
        rows.single { it.title.text.toString() == help.getString(R.string.car_wash_help_faqs_cell) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent that the FAQ row started is replayed into the questions screen so that screen
        // gets the same extras.
        val faq = Robolectric.buildActivity(CarWashFaqQuestionsActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val list = faq.findViewById<RecyclerView>(R.id.carWashQuestionRecycler)!!
        // The questions arrive over HTTP from the server above, so the main looper is run again
        // and again until the adapter holds at least one row.
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); list.adapter!!.itemCount > 0 }
        // A RecyclerView binds no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) would return null and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals("Car wash", faq.findViewById<TextView>(R.id.carWashQuestionTextView)!!.text.toString())

        // Row 0 is the single question served, so its click must start the answer screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(faq).nextStartedActivity
        assertEquals(CarWashFaqAnswerActivity::class.java.name, opened.component!!.className)
        val answer = Robolectric.buildActivity(CarWashFaqAnswerActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(answer.window.decorView)
        // The served body is HTML, and the answer shows it with the tags removed, so "In <b>Your
        // washes</b>." reads as "In Your washes." after trimming. On failure, the message lists
        // every text shown.
        assertTrue(shown.toString(), shown.contains("Where is my code?") && shown.any { it.trim() == "In Your washes." })
    }

    /** The screen's view and a row's tap go out as the car wash's, not tagged as the update screen's. */
    @Test
    fun theScreenAndARowsTapAreTrackedAsCarWash() {
        val tracked = mutableListOf<String>()
        loadMarket()
        loadKoinModules(module {
            single<AnalyticsClient> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, m, args ->
                if (m.name.startsWith("track")) tracked += "${args[0]} ${args[1]}"
                null
            } as AnalyticsClient }
        })
        val help = Robolectric.buildActivity(BeaconCarWashHowItWorksActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = help.findViewById<ViewGroup>(R.id.container)!!
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<ShellListComponent>()
            .single { it.title.text.toString() == help.getString(R.string.car_wash_help_faqs_cell) }.performClick()

        // The screen view is expected with the car wash tag, and the tap is expected to add a tile
        // click naming the help area and the row's title.
        assertTrue(tracked.toString(), tracked.contains("Car Wash Help {shellapp_cvp=Car Wash}"))
        assertTrue(tracked.toString(), tracked.contains("shellapp_tile_click {shellapp_cvp=Car Wash, shellapp_tile_clickarea=Car Wash Help, " +
            "shellapp_tile_cta=${help.getString(R.string.car_wash_help_faqs_cell)}}"))
    }
}
