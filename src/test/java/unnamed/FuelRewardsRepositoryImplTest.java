/*
 * Builds FuelRewardsRepositoryImpl by hand from a RemoteApi proxy, real token preferences on two
 * shared-preference files, an in-memory RewardsPlaybackController, and a ShellStore proxy that
 * collects each saved session status. The RemoteApi proxy logs every call by name and first
 * argument. getMemberBalances answers one offer whose id ends with the second argument, and every
 * other call answers a fresh app token named 'app' plus the call count. Tests assert on those
 * logged calls and on the Success or error state each repository method returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fuel rewards account (ApiService's implementation) over the app's token preferences, with a
 * back end that answers each token request with a new token and records the calls.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelRewardsRepositoryImplTest {
    private final List<String> calls = new ArrayList<>();
    private final RemoteApi remote = (RemoteApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RemoteApi.class},
            (p, m, a) -> {
                // Logs 'name:firstArg', or just the name for a call without arguments, so ordered
                // call lists can be compared as strings.
                calls.add(m.getName() + (a == null ? "" : ":" + a[0]));
                if (m.getName().equals("getMemberBalances")) {
                    return new OfferDetailsResponse("cents", 2.5, "7.5", "1.0", "2026-12-31", "5.0", "40.0",
                            List.of(new GeoPointResponse(2.5, 7.5, 5.0, "offer-" + a[1])));
                }
                // Named after the count after logging: a first call gives 'app1', and a renewal
                // with one call already logged gives 'app2'. Each token expires a minute ahead.
                return new FuelRewardsAccessToken(System.currentTimeMillis() + 60_000, "app" + calls.size(), "renew" + calls.size());
            });
    /**
     * Real preferences, so a token saved by the repository is read back by the next getValidToken.
     */
    private final ChargingPreferences preferences = new TokenPreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("fr-refresh", Context.MODE_PRIVATE),
            RuntimeEnvironment.getApplication().getSharedPreferences("fr-tokens", Context.MODE_PRIVATE));
    private final RewardsPlaybackController memory = new RewardsPlaybackController();
    private final List<FuelRewardsSessionStatus> statuses = new ArrayList<>();
    private final ShellStore flags = (ShellStore) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ShellStore.class},
            (p, m, a) -> {
                if (m.getName().equals("saveSessionStatus")) {
                    statuses.add((FuelRewardsSessionStatus) a[0]);
                }
                // Every ShellStore method answers null, saveSessionStatus included.
                return null;
            });
    private final FuelRewardsRepositoryImpl repository = new FuelRewardsRepositoryImpl(remote, flags, memory, preferences, null);

    @After
    public void stopKoin() {
        // Clears the session held in memory so it does not carry into the next test.
        memory.reset();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSavedSessionIsServedFromMemoryAndItsBalancesComeWithTheMemberToken() {
        // Account number 4711 and member token 'member', valid for a minute.
        repository.saveSession(new FuelRewardsUser("m-1", 4711, "Ann", "Lee", new MemberToken(System.currentTimeMillis() + 60_000, "member", "again")));
        assertTrue(statuses.get(0).didEverLog);
        assertEquals("Ann", ((FuelRewardsUser) ((Success<?>) repository.getCurrentSession()).data).firstName);

        // With a session saved, loginWithSso reads balances with account 4711 and no app token is
        // fetched.
        FuelRewardsBalances balances = (FuelRewardsBalances) ((Success<?>) repository.loginWithSso("sso")).data;
        assertEquals(List.of("getMemberBalances:4711"), calls);
        assertEquals("offer-member", balances.rewardOffers.get(0).offerUdk);
        // totalRewards 7.5 is the GeoPointResponse's second value.
        assertEquals(7.5, balances.rewardOffers.get(0).totalRewards, 0);
    }

    @Test
    public void theAppTokenIsFetchedOnceKeptUntilItExpiresAndThenRenewedWithItsRefreshToken() {
        Success<?> first = (Success<?>) repository.getValidToken();
        // REMOTE marks the first fetch, while LOCAL below marks the token read back from
        // preferences.
        assertEquals(DataStatus.REMOTE, first.status);
        assertEquals("app1", ((FuelRewardsAuthToken) first.data).accessToken);

        Success<?> again = (Success<?>) repository.getValidToken();
        assertEquals(DataStatus.LOCAL, again.status);
        assertEquals("app1", ((FuelRewardsAuthToken) again.data).accessToken);

        // An expiry one millisecond in the past makes the token stale, so the next call refreshes
        // with 'renew-me' rather than fetching anew.
        preferences.saveAccessToken(new FuelRewardsAccessToken(System.currentTimeMillis() - 1, "stale", "renew-me"));
        Success<?> renewed = (Success<?>) repository.getValidToken();
        assertEquals("app2", ((FuelRewardsAuthToken) renewed.data).accessToken);
        assertEquals(List.of("fetchAccessToken", "refreshAccessToken:renew-me"), calls);
    }

    @Test
    public void withNobodySignedInTheUserIdAsksForASignInAndARefreshFailsPlainly() {
        // With no session saved, the user id read fails with an error that asks for sign-in.
        ErrorInfo noUser = ((FuelRewardsErrorState) repository.getCurrentUserId()).fuelRewardsError;
        assertEquals("User is not logged", noUser.getMessage());
        assertTrue(noUser.isLoginRequired());

        ErrorInfo noRefresh = ((FuelRewardsErrorState) repository.refreshSession("sso")).fuelRewardsError;
        assertEquals("User is not logged", noRefresh.getMessage());
        // refreshSession gives the same message but with neither flag set.
        assertFalse(noRefresh.isLoginRequired());
        assertFalse(noRefresh.isRefreshFailure());
    }
}
