/*
 * Tests the car wash codes presenter and the LoadFormsUseCase beneath it, with every store and the
 * view replaced by proxies that log each method name into one shared list. The first test checks
 * the order of the codes on screen and the calls from start to showing. The second runs the use
 * case alone on a remote balance and checks that it sends the items' codes and emits a refreshed
 * balance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarwashCodesPresenterTest {

    /**
     * Method names from every fake, the view and the invoker included, in call order.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * The first argument of each sendBatch call.
     */
    private final List<Object> emitted = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            return answer.apply(method.getName(), args);
        });
    }

    private LoadFormsUseCase useCase(Result codes, Result... balances) {
        // Balances are served as a queue: each remote source call except sendBatch takes the next
        // one, and the last stays to answer every later call.
        List<Result> stored = new ArrayList<>(Arrays.asList(balances));
        ContactRepository contacts = fake(ContactRepository.class, (name, args) ->
                new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE));
        // The payment store returns the same codes result whatever is asked.
        ItemRepository payments = fake(ItemRepository.class, (name, args) -> codes);
        ProfileRemoteSource carWash = fake(ProfileRemoteSource.class, (name, args) -> {
            if (name.equals("sendBatch")) {
                emitted.add(args[0]);
                return new Success<>(Boolean.TRUE, DataStatus.REMOTE);
            }
            return stored.size() > 1 ? stored.remove(0) : stored.get(0);
        });
        return new LoadFormsUseCase(contacts, payments, carWash);
    }

    private static CarWashCode code(String code, Date expiry) {
        return new CarWashCode(1, code, expiry, "t1", "s1", "1 Main St", "Shell Main", "Calgary", "42", null);
    }

    @Test
    public void theScreenListsTheCodesSoonestExpiryFirstAndNoneShowsTheEmptyState() {
        long now = System.currentTimeMillis();
        CarWashCode later = code("B", new Date(now + 2 * 86_400_000L));
        CarWashCode sooner = code("A", new Date(now + 86_400_000L));
        CarWashCode expired = code("C", new Date(now - 86_400_000L));
        List<Object> shown = new ArrayList<>();
        PaymentMethodsView view = fake(PaymentMethodsView.class, (name, args) -> {
            // Only calls with arguments are recorded, so shown holds just what the view was given.
            if (args != null) shown.add(args[0]);
            return null;
        });
        SelectBuilder invoker = fake(SelectBuilder.class, (name, args) -> {
            if (name.equals("invoke")) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        });
        Result emptyBalance = new Success<>(new BeaconCarWashBalance(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                DataStatus.REMOTE);

        // Codes given as later, expired and sooner reach the view as expired, sooner and later.
        new CarwashCodesPresenter(view, useCase(new Success<>(Arrays.asList(later, expired, sooner), DataStatus.REMOTE), emptyBalance),
                new IntentRouter(RuntimeEnvironment.getApplication()), invoker).onStart();
        assertEquals(Collections.singletonList(Arrays.asList(expired, sooner, later)), shown);
        // Loading is hidden and the codes are shown before fetchFeatureFlags is called.
        assertEquals(Arrays.asList("invoke", "forceRefreshToken", "fetchPaymentMethods", "fetchStatus", "hideLoading", "showPaymentMethods", "fetchFeatureFlags"), calls);

        calls.clear();
        new CarwashCodesPresenter(view, useCase(new Success<>(Collections.emptyList(), DataStatus.REMOTE), emptyBalance),
                new IntentRouter(RuntimeEnvironment.getApplication()), invoker).onStart();
        // With no codes the view is dismissed; one more call follows, hence second to last.
        assertEquals("dismiss", calls.get(calls.size() - 2));
    }

    @Test
    public void aRemoteBalanceIsRefreshedAfterSendingItsItemCodesAndEmittedAgain() {
        BeaconCarWashItem single = new BeaconCarWashItem(5.0, "W-1", 1, 7, null, 70, null, 3, new Date(), BeaconCarWashBalanceProductState.UNUSED,
                "Ultimate wash", null, false, null, null);
        BeaconCarWashItem pass = new BeaconCarWashItem(30.0, "P-9", 1, 8, null, 80, null, 4, new Date(), BeaconCarWashBalanceProductState.ACTIVE,
                "30 days pass", null, false, null, null);
        Result first = new Success<>(new BeaconCarWashBalance(new ArrayList<>(Collections.singletonList(single)), new ArrayList<>(),
                new ArrayList<>(Collections.singletonList(pass)), new ArrayList<>()), DataStatus.REMOTE);
        Result refreshed = new Success<>(new BeaconCarWashBalance(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                DataStatus.REMOTE);
        // Trace: fetchStatus and fetchFeatureFlags take the two copies of first, sendBatch is
        // answered directly, and the final fetchStatus gets refreshed.
        LoadFormsUseCase useCase = useCase(null, first, first, refreshed);
        useCase.setParams(new LoadParams(false, true, false, false));
        List<Object> results = new ArrayList<>();
        useCase.execute(results::add, null);

        assertEquals(Arrays.asList("fetchStatus", "fetchFeatureFlags", "sendBatch", "fetchStatus"), calls);
        // The sent codes are the single wash's W-1, then the pass's P-9.
        assertEquals(Arrays.asList("W-1", "P-9"), emitted.get(0));
        // Two results: the first balance with its single wash, then the refreshed one, whose lists
        // are empty.
        assertEquals(2, results.size());
        assertEquals(Collections.singletonList(single), ((BalanceWrapper) ((Success) results.get(0)).data).singleWashes);
        assertEquals(Collections.emptyList(), ((BalanceWrapper) ((Success) results.get(1)).data).thirtyDayPasses);
    }
}
