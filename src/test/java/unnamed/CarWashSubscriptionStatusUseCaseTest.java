/*
 * Runs the subscription status use case over two recording proxies and checks what it emits: a
 * status with the chosen subscription, or a failure passed on unchanged. The contact store answers
 * forceRefreshToken with the given token result. The payment store answers getSubscriptions with
 * the given list and logs the token string it was asked with. A token failure ends the run before
 * any subscriptions are asked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsGetCarWashUserSubscriptionStatus;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class CarWashSubscriptionStatusUseCaseTest {

    /**
     * Everything the use case emits, across all runs in a test; run returns only the latest entry.
     */
    private final List<Object> emitted = new ArrayList<>();
    /**
     * Token strings that getSubscriptions received, so a test can check the token was passed on or
     * that the store was never reached.
     */
    private final List<String> tokensAsked = new ArrayList<>();

    private Object run(Result token, Result subscriptions) {
        ContactRepository contacts = (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContactRepository.class}, (proxy, method, args) ->
                        method.getName().equals("forceRefreshToken") ? token : null);
        ItemRepository payments = (ItemRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ItemRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSubscriptions")) {
                        tokensAsked.add((String) args[0]);
                        return subscriptions;
                    }
                    return null;
                });
        new CarWashSubscriptionStatusUseCase(contacts, payments).execute(emitted::add, null);
        return emitted.get(emitted.size() - 1);
    }

    private static CarWashSubscriptionModel subscription(Integer id, UsPaymentsCarWashUserSubscriptionItemStatus status, Date renewal) {
        // Only id, status and renewal date vary; the remaining fields are fixed.
        return new CarWashSubscriptionModel(null, "p1", renewal, 3, status, null, id, "Unlimited", 30.0, "ps-1");
    }

    private static Success<IdTokenHolder> token() {
        return new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE);
    }

    @Test
    public void theLastRunningSubscriptionWinsAndACancelledOneRunsUntilItsRenewalDate() {
        Date future = new Date(System.currentTimeMillis() + 86_400_000L);
        Date past = new Date(System.currentTimeMillis() - 86_400_000L);
        CarWashSubscriptionModel active = subscription(1, UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE, null);
        CarWashSubscriptionModel cancelledRunning = subscription(2, UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED, future);
        CarWashSubscriptionModel cancelledOver = subscription(3, UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED, past);
        CarWashSubscriptionModel withoutId = subscription(null, UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE, null);

        // Trace: the active one and the cancelled one renewing tomorrow both count as running, the
        // one cancelled yesterday does not, and the one without an id is skipped. The later
        // running one in the list, id 2, wins.
        SubscriptionStatusResult result = (SubscriptionStatusResult) ((Success) run(token(),
                new Success<>(Arrays.asList(active, cancelledRunning, cancelledOver, withoutId), DataStatus.REMOTE))).data;
        assertEquals(USPaymentsGetCarWashUserSubscriptionStatus.WITH_SUBSCRIPTION, result.status);
        assertSame(cancelledRunning, result.subscription);
        // getSubscriptions receives the token holder's string, not the holder itself.
        assertEquals("id-token", tokensAsked.get(0));
    }

    @Test
    public void noListedOrNoRunningSubscriptionMeansNoActiveSubscription() {
        SubscriptionStatusResult empty = (SubscriptionStatusResult) ((Success) run(token(),
                new Success<>(new ArrayList<>(), DataStatus.REMOTE))).data;
        assertEquals(USPaymentsGetCarWashUserSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION, empty.status);
        assertNull(empty.subscription);

        Date past = new Date(System.currentTimeMillis() - 86_400_000L);
        // A cancelled subscription with no renewal date counts as over, just like one that renewed
        // yesterday.
        SubscriptionStatusResult over = (SubscriptionStatusResult) ((Success) run(token(), new Success<>(Arrays.asList(
                subscription(4, UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED, past),
                subscription(5, UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED, null)), DataStatus.REMOTE))).data;
        assertEquals(USPaymentsGetCarWashUserSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION, over.status);
    }

    @Test
    public void failuresArePassedOnAndWithoutATokenNoSubscriptionsAreAsked() {
        ErrorResult<Object> noToken = new ErrorResult<>(new IllegalStateException("signed out"), null, null, 6);
        // With the token failing, the same error object comes back and the null subscriptions are
        // never touched.
        assertSame(noToken, run(noToken, null));
        assertTrue(tokensAsked.isEmpty());

        ErrorResult<Object> down = new ErrorResult<>(new IllegalStateException("down"), null, null, 6);
        // A failing subscriptions call is also passed on as the very same object.
        assertSame(down, run(token(), down));
    }
}
