/*
 * Checks that the in-progress view model, once its screen is ready, sends the running wash to the
 * profile source and passes on the result. With no wash info it does nothing. The fakes and the
 * invoker all write into one shared log, so a test reads calls and results in the order they
 * happened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class CarWashInProgressViewModelTest {

    /**
     * Log in call order: each fake method's name, then its arguments, then any result the
     * invoker's callback receives.
     */
    private final List<Object> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return answer;
        });
    }

    private CarWashInProgressViewModel viewModel(CarWashInfo info) {
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, method, args) -> {
                    // Runs the use case on the test thread at once, so its result is logged before
                    // onViewReady returns.
                    if (method.getName().equals("execute")) ((UseCase) args[0]).execute(value -> calls.add(value), null);
                    return null;
                });
        return new CarWashInProgressViewModel(new BeaconCarWashRepository(fake(ProfileRemoteSource.class, new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE))),
                fake(Clearable.class, null), () -> info, new NavigationBridge(null), invoker);
    }

    @Test
    public void theRunningWashIsReportedWithItsBeaconStateOnceTheScreenIsReady() {
        viewModel(new CarWashInfo("wash-7", "CODE-1", BeaconProviderState.IMMEDIATE)).onViewReady();
        assertEquals(Arrays.asList("fetchSettings", "wash-7", "CODE-1", "immediate"), calls.subList(0, 4));
        // Five entries: the method name, its three arguments and the one emitted result.
        assertEquals(5, calls.size());

        calls.clear();
        viewModel(null).onViewReady();
        assertEquals(Collections.emptyList(), calls);
    }
}
