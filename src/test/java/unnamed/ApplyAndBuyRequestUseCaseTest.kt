package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Citi apply-and-buy form (ApplyAndBuyRequestUseCase, as the app's Koin builds it): the wallet is asked for and the
 * form posted with the device's P97 id, read from the build config provider; the branded card's status check
 * (FetchStatusUseCase) sends it too.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyAndBuyRequestUseCaseTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theFormAndTheStatusCheckCarryTheDeviceId() {
        RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Any?>()
        loadKoinModules(module {
            factory<ContactRepository> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, _ ->
                    Success(IdTokenHolder("id-1"), DataStatus.LOCAL)
                } as ContactRepository
            }
            factory<ItemRepository> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, a ->
                    asked += a?.toList()
                    Success(CitiAuidModel("session-1", "wallet-1"), DataStatus.REMOTE)
                } as ItemRepository
            }
        })
        var answer: Any? = null
        GlobalContext.get().get<ApplyAndBuyRequestUseCase>().execute({ answer = it }, null)
        val deviceId = GlobalContext.get().get<BuildEnvironmentProvider>().config.deviceId
        assertEquals(listOf(listOf("id-1", deviceId)), asked)
        val form = ((answer as Success<*>).data as ApplyAndBuyPostAndCallbackUrls).postParams
        assertTrue(form, form.contains("Partner_Device_Id=$deviceId") && form.contains("Partner_Wallet_Id=wallet-1"))
        // The branded card's status check sends the same device id.
        asked.clear()
        GlobalContext.get().get<FetchStatusUseCase>().execute({ }, null)
        assertEquals(deviceId, (asked.single() as List<*>)[3])
    }
}
