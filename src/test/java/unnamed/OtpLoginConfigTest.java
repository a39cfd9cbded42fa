/*
 * Runs OtpLoginConfig over a proxy ContactRepository. getSsoToken returns the result each test
 * chooses, and any other call stores its first two arguments in sent and answers a remote Success.
 * The test checks that the update carries the stored access token and that nothing is sent when no
 * token is stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The OTP screen's profile update: it goes with the stored SSO token, and without one it is not sent. */
public class OtpLoginConfigTest {
    /**
     * Filled in pairs: the UserUpdate, then the token it was sent with.
     */
    private final List<Object> sent = new ArrayList<>();

    /**
     * Each use case has its own repository proxy, so the two cases differ only in the token
     * result.
     */
    private OtpLoginConfig useCase(Result<SsoToken> token) {
        return new OtpLoginConfig((ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContactRepository.class}, (p, m, a) -> {
                    if (m.getName().equals("getSsoToken")) {
                        return token;
                    }
                    // Only the two-argument update call reaches this point in this test.
                    sent.add(a[0]);
                    sent.add(a[1]);
                    return new Success<>(UnitValue.INSTANCE, DataStatus.REMOTE);
                }));
    }

    @Test
    public void theUpdateGoesWithTheStoredAccessTokenAndWithoutATokenNothingIsSent() {
        List<Object> emitted = new ArrayList<>();
        // The token expires a minute from now; "access" and "refresh" are kept apart so the test
        // can tell which one is sent.
        OtpLoginConfig update = useCase(new Success<>(new SsoToken(System.currentTimeMillis() + 60_000, "access", "refresh"), DataStatus.LOCAL));
        update.setParams(new UserUpdateParams("+15550100", "device-1", "Ann"));
        update.execute(emitted::add, null);
        // Phone, first name and device id move from the params into the UserUpdate.
        assertEquals("+15550100", ((UserUpdate) sent.get(0)).phoneNumber);
        assertEquals("Ann", ((UserUpdate) sent.get(0)).firstName);
        assertEquals("device-1", ((UserUpdate) sent.get(0)).udid);
        // The access token is sent, not the refresh token.
        assertEquals("access", sent.get(1));

        // Clearing keeps the second case's check limited to its own calls.
        sent.clear();
        // An EmptyResult stands for no stored token.
        OtpLoginConfig noToken = useCase(new EmptyResult<>(0));
        noToken.setParams(new UserUpdateParams("+15550100", "device-1", "Ann"));
        noToken.execute(emitted::add, null);
        assertTrue(sent.isEmpty());
        // emitted is shared, so 2 counts what both runs emitted together, including the run
        // without a token.
        assertEquals(2, emitted.size());
    }
}
