/*
 * Runs the Air Miles login and link use cases on the calling thread over dynamic proxies. The
 * proxies log every call's method name and arguments into `calls`, and each emission is collected
 * in `emitted`. The first test checks that the login start passes the device language and emits
 * the repository's page result unchanged. The second test follows AirMilesLinkUseCase through
 * three runs: one that links, one whose loyalty call is refused, and one with no stored SSO user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class AirmilesLoginUseCasesTest {

    private final List<Object> calls = new ArrayList<>();
    private final List<Object> emitted = new ArrayList<>();

    /**
     * answer is either a map from method name to result, where unknown names give null, or a
     * single value returned for every call.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return answer instanceof java.util.Map ? ((java.util.Map<?, ?>) answer).get(method.getName()) : answer;
        });
    }

    @Test
    public void theLoginStartsOnTheAuthorizePageInTheDeviceLanguage() {
        Success<LinkResult> page = new Success<>(new LinkResult("https://login/authorize", "verifier-1"), DataStatus.REMOTE);
        LocaleAwareAction start = new LocaleAwareAction(fake(AirmilesTokenRepository.class, page),
                fake(BuildConfigProvider.class, new Success<>(Locale.CANADA_FRENCH, DataStatus.LOCAL)));
        start.execute(emitted::add, null);
        // The last logged call is getLocale with the single argument "fr", which is the language
        // of Locale.CANADA_FRENCH.
        assertEquals(Arrays.asList("getLocale", "fr"), calls.subList(calls.size() - 2, calls.size()));
        assertEquals(Arrays.asList(page), emitted);
    }

    /** The code's token, then its card linked at the gateway; the gateway's refusal is the result; without a stored user nothing is linked. */
    @Test
    public void theCodeIsLinkedUnderTheStoredUserAndItsCardAtTheGatewayAndNothingIsLinkedWithoutOne() {
        Success<AirmilesAuthToken> token = new Success<>(null, DataStatus.REMOTE);
        SsoUser user = new SsoUser("user-9", null, null, null, null, null, null);
        // linkAccount returns token. getOrFetchToken returns card data whose value "800" must
        // reach the gateway call.
        AirmilesTokenRepository tokens = fake(AirmilesTokenRepository.class, java.util.Map.of("linkAccount", token,
                "getOrFetchToken", new Success<>(new SetupResult("800", null, 95, 1200), DataStatus.REMOTE)));
        ContactRepository users = fake(ContactRepository.class, java.util.Map.of("getUser", new Success<>(user, DataStatus.LOCAL),
                "getSsoToken", new Success<>(new SsoToken(0, "sso-1", "r-1"), DataStatus.LOCAL)));
        AirMilesLinkUseCase link = new AirMilesLinkUseCase(tokens, users, fake(LoyaltyApi.class, new Success<>(null, DataStatus.REMOTE)));
        link.params = new AirmilesAuthenticateUseCaseParams("code-3", "verifier-1");
        link.execute(emitted::add, null);
        int at = calls.indexOf("linkAccount");
        // linkAccount receives the stored user's id, then the code and the verifier from params.
        assertEquals(Arrays.asList("linkAccount", "user-9", "code-3", "verifier-1"), calls.subList(at, at + 4));
        int linked = calls.indexOf("unlinkCard");
        // unlinkCard receives the user id, the SSO token, the card value from getOrFetchToken and
        // the AIR_MILES type, in that order.
        assertEquals(Arrays.asList("unlinkCard", "user-9", "sso-1", "800", com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType.AIR_MILES),
                calls.subList(linked, linked + 5));
        // When the gateway succeeds, the first emission is the linkAccount result itself.
        assertSame(token, emitted.get(0));

        emitted.clear();
        CanadaLoyaltyLinkError refused = new CanadaLoyaltyLinkError(com.telnono.fireblade.domain.executor.LoyaltyLinkError.PROFILE_ALREADY_LINKED, null);
        AirMilesLinkUseCase taken = new AirMilesLinkUseCase(tokens, users, fake(LoyaltyApi.class, refused));
        taken.params = new AirmilesAuthenticateUseCaseParams("code-3", "verifier-1");
        taken.execute(emitted::add, null);
        // The gateway's error object is emitted as it is, in place of the token.
        assertSame(refused, emitted.get(0));

        // Cleared so that the contains check below sees only the signed-out run.
        calls.clear();
        emitted.clear();
        AirMilesLinkUseCase signedOut = new AirMilesLinkUseCase(tokens,
                fake(ContactRepository.class, new ErrorResult<>(null, null, ErrorStatus.NO_SSO_USER, 3)), fake(LoyaltyApi.class, null));
        signedOut.params = new AirmilesAuthenticateUseCaseParams("code-3", "verifier-1");
        signedOut.execute(emitted::add, null);
        // Every ContactRepository call fails with NO_SSO_USER, so linkAccount is never called and
        // that error is emitted.
        assertEquals(false, calls.contains("linkAccount"));
        assertEquals(ErrorStatus.NO_SSO_USER, ((ErrorResult<?>) emitted.get(0)).status);
    }
}
