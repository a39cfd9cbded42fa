/*
 * Checks that the replacement code repository, as a use case, asks
 * ProfileRemoteSource.fetchAddress with its params and emits the source's result unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class BeaconCarWashReplacementCodeRepositoryTest {

    @Test
    public void theReplacementCodeIsAskedForTheWashCodeAtTheStationsSite() {
        List<Object> asked = new ArrayList<>();
        Result answer = new Success<>(new BeaconCarWashReplacementCodeState("R-55"), DataStatus.REMOTE);
        // The proxy logs the method name and its arguments, and answers every call with the same
        // prepared result.
        ProfileRemoteSource source = (ProfileRemoteSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProfileRemoteSource.class}, (p, method, args) -> {
                    asked.add(method.getName());
                    asked.addAll(Arrays.asList(args));
                    return answer;
                });
        BeaconCarWashReplacementCodeRepository useCase = new BeaconCarWashReplacementCodeRepository(source);
        // Params must be set before execute; the wash code "1234" and site "site-9" reach
        // fetchAddress in that order.
        useCase.setParams(new ReplacementCodeParams("1234", "site-9"));
        List<Object> emitted = new ArrayList<>();
        useCase.execute(emitted::add, null);

        assertEquals(Arrays.asList("fetchAddress", "1234", "site-9"), asked);
        // assertSame shows the very object from the source is emitted, not a mapped or rebuilt
        // result.
        assertSame(answer, emitted.get(0));
    }
}
