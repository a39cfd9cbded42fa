/*
 * Runs ProvinceLanguageObserver on a Quebec paper receipt and records what it passes to
 * setReceiptContent. A Koin module supplies US payments settings that list QC as a French-language
 * province, and LanguageDataSource reads the app's language from a fake. The invoker runs each use
 * case at once, so onResume has delivered its result by the time it returns. A third test checks
 * that send finishes the host activity, and Koin is stopped after every test.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigFrenchProvinces
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The paper receipt screen's presenter (ProvinceLanguageObserver) with its language source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaperReceiptPresenterTest {
    /**
     * The fake answers by method name only and ignores arguments; the default answer is null.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** Runs each use case at once and hands its results to the screen's callback. */
    @Suppress("UNCHECKED_CAST")
    private val invoker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectBuilder::class.java)) { _, m, args ->
        if (m.name == "addSelectClause") {
            // The second argument is the screen's callback; the use case in the first one runs at
            // once and feeds that callback.
            val callback = args[1] as (Any?) -> Any?
            (args[0] as UseCase<*, *>).execute(Collector<Any?> { callback(it) }, null)
        }
        null
    } as SelectBuilder

    /**
     * Returns text, translation flag and fuel flag, or null if the view was never given content.
     */
    private fun shownFor(appLanguage: String): Triple<String, Boolean, Boolean>? {
        // QC is the only French-language province listed.
        val usPayments = USPayments(frLanguageStations = listOf(ConfigFrenchProvinces.QC), currencyData = CurrencyData("$", "CAD", 0))
        // shownFor starts Koin itself, so each test calls it only once, and tearDown stops Koin
        // afterwards.
        startKoin { modules(org.koin.dsl.module { single { fake<StaticConfigurationContract> { if (it == "getUsPayments") usPayments else null } } }) }
        // The receipt's province is QC and it has two lines of text.
        val receipt = Receipt(true, "r1", 20.0, "20.00", null, null, listOf("SHELL QC", "TOTAL 20.00"), "QC", null, null, null, null,
            null, null, null, null, null, null, false, false, null, false, null, null, null)
        var shown: Triple<String, Boolean, Boolean>? = null
        val view = object : PaperReceiptContract {
            override val receipt: Receipt? = receipt
            override fun setReceiptContent(text: String, hasTranslation: Boolean, isFuelTransaction: Boolean) {
                shown = Triple(text, hasTranslation, isFuelTransaction)
            }
        }
        // Every call to the language fake answers the given language.
        val language = LanguageDataSource(fake<LanguageMarketTagContract> { appLanguage })
        ProvinceLanguageObserver(view, fake<PaymentsView>(), language, PaymentsRouter(RuntimeEnvironment.getApplication()), invoker).onResume()
        return shown
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aQuebecReceiptShowsItsLinesWithoutTheNoTranslationNoticeInAFrenchApp() {
        // In a French app the lines are joined with "\n", there is no translation notice and the
        // receipt counts as fuel.
        assertEquals(Triple("SHELL QC\nTOTAL 20.00", false, true), shownFor("fr"))
    }

    @Test
    fun aQuebecReceiptInAnEnglishAppShowsTheNoTranslationNotice() {
        // An English app reading a French-province receipt gets the notice flag.
        assertEquals(true, shownFor("en")?.second)
    }

    /** The top bar's back is the host's: the payments host closes on its last step (the flow's navigateBack opened the pump number). */
    @Test
    fun theTopBarsBackIsTheHostsBack() {
        // A real activity that is set up, so its finishing state can be checked after send.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ProvinceLanguageObserver(fake(), fake<PaymentsView>(), LanguageDataSource(fake()), PaymentsRouter(host), invoker).send()
        assertTrue(host.isFinishing)
    }
}
