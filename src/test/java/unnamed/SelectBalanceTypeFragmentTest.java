/*
 * Hosts SelectBalanceTypeFragment in a Robolectric FragmentActivity after loading ScreensModule
 * plus a test module into the global Koin container. The test module's proxies return fixed
 * results. The account store gives an ID token, the item store gives one car wash code expiring a
 * day ahead, the profile source gives an error, and the navigator records each method name into
 * the flow list. The invoker runs only the balance use case, and the static configuration proxy
 * switches subscriptions per test. The tests check which cells show and how the physical pass cell
 * and the nearest-station card respond.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car wash balance flow's balance type step with its presenter from ScreensModule, the real balance use case over fake stores, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectBalanceTypeFragmentTest {

    /**
     * Names of navigator calls, in call order, for the click assertion.
     */
    private final List<Object> flow = new ArrayList<>();

    @After
    public void tearDown() {
        // Stops the Koin context that launch started or reused, so the next test's modules load
        // into a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Object methods get working answers: equals by identity, hashCode 0, and toString the
        // interface's simple name. Every other method goes to the answer function with its name
        // and arguments.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    /**
     * Registers value as a root-scope singleton under type, built from Koin's definition classes
     * directly in Java. The definition's lambda returns the same instance on each resolution.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private SelectBalanceTypeBinding launch(boolean subscriptionsEnabled) {
        // The expiry is 86,400,000 ms ahead of now, which is one day.
        Result codes = new Success<>(Collections.singletonList(new CarWashCode(5, "P97-SOON", new Date(System.currentTimeMillis() + 86_400_000L),
                "t-1", "s-1", "1 Main St", "Shell Main St", "Springfield", "site-7", null)), DataStatus.REMOTE);
        // A failed result that the profile source returns for every call.
        Result down = new ErrorResult<>(new IllegalStateException("down"), null, null, 6);
        LoadFormsUseCase useCase = new LoadFormsUseCase(
                fake(ContactRepository.class, (name, args) -> new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE)),
                fake(ItemRepository.class, (name, args) -> codes),
                fake(ProfileRemoteSource.class, (name, args) -> down));
        Module module = new Module(false);
        single(module, SelectBalanceTypeNavigator.class, fake(SelectBalanceTypeNavigator.class, (name, args) -> {
            flow.add(name);
            return null;
        }));
        single(module, LoadFormsUseCase.class, useCase);
        // The stations and taxes use cases, which the fake invoker never runs.
        single(module, StationsFetcher.class, new StationsFetcher(null, null, null));
        single(module, AccountLookupFlow.class, new AccountLookupFlow(null, null));
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            // Only calls that pass this balance use case run it, and each emitted value goes to
            // the callback in args[1]. Other use cases are never answered, which leaves the
            // nearest station still loading in the second test.
            if (name.equals("invoke") && args[0] == useCase) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        }));
        // A Payments config of mostly empty or null values; on this proxy only getPayments is
        // answered, and every other call returns null.
        Payments payments = new Payments(false, Collections.emptyList(), 0, "", null, null, Collections.emptyList(), Collections.emptyList(), null, true, null, null);
        single(module, DynamicConfigurationContract.class, fake(DynamicConfigurationContract.class, (name, args) -> name.equals("getPayments") ? payments : null));
        // Only isCarWashSubscriptionEnabled is answered, with the flag passed to launch.
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) -> name.equals("isCarWashSubscriptionEnabled") ? subscriptionsEnabled : null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        // Starts Koin only when no context is running, since Koin refuses to start a second one.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so its views inflate with the app's style
        // attributes.
        activity.setTheme(R.style.AppTheme);
        SelectBalanceTypeFragment fragment = new SelectBalanceTypeFragment();
        // commitNow adds the fragment to the content view synchronously, so its binding exists
        // when launch returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    @Test
    public void reloadIsOfferedForTheUsersCodesAndThePhysicalPassChecksTheCamera() {
        SelectBalanceTypeBinding binding = launch(false);

        assertTrue(binding.selectBalanceTypeBuyInAppCell.isShown());
        // With subscriptions off, the user's one code leads to both the buy cell and the reload
        // cell being shown.
        assertTrue(binding.selectBalanceTypeReloadCell.isShown());
        // The click reaches the navigator proxy, which logs the method name into flow.
        binding.selectBalanceTypePhysicalPassCell.performClick();
        assertTrue(flow.contains("navigateToPhysicalPass"));
    }

    @Test
    public void whileTheNearestStationLoadsItsCardActionIsGreyedOut() {
        SelectBalanceTypeBinding binding = launch(false);

        ShellActionButton action = binding.nearestStationCardAction.findViewById(R.id.shellCardActionButton);
        // DISABLE is the greyed-out color; the button is looked up inside the card by its id.
        assertEquals(ShellActionButton.Color.DISABLE, action.getColor());
    }

    @Test
    public void withSubscriptionsCodesAloneOfferNoReload() {
        SelectBalanceTypeBinding binding = launch(true);

        assertTrue(binding.selectBalanceTypeBuyInAppCell.isShown());
        // With subscriptions on, the same single code leaves the reload cell hidden while buying
        // is still offered.
        assertEquals(false, binding.selectBalanceTypeReloadCell.isShown());
    }
}
