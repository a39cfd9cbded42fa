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

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return answer;
        });
    }

    @Test
    public void theLoginStartsOnTheAuthorizePageInTheDeviceLanguage() {
        Success<LinkResult> page = new Success<>(new LinkResult("https://login/authorize", "verifier-1"), DataStatus.REMOTE);
        LocaleAwareAction start = new LocaleAwareAction(fake(AirmilesTokenRepository.class, page),
                fake(BuildConfigProvider.class, new Success<>(Locale.CANADA_FRENCH, DataStatus.LOCAL)));
        start.execute(emitted::add, null);
        assertEquals(Arrays.asList("getLocale", "fr"), calls.subList(calls.size() - 2, calls.size()));
        assertEquals(Arrays.asList(page), emitted);
    }

    @Test
    public void theCodeIsLinkedUnderTheStoredUserAndNothingIsLinkedWithoutOne() {
        Success<AirmilesAuthToken> token = new Success<>(null, DataStatus.REMOTE);
        SsoUser user = new SsoUser("user-9", null, null, null, null, null, null);
        AirMilesLinkUseCase link = new AirMilesLinkUseCase(fake(AirmilesTokenRepository.class, token),
                fake(ContactRepository.class, new Success<>(user, DataStatus.LOCAL)));
        link.params = new AirmilesAuthenticateUseCaseParams("code-3", "verifier-1");
        link.execute(emitted::add, null);
        assertEquals(Arrays.asList("linkAccount", "user-9", "code-3", "verifier-1"), calls.subList(calls.size() - 4, calls.size()));
        assertSame(token, emitted.get(0));

        calls.clear();
        emitted.clear();
        AirMilesLinkUseCase signedOut = new AirMilesLinkUseCase(fake(AirmilesTokenRepository.class, token),
                fake(ContactRepository.class, new ErrorResult<>(null, null, ErrorStatus.NO_SSO_USER, 3)));
        signedOut.params = new AirmilesAuthenticateUseCaseParams("code-3", "verifier-1");
        signedOut.execute(emitted::add, null);
        assertEquals(false, calls.contains("linkAccount"));
        assertEquals(ErrorStatus.NO_SSO_USER, ((ErrorResult<?>) emitted.get(0)).status);
    }
}
