/*
 * Checks FetchPaymentDetailsUseCase, which force-refreshes the user's token and then asks the item
 * repository for the store's details with that token and the store id from its params. Both
 * repositories are reflection proxies that answer a single method, and the store proxy records the
 * arguments it was called with. Emissions and recorded arguments build up across runs, so the
 * second run's checks rest on what the first run left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FetchPaymentDetailsUseCaseTest {

    /**
     * Kept across runs; each run returns the newest entry.
     */
    private final List<Object> emitted = new ArrayList<>();
    private final List<Object> asked = new ArrayList<>();

    /**
     * A proxy of the given type that returns the answer for the one named method and null for any
     * other.
     */
    private <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals(method)) {
                // Only getStoreDetails records its arguments.
                if (method.equals("getStoreDetails")) {
                    asked.addAll(Arrays.asList(a));
                }
                return answer;
            }
            return null;
        }));
    }

    /**
     * The params must be set before execute, since the use case reads the store id from them.
     */
    private Object run(Result<?> token, Result<?> details) {
        FetchPaymentDetailsUseCase useCase = new FetchPaymentDetailsUseCase(fake(ContactRepository.class, "forceRefreshToken", token),
                fake(ItemRepository.class, "getStoreDetails", details));
        useCase.params = new GetStoreDetailsParams("store-7");
        useCase.execute(emitted::add, null);
        return emitted.get(emitted.size() - 1);
    }

    @Test
    public void theStoreIsAskedWithTheFreshTokenAndATokenFailureAsksNothing() {
        Success<PaymentsStoreDetails> details = new Success<>(new PaymentsStoreDetails(null, null, null, false, null, 8,
                null, false, "store-7", "Store", "t", "Tenant", null), DataStatus.REMOTE);

        assertSame(details, run(new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE), details));
        // The store was asked with the fresh token's value first, then the store id.
        assertEquals(Arrays.asList("t-1", "store-7"), asked);

        Object failed = run(new ErrorResult<>(new IllegalStateException("signed out")), details);
        assertFalse(failed instanceof Success);
        // Still two recorded arguments: after a token failure the store is never asked.
        assertTrue(asked.size() == 2);
    }
}
