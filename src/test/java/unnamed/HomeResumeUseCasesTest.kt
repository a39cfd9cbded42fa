/*
 * Runs three home-resume use cases through run, which collects what each one emits, requires
 * exactly one emission and returns it for checking. Collaborators are either a real
 * DynamicConfigurationUs or interface proxies built by fake, whose answers depend only on the name
 * of the called method. A proxy that throws AssertionError proves that a path is never taken.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import java.lang.reflect.Proxy
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeResumeUseCasesTest {
    /**
     * single() fails the test when the use case emits nothing or more than once; the null is
     * handed straight to execute as its second argument.
     */
    private fun run(useCase: UseCase<*, *>): Any? {
        val emitted = mutableListOf<Any?>()
        useCase.execute(Collector<Any?> { emitted.add(it) }, null)
        return emitted.single()
    }

    /**
     * For "en" this yields the tag "en-US" and Locale("en", "US"); the country is fixed to US.
     */
    private fun language(code: String) = object : LanguageMarketTagContract {
        override fun getCountryCode() = "US"
        override fun getLanguageCode() = code
        override fun getLanguageTag() = "$code-US"
        override fun getLocale() = Locale(code, "US")
    }

    /**
     * Arguments are ignored, so a method gives the same answer on every call; a null answer for a
     * method with a primitive return type would fail on unboxing.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun thePromotionIsTheConfiguredOneInTheAppsLanguageAndNoneIsEmpty() {
        val configuration = DynamicConfigurationUs()
        val english = (run(ConfiguredPromotionUseCase(configuration, language("en"))) as Success<*>).data as PromotionalContent
        assertEquals("Introducing the Acme eGift Card!", english.title)
        assertEquals("https://giftcards.example/e-gifts/", english.buttonActionUrl)
        // French still gives a Success, just with a null title.
        assertNull((run(ConfiguredPromotionUseCase(configuration, language("fr"))) as Success<*>).data.let { (it as PromotionalContent).title })
        configuration.promotionalContent = null
        assertTrue(run(ConfiguredPromotionUseCase(configuration, language("en"))) is EmptyResult<*>)
    }

    @Test
    fun aSurveyIsDueOnlyForAStoredTransaction() {
        val survey = VocSurvey("key", 7L, null, null)
        val transaction = VocSurveyTransactionData("tx-1", Date(0), "10.00", "Main St", "gsap-1")
        val stored = fake<WalletRepository> {
            when (it) {
                "observeStatus" -> Success(transaction, DataStatus.LOCAL)
                "observeSelection" -> Success(survey, DataStatus.REMOTE)
                else -> null
            }
        }
        assertEquals(VocSurveyWrapper(survey, transaction), (run(LastTransactionSurveyUseCase(stored)) as Success<*>).data)
        val remote = fake<VocSurveyContract> { throw AssertionError("no survey is fetched without a transaction: $it") }
        // The remote proxy throws on any call, so this EmptyResult must come without reaching it.
        assertTrue(run(LastTransactionSurveyUseCase(VocSurveyRepository(remote, fake<ResultHolder> { null }, fake<TimeState> { null }))) is EmptyResult<*>)
    }

    @Test
    fun withoutAnIdTokenNoChannelIsSubscribed() {
        val noToken = ErrorResult<Any?>(null, null, null, 7)
        val useCase = OcmChannelSubscribeUseCase(fake<ContactRepository> { if (it == "forceRefreshToken") noToken else null },
            fake<ItemRepository> { throw AssertionError("no subscription without a token: $it") })
        useCase.params = SubscribeAirshipParams("channel-1")
        // Identity, not equality: the very error object returned by forceRefreshToken must be the
        // one emitted.
        assertTrue(run(useCase) === noToken)
    }
}
