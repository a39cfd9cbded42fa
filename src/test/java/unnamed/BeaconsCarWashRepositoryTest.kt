/*
 * Checks the beacon car wash back end as the app's Koin modules build it, with the car wash
 * service answered by a reflective proxy. Each test starts a fresh Koin, and the car wash cache is
 * cleared before and after the test. The proxy dispatches on method name. The balance test fetches
 * twice and counts how often the product list was served. The error test changes the error code
 * the proxy returns, to show how a code is turned into a car wash error.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypeCategoryFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashErrorFirebaseEntity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config

/**
 * The beacon car wash back end as the start module binds it (ProfileRemoteSource: BeaconsCarWashRepository over the
 * car wash data source BeaconCarWashDataSourceImpl and the session cache).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconsCarWashRepositoryTest {
    /**
     * Started anew in start; every test resolves ProfileRemoteSource from it.
     */
    private lateinit var koin: Koin
    /**
     * Raised on each fetchErrors call, so a value of 1 after two balance fetches shows that the
     * second was not fetched from the service.
     */
    private var productCalls = 0
    /**
     * The error code that fetchEntity puts in its response. It is null unless a test sets it:
     * "E42" has an error entry and "E7" has none.
     */
    private var failCode: String? = null

    /**
     * Builds a product whose code is "C" plus its code type, e.g. product(1, "codeGood") gives
     * code "C1" of type 1.
     */
    private fun product(codeTypeId: Int, status: String) =
        BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "C$codeTypeId", status = status, codeTypeId = codeTypeId)

    // The car wash service (BeaconCarWashApi): the test answers for it in place of the in-memory stand-in.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BeaconCarWashApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchCodeTypesCategories" -> BeaconCarWashCodeTypesCategoriesFirebaseEntity(
                flexPasses = BeaconCarWashCodeTypeCategoryFirebaseEntity(listOf(1), "Flex"),
                singleWashes = BeaconCarWashCodeTypeCategoryFirebaseEntity(listOf(2), "Single"))
            "fetchErrors" -> {
                productCalls++
                arrayListOf(product(1, "codeGood"), product(2, "codeNotActive"))
            }
            "fetchEntity" -> FirebaseGenericResponseRemoteEntity(FirebaseGenericResponseRemoteDataEntity(errorCode = failCode))
            "fetchError" -> if (args[0] == "E42") BeaconCarWashErrorFirebaseEntity("Code expired", "Sorry") else null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as BeaconCarWashApi

    /**
     * Any method the proxy does not name throws UnsupportedOperationException, so an unexpected
     * service call fails the test.
     */
    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // Koin refuses to start while a global instance exists, so any one left over from an
        // earlier test is stopped first.
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule, module { factory<BeaconCarWashApi> { api } })
        }.koin
        // Without this, a balance cached by an earlier test could make the first fetch LOCAL
        // instead of REMOTE.
        koin.get<CarWashCache>().clearAll()
    }

    @After
    fun stop() {
        koin.get<CarWashCache>().clearAll()
        GlobalContext.stopKoin()
    }

    @Test
    fun theBalanceIsGroupedByCodeTypeAndThenServedFromTheCache() {
        // Trace: C1 is type 1, the flex pass type, and "codeGood". C2 is type 2, the single wash
        // type, and "codeNotActive". With true, only C1 is kept.
        val first = koin.get<ProfileRemoteSource>().fetchFeatureFlags(true)

        assertTrue(first is Success)
        val balance = (first as Success).data
        assertEquals(DataStatus.REMOTE, first.status)
        // Only usable codes when a wash is available: the flex pass (code type 1) is good, the single wash is not.
        assertEquals(listOf("C1"), balance.flexPass.map { it.code })
        assertEquals(BeaconCarWashProductCategoryEnum.FLEX_PASSES, balance.flexPass[0].category)
        assertTrue(balance.singleWashes.isEmpty())

        // With false, the inactive C2 shows too, from the cache: the status is LOCAL and the
        // product count stays at 1.
        val all = koin.get<ProfileRemoteSource>().fetchFeatureFlags(false) as Success
        assertEquals(DataStatus.LOCAL, all.status)
        assertEquals(listOf("C2"), all.data.singleWashes.map { it.code })
        assertEquals(1, productCalls)
    }

    @Test
    fun aBackEndErrorCodeIsLookedUpAsACarWashError() {
        // fetchEntity answers "E42", and fetchError("E42") gives "Code expired"/"Sorry", which
        // come back in a BeaconCarWashError together with the code.
        failCode = "E42"
        val known = koin.get<ProfileRemoteSource>().fetchProfile("1234")
        assertEquals(BeaconCarWashError("E42", "Code expired", "Sorry"), known)

        // fetchError returns null for "E7", so the result is the generic ErrorResult.
        failCode = "E7"
        assertTrue(koin.get<ProfileRemoteSource>().fetchProfile("1234") is ErrorResult)
    }
}
