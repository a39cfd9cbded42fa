/*
 * Builds AuthRepositoryImpl directly, not from Koin, over the given SSO API, an in-memory
 * UserStore whose key lives in the disk field, an AuthSessionStore, a token store on a private
 * shared-preferences file and a SessionController proxy that returns null for every call. The
 * tests cover reading the token and the user first from memory and then from storage, clearing the
 * session, and how declined remote calls come back as results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.telnono.fireblade.domain.DataPolicy;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in user's session (ContactRepository): the memory store in front of the stored token
 * and user, with the SSO back end's stand-in, whose accounts (kept at the back end, not up here) are none: it declines the calls on them.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryImplTest {
    /**
     * What the UserStore holds; null means nothing is saved.
     */
    private SessionData disk;
    private final UserStore userStore = new UserStore() {
        @Override
        public void deleteKey() {
            disk = null;
        }

        @Override
        public SessionData loadKey() {
            return disk;
        }

        @Override
        public void saveKey(SessionData sessionData) {
            disk = sessionData;
        }
    };
    private final AuthSessionStore memory = new AuthSessionStore();
    private final AuthRepositoryImpl repository = new AuthRepositoryImpl(new SsoApiStandIn(), userStore, memory,
            new SsoTokenStore(RuntimeEnvironment.getApplication().getSharedPreferences("sso-test", Context.MODE_PRIVATE)),
            (SessionController) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SessionController.class}, (p, m, a) -> null));

    @After
    public void endProcess() {
        // Clears the memory store between tests, since its user session is static and would
        // otherwise outlive the test.
        memory.clearSession();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theStoredTokenServesUntilItExpiresAndThenTheDeclinedRefreshIsAnError() {
        // Expires 60 seconds from now, so it still counts as valid.
        SsoToken token = new SsoToken(System.currentTimeMillis() + 60_000, "access", "refresh");
        repository.saveSsoToken(token);
        // With memory emptied, the next read must come from the stored token, and the read puts it
        // back into memory.
        memory.clearSession();
        assertEquals(token, ((Success<?>) repository.getSsoToken()).data);
        assertEquals(token, FlowConverter.toSsoToken(memory.getAuthState()));

        // Expired 1 ms ago, so a refresh is needed; the API declines it and the read is not a
        // success.
        repository.saveSsoToken(new SsoToken(System.currentTimeMillis() - 1, "old", "refresh"));
        assertFalse(repository.getSsoToken() instanceof Success);
    }

    @Test
    public void theUserIsReadBackFromMemoryElseFromDiskAndSignOutClearsBoth() {
        assertTrue(repository.getUser(DataPolicy.LOCAL) instanceof EmptyResult);
        SsoUser user = new SsoUser("uuid-1", new SsoProfile("Ann", "ann@example.com", "555", "km", null, null, "pin", "555"),
                new EReceiptSettings(true), new LoyaltyInfo("card-1"), List.of(new SsoPartner("fuelrewards", true)),
                new SsoConsents(true, false, true, false, true), null);
        repository.setUser(user);
        assertEquals(user, ((Success<?>) repository.getUser(DataPolicy.LOCAL)).data);
        // The user is still returned once the static memory session is dropped, so setUser also
        // kept a copy outside memory.
        AuthSessionStore.userSession = null;
        assertEquals(user, ((Success<?>) repository.getUser(DataPolicy.LOCAL)).data);

        // Clearing the session empties both memory and the stored copy.
        repository.clearSession(null, com.telnono.fireblade.domain.executor.DataStatus.LOCAL);
        assertTrue(repository.getUser(DataPolicy.LOCAL) instanceof EmptyResult);
    }

    @Test
    public void aDeclinedCodeSignInCarriesTheServersErrorWhileOtherFailuresAreGeneric() {
        // The declined code sign-in carries the login-failed error and the 401 status.
        Result<?> signIn = repository.loginWithOtp("public", "otp-token", "123456");
        SsoErrorWrapper error = ((SsoErrorResult<?>) signIn).error;
        assertEquals(com.telnono.fireblade.domain.model.sso.SsoErrorEnum.LOGIN_FAILED, error.ssoError);
        assertEquals(401, error.status);
        // Other declined calls give a plain ErrorResult with no error of their own.
        assertTrue(repository.fetchCarWashConfig("access") instanceof ErrorResult);
    }
}
