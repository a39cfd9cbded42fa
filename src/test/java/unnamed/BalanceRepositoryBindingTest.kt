package unnamed

import android.app.Application
import android.os.Looper
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google Pay as the start module binds it (BalanceRepositoryImpl over the readiness checker and the wallet's
 * stand-in client): the payment request for an amount in the market's currency and country (through the screens'
 * request use case), and no readiness.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceRepositoryBindingTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        GlobalContext.stopKoin()
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            when (method.name) {
                "getUsPayments" -> USPayments(currencyData = CurrencyData("$", "USD", 0))
                "getMarketCode" -> "us"
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        } as StaticConfigurationContract
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(RuntimeEnvironment.getApplication(), 2)),
                DetailsModel.notificationModule, StartModule.startModule, module { single { config } })
        }.koin
    }

    @After
    fun stop() = GlobalContext.stopKoin()

    // Through the screens' Google Pay request use case (its factory DependencyFactoryH), over the repository.
    private fun transactionInfo(amount: String): JSONObject {
        var answer: Any? = null
        koin.get<GooglePayRequestUseCase>().apply { params = USRequestGooglePayTransactionDataParams(amount, "USD") }.execute({ answer = it }, null)
        return JSONObject(((answer as Success<*>).data as GooglePayTransactionData).transactionData).getJSONObject("transactionInfo")
    }

    @Test
    fun theRequestCarriesAFinalPriceOnlyForAPositiveAmount() {
        val info = transactionInfo("12.50")
        assertEquals("12.50", info.getString("totalPrice"))
        assertEquals("FINAL", info.getString("totalPriceStatus"))
        assertEquals("USD", info.getString("currencyCode"))
        assertEquals("US", info.getString("countryCode"))

        val unknown = transactionInfo("0")
        assertEquals("NOT_CURRENTLY_KNOWN", unknown.getString("totalPriceStatus"))
        assertFalse(unknown.has("totalPrice"))
        assertTrue(koin.get<BalanceRepository>().getBalance("twelve") is EmptyResult<*>)
    }

    @Test
    fun googlePayIsNotReadyToPay() {
        val check = Executors.newSingleThreadExecutor().submit<Result<Boolean>> { koin.get<BalanceRepository>().checkStatus() }
        // The client's answer comes on the main thread, while the check waits for it on its own.
        while (!check.isDone) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, (check.get() as Success<*>).data)
    }
}
