/*
 * Checks DataPolicyTask, which asks the contact repository for the signed-in user and the SSO
 * token and then passes the user's id and the token's access value in a StationQuery to the
 * station repository's getStationAlerts. Both repositories are reflection proxies built for each
 * run, and the station proxy captures the query it receives. Each run collects the task's
 * emissions and expects exactly one. The failure cases show the order: when both lookups fail, the
 * user's error is the one emitted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The EV queries that need the signed-in SSO user and token (the active sessions' alerts). */
public class EvSessionQueriesTest {

    /**
     * User fixture whose id, uuid-1, should reach the query's ssoId.
     */
    private final Success<SsoUser> user = new Success<>(new SsoUser("uuid-1", null, null, null, null, null, null), DataStatus.LOCAL);
    /**
     * Token fixture whose access value, access-1, should reach the query's ssoToken.
     */
    private final Success<SsoToken> token = new Success<>(new SsoToken(60, "access-1", "refresh-1"), DataStatus.LOCAL);
    /**
     * The last StationQuery the station proxy received; it is overwritten on every call.
     */
    private StationQuery asked;

    @Test
    public void theAlertsAreAskedWithTheUsersIdAndTokenAndAFailureIsPassedOn() {
        Result<?> alerts = new Success<>(List.of(), DataStatus.REMOTE);
        assertSame(alerts, run(user, token, alerts));
        assertEquals("uuid-1", asked.ssoId);
        assertEquals("access-1", asked.ssoToken);

        ErrorResult noUser = new ErrorResult(null, null, null, 3);
        ErrorResult noToken = new ErrorResult(null, null, null, 4);
        // When both lookups fail, the user's error comes back unchanged, so the user is checked
        // before the token.
        assertSame(noUser, run(noUser, noToken, alerts));
        // When only the token fails, its own error comes back as-is.
        assertSame(noToken, run(user, noToken, alerts));
    }

    private Object run(Result<?> userAnswer, Result<?> tokenAnswer, Result<?> alerts) {
        ContactRepository contacts = (ContactRepository) Proxy.newProxyInstance(
                ContactRepository.class.getClassLoader(), new Class<?>[] {ContactRepository.class},
                (proxy, method, args) -> method.getName().equals("getUser") ? userAnswer
                        : method.getName().equals("getSsoToken") ? tokenAnswer : null);
        EvStationRepository stations = (EvStationRepository) Proxy.newProxyInstance(
                EvStationRepository.class.getClassLoader(), new Class<?>[] {EvStationRepository.class},
                (proxy, method, args) -> {
                    // Every call on the station proxy records its first argument as the query,
                    // whatever the method.
                    asked = (StationQuery) args[0];
                    return method.getName().equals("getStationAlerts") ? alerts : null;
                });
        List<Object> emitted = new ArrayList<>();
        // Runs with a collector that appends each emission and no continuation.
        new DataPolicyTask(stations, contacts).execute(emitted::add, null);
        // Exactly one emission per run: the alerts on success, otherwise the first failure.
        assertEquals(1, emitted.size());
        return emitted.get(0);
    }
}
