/*
 * Builds the payment attach page's address through WebViewUrlUseCase. Each dependency is a proxy
 * that answers one method and gives null for all others. url runs the use case once and returns
 * the last value it emitted. The tests check the query string for a card on file, and the errors
 * for a missing sign-in or a method without a page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class WebViewUrlUseCaseTest {

    private final List<Object> emitted = new ArrayList<>();

    /**
     * The named method returns answer and any other method returns null, whatever the arguments.
     */
    private <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals(method) ? answer : null));
    }

    /** The attach page's address for a method, with a signed-in user (token t-1) on device d-1. */
    private Object url(USPaymentMethodEnum method, String kountSessionId, Result token) {
        BuildConfigProvider build = (BuildConfigProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BuildConfigProvider.class},
                (p, m, a) -> m.getName().equals("getVersionName") ? new Success<>("7.10.0", DataStatus.LOCAL)
                        : m.getName().equals("getLocale") ? new Success<>(Locale.US, DataStatus.LOCAL) : null);
        // The location source always fails, so the expected address, which has no location part,
        // shows that a failed fix does not stop the page.
        WebViewUrlUseCase useCase = new WebViewUrlUseCase(fake(ContactRepository.class, "forceRefreshToken", token),
                fake(DeviceLocationRepository.class, "getLocalLocation", new ErrorResult<>(null, "no fix", null, 4)), null, build,
                fake(BuildEnvironmentProvider.class, "getConfig", new DeviceInfo("d-1", "Pixel", "14", "Build=x", null)));
        useCase.params = new WidgetParams("https://pay.example/attach", method, "com.example.app", kountSessionId);
        useCase.execute(emitted::add, null);
        // emitted is shared by every call in one test, so the last element is this call's result.
        return emitted.get(emitted.size() - 1);
    }

    @Test
    public void aCardOnFilePageTakesTheTokenDeviceAndFraudSessionWithoutALocation() {
        Object result = url(USPaymentMethodEnum.CARD_ON_FILE, "k-9", new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE));

        // Worked through: token t-1 comes from the token result, d-1 from the DeviceInfo, 7.10.0
        // from getVersionName, en from Locale.US, and k-9 is the session id passed in.
        assertEquals("https://pay.example/attach?token=t-1&deviceId=d-1&appVersion=7.10.0&appBundleId=com.example.app"
                + "&language=en&kountSessionId=k-9&os=Android", ((Success<?>) result).data);
    }

    @Test
    public void withoutASignedInUserOrForAMethodWithoutAPageItIsAnError() {
        assertTrue(url(USPaymentMethodEnum.CARD_ON_FILE, null, new ErrorResult<>(null, "signed out", null, 4)) instanceof ErrorResult);
        // The token succeeds here, so the error comes from GOOGLE_PAY alone.
        assertTrue(url(USPaymentMethodEnum.GOOGLE_PAY, null, new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE)) instanceof ErrorResult);
    }
}
