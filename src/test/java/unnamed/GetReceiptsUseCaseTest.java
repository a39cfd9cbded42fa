/*
 * Runs GetReceiptsUseCase over two repository proxies built by fake, each answering one named
 * method with a fixed Result and null for every other method. run emits into one shared list and
 * returns its latest entry. The purchases proxy logs each token it is given, so a test can tell
 * whether purchases were asked at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class GetReceiptsUseCaseTest {

    private final List<Object> emitted = new ArrayList<>();
    private final List<Object> tokens = new ArrayList<>();

    private <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals(method)) {
                if (method.equals("getPurchases")) {
                    // Only getPurchases logs its first argument, the token.
                    tokens.add(a[0]);
                }
                return answer;
            }
            return null;
        }));
    }

    private Object run(Result<?> token, Result<?> purchases) {
        GetReceiptsUseCase useCase = new GetReceiptsUseCase(fake(ContactRepository.class, "forceRefreshToken", token),
                fake(ItemRepository.class, "getPurchases", purchases));
        useCase.execute(emitted::add, null);
        // Returns the last value emitted, since emitted is shared across runs.
        return emitted.get(emitted.size() - 1);
    }

    @Test
    public void thePurchasesAreAskedWithTheFreshTokenAndATokenFailureAsksNothing() {
        Success<List<Object>> purchases = new Success<>(Collections.emptyList(), DataStatus.REMOTE);

        // assertSame shows the purchases Result is passed through as the same object.
        assertSame(purchases, run(new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE), purchases));
        assertEquals(Collections.singletonList("t-1"), tokens);

        Object failed = run(new ErrorResult<>(new IllegalStateException("signed out")), purchases);
        assertFalse(failed instanceof Success);
        // Still one token, so the run whose token failed never reached getPurchases.
        assertTrue(tokens.size() == 1);
    }
}
