/*
 * A plain JUnit test that builds ContactApiHandler from two proxies. The ContactRepository proxy
 * returns the given token Result for every call. The ApiService proxy records the called method's
 * name and its first two arguments in sent, then returns a Success. The single test runs the
 * handler twice, first with a Success token and then with an EmptyResult, and both runs share sent
 * and emitted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The Fuel Rewards phone registration: the number goes to the member with the SSO id token; without a token nothing is sent. */
public class ContactApiHandlerTest {
    private final List<Object> sent = new ArrayList<>();

    private ContactApiHandler registration(Result<IdTokenHolder> token) {
        ContactRepository sso = (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContactRepository.class}, (p, m, a) -> token);
        ApiService fuelRewards = (ApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ApiService.class}, (p, m, a) -> {
                    sent.add(m.getName());
                    // a[0] and a[1] are read without a check, so any ApiService call made here
                    // must pass at least two arguments.
                    sent.add(a[0]);
                    sent.add(a[1]);
                    return new Success<>(UnitValue.INSTANCE, DataStatus.REMOTE);
                });
        return new ContactApiHandler(sso, fuelRewards);
    }

    @Test
    public void theNumberGoesWithTheSsoIdTokenAndWithoutATokenNothingIsSent() {
        List<Object> emitted = new ArrayList<>();
        ContactApiHandler withToken = registration(new Success<>(new IdTokenHolder("id-token"), DataStatus.LOCAL));
        withToken.setParams("5551234567");
        withToken.execute(emitted::add, null);
        // The order in sent is method name, token, then number.
        assertEquals(List.of("exchangeSsoToken", "id-token", "5551234567"), sent);
        assertTrue(emitted.get(0) instanceof Success);

        // sent is cleared so that the second check sees only that run's calls. emitted keeps both
        // results, so the second one is at index 1.
        sent.clear();
        ContactApiHandler noToken = registration(new EmptyResult<>(0));
        noToken.setParams("5551234567");
        noToken.execute(emitted::add, null);
        assertTrue(sent.isEmpty());
        // Any Result that is not a Success passes this check, not one particular error type.
        assertTrue(emitted.get(1) instanceof Result && !(emitted.get(1) instanceof Success));
    }
}
