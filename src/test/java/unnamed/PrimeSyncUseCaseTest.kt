/*
 * Loads a Koin module of proxy fakes, resolves TypedAction and runs it once with the blocked flag;
 * every loyalty service call is logged with its arguments in calls. The fakes answer only the
 * method names the flow relies on: the token source, the account lookup keyed by "id-1", a profile
 * whose linked account comes from linked, the push token, and the device's coordinates and
 * address. Tests compare the ordered calls for an unlinked profile, a wrongly linked one, a
 * correctly linked one and a blocked user. A final test covers a signed-out user.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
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

/**
 * The homes' Prime profile sync (TypedAction) as the app's Koin builds it (PrimeSyncUseCase): the loyalty profile
 * is asked with the device's push token, model, OS release and address, and linked to the signed-in Fuel Rewards
 * account; the SSO, Fuel Rewards, loyalty, push token and location sources are given here.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeSyncUseCaseTest {
    /**
     * One entry per loyalty call: the method name first, then its arguments.
     */
    private val calls = mutableListOf<List<Any?>>()
    /**
     * The linked account that the fetched profile reports; null means the profile is unlinked.
     */
    private var linked: EpsilonLinkedProfile? = null
    private var signedIn = true

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    /**
     * A null args array, passed for methods with no arguments, is replaced by an empty one. A null
     * answer becomes false for a primitive boolean return type, because a proxy cannot return null
     * there.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun <T> ok(value: T) = Success(value, DataStatus.REMOTE)

    private fun sync(blocked: Boolean = false): Any? {
        loadKoinModules(module {
            // Answers true to every method whose name starts with isPrime. Other boolean methods
            // get false and the rest get null.
            single<StaticConfigurationContract> { fake { name, _ -> if (name.startsWith("isPrime")) true else null } }
            single<ContactRepository> { fake { name, _ -> when (name) {
                "getSsoToken" -> if (signedIn) ok(SsoToken(3600, "access-1", "refresh-1")) else ErrorResult<Any>(IllegalStateException("signed out"))
                "forceRefreshToken" -> ok(IdTokenHolder("id-1"))
                else -> null
            } } }
            single<ApiService> { fake { name, args ->
                if (name == "getValidSession" && args[0] == "id-1") ok(FuelRewardsUser("m-1", 1234, "Ann", "Lee", MemberToken(0, "fr", "r"))) else null
            } }
            single<PushSyncService> { fake { name, args ->
                calls += listOf(name, *args)
                // Every loyalty call other than fetchProfile succeeds with Unit.
                if (name == "fetchProfile") ok(EpsilonProfile("p-1", "c-1", "Ann", null, null, "ACTIVE", null, linked)) else ok(kotlin.Unit)
            } }
            single<PreferencesRepository> { fake { name, _ -> if (name == "fetchRemote") ok("push-1") else null } }
            single<DeviceLocationRepository> { fake { name, _ -> when (name) {
                "getLocalLocation" -> ok(Location2(30.27, -97.74))
                "getLocationByCoordinates" -> ok(LocationAddressEntity("United States", "US", "78701", "Texas", null))
                else -> null
            } } }
        })
        val action = GlobalContext.get().get<TypedAction>()
        action.params = TypedActionInput(blocked)
        var answer: Any? = null
        action.execute({ answer = it }, null)
        return answer
    }

    private fun request(blocked: Boolean = false): GetEpsilonProfileParams {
        val device = GlobalContext.get().get<BuildConfigProvider>().buildType.data as DeviceInfo
        // Rebuilds the expected request from the same device info the action reads, with the fake
        // push token and the 78701 / US / Texas address.
        return GetEpsilonProfileParams("push-1", device.model, device.version, "78701", "US", "Texas", blocked)
    }

    @Test
    fun anUnlinkedProfileIsLinkedToTheFuelRewardsAccountAndAskedAgain() {
        val answer = sync()
        // Unlinked: fetch with false, link with the account number 1234, then fetch again with
        // true.
        assertEquals(listOf(listOf("fetchProfile", "access-1", false, request()), listOf("linkAccount", "access-1", "1234"),
            listOf("fetchProfile", "access-1", true, request())), calls)
        assertEquals("p-1", ((answer as Success<*>).data as EpsilonProfile).profileId)
    }

    @Test
    fun aProfileLinkedToAnotherAccountIsRelinked() {
        linked = EpsilonLinkedProfile("old-1", "999")
        sync()
        assertEquals(listOf("fetchProfile", "unlinkProfile", "linkAccount", "fetchProfile"), calls.map { it[0] })
        // The old link is removed by its id, "old-1", before the new link is made.
        assertEquals(listOf("unlinkProfile", "access-1", "old-1"), calls[1])
    }

    @Test
    fun aProfileLinkedToTheAccountOrABlockedUsersIsOnlyAsked() {
        linked = EpsilonLinkedProfile("p-1", "1234")
        // The profile is linked to 1234, the same account the lookup returns, so no relink follows
        // the single fetch.
        sync()
        assertEquals(listOf(listOf("fetchProfile", "access-1", false, request())), calls)
        calls.clear()
        linked = null
        // Blocked: an unlinked profile is not linked, and the flag is carried in the request.
        sync(blocked = true)
        assertEquals(listOf(listOf("fetchProfile", "access-1", false, request(blocked = true))), calls)
    }

    @Test
    fun withoutASessionNothingIsAsked() {
        signedIn = false
        // Any non-Success answer passes. calls stays empty because no loyalty method is reached.
        assertTrue(sync() !is Success<*>)
        assertEquals(emptyList<Any>(), calls)
    }
}
