/*
 * Checks that SplashResultHandler turns scenario results into navigation calls. The
 * SplashViewModel is built from fakes: null-answering proxies, and NoUseCase instances that never
 * emit. The navigator proxy records each method name, with its first argument, into routes. The
 * test hands the handler two Success results and compares the recorded routes in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.splash.SimCardState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Where the splash goes with its scenario's answer (under Robolectric: the use-case invoker's dispatcher is Android's). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashResultHandlerTest {
    /**
     * Entries read "methodName firstArg", or the bare name for calls without arguments.
     */
    private final List<String> routes = new ArrayList<>();

    @Test
    public void theWelcomeAndTheForcedUpdateOpenTheirScreens() {
        TermsAndPrivacy terms = new TermsAndPrivacy(new TermsAndPrivacy.Document("Terms", "https://example.com/terms"),
                new TermsAndPrivacy.Document("Privacy", "https://example.com/privacy"));
        SplashResultHandler handler = new SplashResultHandler(splash(), false);
        handler.invoke(new Success<>(new WelcomeScreenScenario(terms, SimCardState.SIM_DETECTED), DataStatus.LOCAL));
        handler.invoke(new Success<>(new ForceUpdateScenario("12"), DataStatus.LOCAL));
        // The welcome route records the terms through string concatenation, and the forced update
        // records the version string.
        assertEquals(List.of("openWelcome " + terms, "goToForceUpdate 12"), routes);
    }

    private SplashViewModel splash() {
        SplashNavigation navigator = (SplashNavigation) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashNavigation.class},
                (proxy, method, args) -> {
                    // args is null for methods without parameters; otherwise only the first
                    // argument is kept.
                    routes.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        return new SplashViewModel(proxy(SplashView.class), new NoUseCase<>(), proxy(DeepLinkHandler.class), proxy(SimCardView.class), navigator,
                new NoUseCase<>(), new UseCaseInvoker(), new NoUseCase<>(), new NoUseCase<>(), LazyKt.lazyOf(proxy(StaticConfigurationContract.class)));
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        // Every method of the proxy returns null.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    /**
     * execute returns Unit without touching the collector, so these use cases never produce a
     * result.
     */
    private static final class NoUseCase<P, T> extends UseCase2<P, T> {
        @Override
        public Object execute(Collector collector, Continuation2 continuation) {
            return UnitValue.INSTANCE;
        }
    }
}
