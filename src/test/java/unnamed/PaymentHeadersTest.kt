package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The payments back end's request headers (AbstractHeaderProvider, as the client's header providers
 * build them through the app's Koin): the bearer token, the fixed content headers, the device's language
 * and the location headers of a device fix.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHeadersTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theHeadersCarryTheTokenTheLanguageAndTheDeviceFix() {
        RuntimeEnvironment.getApplication()
        // The market's static configuration (loaded with the chosen market): a USA market.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "isUSA") true else null
                } as StaticConfigurationContract
            }
            // The device's data (the start binds LocaleProvider over the build config and the location store).
            single<DeviceSessionSource> {
                object : DeviceSessionSource {
                    override fun getId() = "en-US"
                    override fun getLabel() = "US"
                    override fun getPayload() = Location2(29.5, -95.25)
                }
            }
        })
        val headers = UnitHeaderProvider().buildHeaders(WebServiceParams<UnitValue>(UnitValue.INSTANCE, "jwt-1"))
        assertEquals("Bearer jwt-1", headers["Authorization"])
        assertEquals("application/json", headers["Content-Type"])
        assertEquals("Android", headers["x-p97-os"])
        assertEquals("en-US", headers["Accept-Language"])
        assertEquals("29.5", headers["x-p97-latitude"])
        assertEquals("-95.25", headers["x-p97-longitude"])
    }
}
