/*
 * Runs LocationSelectionHandler and AuthLocationUseCase directly over dynamic-proxy fakes. Each
 * fake answers every method with one fixed value and appends the method name, followed by its
 * arguments, to asked. With a stored token, the offers come back wrapped in a ReceiptsPage whose
 * total is the list size, and the check yields true. With an ErrorResult in place of the token,
 * each use case returns an ErrorResult after asking only for the token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The EV home's Prime use cases: the offers as one page with the EV flag, the check; no token, no call. */
public class PrimeOffersUseCasesTest {

    private final List<Object> asked = new ArrayList<>();

    private <T> T proxy(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            asked.add(method.getName());
            // Arguments are flattened into the same list, so asked reads e.g. getActiveOffers,
            // token, true.
            if (args != null) asked.addAll(Arrays.asList(args));
            return answer;
        }));
    }

    private ContactRepository signedIn(boolean in) {
        return proxy(ContactRepository.class, in ? new Success<>(new SsoToken(0L, "token", "refresh"), DataStatus.LOCAL) : new ErrorResult<>());
    }

    /**
     * Returns the first value passed to the callback, which assumes the use case calls back before
     * execute returns.
     */
    private Object run(UseCase<?, ?> useCase) {
        List<Object> out = new ArrayList<>();
        useCase.execute(out::add, null);
        return out.get(0);
    }

    @Test
    public void theActiveEvOffersComeAsOnePageAndPrimeIsOnWhenTheProfileAnswers() {
        // Two null entries are enough, since only the list's size and identity are checked.
        List<Offer> offers = Arrays.asList((Offer) null, null);
        LocationSelectionHandler request = new LocationSelectionHandler(signedIn(true), proxy(PushSyncService.class, new Success<>(offers, DataStatus.REMOTE)));
        request.params = new PrimeOffersParams(Boolean.TRUE);
        ReceiptsPage<?> page = (ReceiptsPage<?>) ((Success<?>) run(request)).data;
        assertEquals(2, page.total);
        assertSame(offers, page.items);
        // The offers call receives the stored SsoToken's access token, "token", and the flag from
        // params.
        assertEquals(Arrays.asList("getSsoToken", "getActiveOffers", "token", Boolean.TRUE), asked);

        // A Success with null data from the service still makes the check come out true.
        Object check = run(new AuthLocationUseCase(signedIn(true), proxy(PushSyncService.class, new Success<>(null, DataStatus.LOCAL))));
        assertEquals(Boolean.TRUE, ((Success<?>) check).data);
    }

    @Test
    public void withoutASignedInUserNeitherAsksTheLoyaltyService() {
        LocationSelectionHandler request = new LocationSelectionHandler(signedIn(false), proxy(PushSyncService.class, null));
        request.params = new PrimeOffersParams(Boolean.TRUE);
        assertTrue(run(request) instanceof ErrorResult);
        assertTrue(run(new AuthLocationUseCase(signedIn(false), proxy(PushSyncService.class, null))) instanceof ErrorResult);
        // Each use case asked for the token once and made no other call.
        assertEquals(Arrays.asList("getSsoToken", "getSsoToken"), asked);
    }
}
