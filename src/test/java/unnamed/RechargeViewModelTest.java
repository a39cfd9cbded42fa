/*
 * Builds a RechargeViewModel whose interface collaborators are dynamic proxies. Every call is
 * logged into one shared list, and the two use cases neither run nor answer. Each test calls the
 * session look-up or start-answer callback directly with a Success or ErrorResult. It then
 * compares the whole log, so both the order of calls and their arguments are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The EV recharge authorization: active sessions first, then the start-charge answer, handed to the flow. */
public class RechargeViewModelTest {

    /**
     * Shared call log. Each proxied call appends its method name, then each argument, so
     * selectOption with one null argument adds the two entries "selectOption" and null.
     */
    private final List<Object> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        // Every proxied method returns null, so callers get no value back. A method with no
        // arguments logs only its name.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return null;
        });
    }

    /**
     * A use case whose execute neither runs anything nor calls back, so no answer reaches the view
     * model through it.
     */
    private static UseCase<Object, Object> useCase() {
        return new UseCase<Object, Object>() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                return null;
            }
        };
    }

    private final RechargeViewModel viewModel = new RechargeViewModel(fake(SurveyCallbacks.class), fake(EvRechargeFlow.class),
            fake(EvRechargePaymentData.class), useCase(), useCase(), new NavigationDelegate(null), fake(SelectBuilder.class));

    @Test
    public void anActiveSessionShowsTheMultipleSessionsStep() {
        // A non-empty session list only asks the flow for its next step; nothing else is logged.
        new SessionLookupFunction(viewModel, "kount-1", 1).invoke(new Success<>(Collections.singletonList("session"), DataStatus.REMOTE));
        assertEquals(Collections.singletonList("showNextStep"), calls);
    }

    @Test
    public void aFailedLookupOrAMissingStationShowsTheAuthorizationErrorWithoutStatus() {
        new SessionLookupFunction(viewModel, "kount-1", 1).invoke(new ErrorResult<>(null, null, null, 7));
        // No active session, but the flow has no station yet: the charge can't be requested.
        new SessionLookupFunction(viewModel, "kount-1", 1).invoke(new Success<>(Collections.emptyList(), DataStatus.REMOTE));
        // The failed look-up logs selectOption with null. The empty success reads the navigator,
        // its view model and its view state looking for the station, finds none, and logs the same
        // selectOption with null.
        assertEquals(Arrays.asList("selectOption", null, "getNavigator", "getViewModel", "getViewState", "selectOption", null), calls);
    }

    @Test
    public void theStartAnswerOpensChargingOrShowsTheChargersStatus() {
        StationInfo accepted = new StationInfo("auth-1", new Availability(CommandResponseType.START_CPO_ACCEPTED, null, null));
        // An accepted answer without a status key hands the whole StationInfo to setAuthResponse.
        new StartSessionResultCallback(viewModel).invoke(new Success<>(accepted, DataStatus.REMOTE));
        Availability busy = new Availability(CommandResponseType.START_CPO_ACCEPTED, CommandStatusKey.BUSY_CHARGER, null);
        new StartSessionResultCallback(viewModel).invoke(new Success<>(new StationInfo("auth-2", busy), DataStatus.REMOTE));
        // With a status key on the answer, the callback selects its Availability instead of
        // setting the auth response, so the log ends with selectOption and busy.
        assertEquals(Arrays.asList("setAuthResponse", accepted, "selectOption", busy), calls);
    }
}
