/*
 * Checks what PaymentViewModel.onResume does with a pending paymentError. presenter wires it to
 * proxies: an analytics client that records each trackEvent's name and parameters, and a
 * PaymentsView that returns the given station as the selected method. The other collaborators are
 * no-op fakes. A timeout error is expected to be reported as Payments_Technical_Issue; an error
 * that offers a retry supplier has it run, and nothing is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PaymentViewModelTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Paired with events by index; both lists are shared by every presenter that a test builds.
     */
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(PaymentViewModelTest.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    @SuppressWarnings("unchecked")
    private PaymentViewModel presenter(Station selected) {
        AnalyticsClient host = proxy(AnalyticsClient.class, (p, m, a) -> {
            if (m.getName().equals("trackEvent")) {
                events.add((String) a[0]);
                params.add((Map<String, String>) a[1]);
            }
            return null;
        });
        // Every toggle answers null or false.
        ConfigToggle toggle = new ConfigToggle() {
            public Boolean getEvOverride() { return null; }
            public void setEvOverride(Boolean evOverride) { }
            public boolean isEvAvailable() { return false; }
            public boolean isCanadaEvAvailable() { return false; }
        };
        // Every method other than getSelectedMethod returns null.
        PaymentsView paymentsView = proxy(PaymentsView.class, (p, m, a) -> m.getName().equals("getSelectedMethod") ? selected : null);
        return new PaymentViewModel(proxy(SubscriptionListView.class, (p, m, a) -> null), paymentsView, code -> null,
                new USPaymentsAnalytics(host, toggle), new NavigatorImpl(null), proxy(SelectBuilder.class, (p, m, a) -> null));
    }

    private static Station station(String id) {
        // Only the id is read by these tests.
        return new Station(id, null, null, null, null, null, null, null, 0, 0, null, null, null, null);
    }

    @Test
    public void withoutARetryTheErrorIsReportedWithTheSelectedStation() {
        PaymentViewModel presenter = presenter(station("12345"));
        presenter.paymentError = new TimeoutErrorConfig();
        presenter.onResume();
        assertEquals(Collections.singletonList("Payments_Technical_Issue"), events);
        // The selected station's id is sent as GSD_ID.
        assertEquals("12345", params.get(0).get("GSD_ID"));

        PaymentViewModel noStation = presenter(null);
        noStation.paymentError = new TimeoutErrorConfig();
        noStation.onResume();
        // Because the lists are shared, the second presenter's report sits at index 1; with no
        // station selected, GSD_ID is left out.
        assertFalse(params.get(1).containsKey("GSD_ID"));
    }

    @Test
    public void aRetryActionRunsInsteadOfTheReport() {
        List<String> ran = new ArrayList<>();
        PaymentViewModel presenter = presenter(station("12345"));
        // getFlowStates returns a supplier that records "retry"; onResume is expected to call it
        // instead of tracking the event.
        presenter.paymentError = proxy(PaymentsScreenNavigator.class, (p, m, a) -> m.getName().equals("getFlowStates")
                ? (ResultSupplier<UnitValue>) () -> { ran.add("retry"); return UnitValue.INSTANCE; } : null);
        presenter.onResume();
        assertEquals(Collections.singletonList("retry"), ran);
        assertTrue(events.isEmpty());
    }
}
