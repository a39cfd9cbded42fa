/*
 * Robolectric tests that resolve ChargerSearchAction from a Koin container started with the
 * DeclarationLambda module, DetailsModel.notificationModule, StartModule.startModule and a factory
 * returning the BeaconCarWashApi proxy. The proxy records each saveSetting argument list in saved,
 * or throws failure when one is set, and rejects every other method. run() sets
 * CarWashStatusUpdateParams, executes the action and returns the Result its callback received.
 */
package unnamed

import android.app.Application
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

/** The car wash service's status update as the start module binds it: its kind and target go to the service, a failure is its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargerSearchActionTest {
    private lateinit var koin: Koin
    private val saved = mutableListOf<List<Any?>>()
    private var failure: Exception? = null

    // The car wash service (BeaconCarWashApi) has no implementation in the build: the test answers for it.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BeaconCarWashApi::class.java)) { _, method, args ->
        if (method.name != "saveSetting") throw UnsupportedOperationException(method.name)
        // A set failure is thrown before anything is recorded, so a failed call leaves saved
        // unchanged.
        failure?.let { throw it }
        saved.add(args.toList())
        null
    } as BeaconCarWashApi

    @Before
    fun start() {
        // Any container left running is stopped first, because startKoin would otherwise throw.
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(RuntimeEnvironment.getApplication(), 2)), DetailsModel.notificationModule,
                StartModule.startModule, module { factory<BeaconCarWashApi> { api } })
        }.koin
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    private fun run(): Result<*> {
        val action = koin.get<ChargerSearchAction>()
        action.params = CarWashStatusUpdateParams("session-1", "bonus-9")
        var result: Result<*>? = null
        action.execute({ value: Any? -> result = value as Result<*> }, null)
        // The !! relies on execute calling back before it returns. A result delivered later would
        // leave result null, and this line would throw.
        return result!!
    }

    @Test
    fun theUpdateReachesTheService() {
        assertTrue(run() is Success<*>)
        // Exactly one saveSetting call is expected, carrying the params' two strings in order.
        assertEquals(listOf(listOf("session-1", "bonus-9")), saved)
    }

    @Test
    fun aServiceFailureIsItsError() {
        failure = FailureException()
        assertTrue(run() is ErrorResult)
    }
}
