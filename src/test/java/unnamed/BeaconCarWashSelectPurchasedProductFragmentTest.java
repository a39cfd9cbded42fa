/*
 * Robolectric tests for the purchased product step of the car wash start flow. launch gives a
 * router fake the user's balance, the has-subscription flag and a station at site "site-7", and
 * runs the real presenter from ScreensModule with a real UseCaseInvoker. It returns the list
 * adapter, which the tests flatten with rows into readable strings. Every call on a fake is logged
 * into calls, which shows what the presenter reads first and what it sends on when a row is
 * picked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The car wash start flow's purchased product step with its real presenter (ScreensModule) in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashSelectPurchasedProductFragmentTest {

    /**
     * Every call on any fake in this file appends its method name and then each argument.
     */
    private final List<Object> calls = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A fake whose methods answer by name (null when not named) and note their calls. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return answers.get(method.getName());
        });
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private static BeaconCarWashItem pass(String name, boolean limitReached) {
        // Builds an ACTIVE pass with code "K-" plus its name and progress "3" of "10" washes;
        // limitReached sets whether it has hit its limit.
        return new BeaconCarWashItem(null, "K-" + name, 1, 7, null, null, new ProductProgress("3", "10", "washes"), 2, null,
                BeaconCarWashBalanceProductState.ACTIVE, name, null, limitReached, null, null);
    }

    private static CarWashCode code(String code, String storeNumber) {
        // The store number decides whether a code belongs to the current station: "site-7" matches
        // the station set in launch, anything else does not.
        return new CarWashCode(5, code, null, "t-1", "s-1", "1 Main St", "Main St", "Springfield", storeNumber, null);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private PurchasedCarWashProductAdapter launch(BalanceWrapper balance, boolean hasSubscription) {
        Station station = new Station("site-7", StationTypes.SHELL_STATIONS, "Shell Main St", "1 Main St", null, null,
                null, null, 0, 0, null, null, null, null);
        Module module = new Module(false);
        single(module, BeaconCarWashSelectPurchasedProductRouter.class, fake(BeaconCarWashSelectPurchasedProductRouter.class,
                Map.of("getNavigationResult", balance, "isFromBalance", hasSubscription, "getCurrentResult", station)));
        single(module, SelectBuilder.class, new UseCaseInvoker());
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, Map.of())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        BeaconCarWashSelectPurchasedProductFragment fragment = new BeaconCarWashSelectPurchasedProductFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The test reads the rows through the adapter's items rather than through views, so no
        // layout pass is needed.
        return (PurchasedCarWashProductAdapter) fragment.getBinding().beaconCarWashSelectPurchasedProductRecycler.getAdapter();
    }

    private static List<String> rows(PurchasedCarWashProductAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (BeaconCarWashPurchasedProductViewModel item : adapter.getItems()) {
            // Code rows print their code, with " (disabled)" when they can't be picked; every
            // other row prints its type and main text.
            rows.add(item.type == BeaconCarWashPurchasedProductViewModelType.CAR_WASH ? item.codeNumber + (item.isDisabled ? " (disabled)" : "") : item.type + ":" + item.mainText);
        }
        return rows;
    }

    @Test
    public void thisStationsCodesComeFirstAndPickingOneGoesOnInTheFlow() {
        // The BalanceWrapper lists hold, in order, station codes, single washes, flex passes,
        // 30-day passes and subscriptions.
        BalanceWrapper balance = new BalanceWrapper(List.of(code("P97-HERE", "site-7"), code("P97-AWAY", "site-9")),
                List.of(pass("Single", false)), List.of(), List.of(), List.of(), true);
        PurchasedCarWashProductAdapter adapter = launch(balance, false);

        // The code whose store number matches this station comes first under the single wash
        // divider; the other station's code and the single wash pass follow under the
        // not-available divider, both disabled.
        assertEquals(Arrays.asList("HEADER:" + text(R.string.car_wash_select_title),
                "DIVIDER:" + text(R.string.car_wash_select_single_divider), "P97-HERE",
                "DIVIDER:" + text(R.string.car_wash_select_not_available_divider), "P97-AWAY (disabled)", "K-Single (disabled)"), rows(adapter));
        // The presenter first reads the balance, then the subscription flag, then the station.
        assertEquals(Arrays.asList("getNavigationResult", "isFromBalance", "getCurrentResult"), calls.subList(0, 3));

        calls.clear();
        BeaconCarWashPurchasedProductViewModel here = adapter.getItems().get(2);
        // The code's row names the station where it is valid.
        assertTrue(here.secondaryText, here.secondaryText.contains("1 Main St, Springfield"));
        adapter.getOnItemClick().invoke(here, 2);

        assertEquals("showPurchasedProduct", calls.get(calls.size() - 3));
        // The last logged call is showPurchasedProduct with the picked row and false.
        assertEquals(Arrays.asList(here, false), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void aFlexPassShowsTheWashesItHasLeft() {
        BalanceWrapper balance = new BalanceWrapper(List.of(), List.of(), List.of(pass("Flex", false)), List.of(), List.of(), true);
        List<BeaconCarWashPurchasedProductViewModel> items = launch(balance, true).getItems();
        BeaconCarWashPurchasedProductViewModel flex = items.get(items.size() - 1);

        assertEquals("K-Flex", flex.codeNumber);
        // The main text is the pass name, a space, and the remaining washes string filled with
        // "3", the used count from ProductProgress.
        assertEquals("Flex " + RuntimeEnvironment.getApplication().getString(R.string.car_wash_select_remaining, "3"), flex.mainText);
        assertTrue(flex.mainText, flex.mainText.contains("3"));
    }

    @Test
    public void aSubscriberSeesTheSubscriptionFirstAndOtherStationsCodesLast() {
        BalanceWrapper balance = new BalanceWrapper(List.of(code("P97-AWAY", "site-9")),
                List.of(), List.of(), List.of(), List.of(pass("Monthly", true)), true);
        PurchasedCarWashProductAdapter adapter = launch(balance, true);

        // The subscription comes first, disabled because its limit is reached, then the
        // already-used notice; the other station's code goes last under the not-available divider.
        assertEquals(Arrays.asList("HEADER:" + text(R.string.car_wash_select_title),
                "DIVIDER:" + text(R.string.car_wash_product_subscription_divider), "K-Monthly (disabled)",
                "INLINE_NOTIFICATION:" + text(R.string.car_wash_product_subscription_already_used),
                "DIVIDER:" + text(R.string.car_wash_select_not_available_divider), "P97-AWAY (disabled)"), rows(adapter));
    }

    @Test
    public void aThirtyDayPassAtItsLimitShowsDisabledWithTheLimitNotice() {
        BalanceWrapper balance = new BalanceWrapper(List.of(), List.of(), List.of(), List.of(pass("Thirty", true)), List.of(), true);

        // The 30-day pass at its limit shows disabled under its own divider and gets the same
        // already-used notice as a subscription.
        assertEquals(Arrays.asList("HEADER:" + text(R.string.car_wash_select_title),
                "DIVIDER:" + text(R.string.car_wash_select_30_divider), "K-Thirty (disabled)",
                "INLINE_NOTIFICATION:" + text(R.string.car_wash_product_subscription_already_used)), rows(launch(balance, true)));
    }
}
