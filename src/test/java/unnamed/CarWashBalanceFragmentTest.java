/*
 * Robolectric tests that show the car wash balance screen inside a plain FragmentActivity, with
 * Koin serving ScreensModule plus a test module whose stores, navigation and use case runner are
 * dynamic proxies. launch builds one wash pass and one code, registers every dependency, starts
 * Koin if needed, attaches the fragment and returns the list's adapter. The navigation proxy
 * appends each call's name and arguments to flow, and the remote source's deleteItem appends its
 * first argument to removed and answers with removal, so a test can reassign removal to steer
 * later deletions. tearDown stops Koin after each test so the next launch starts from an empty
 * context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsUserType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The car wash balance overview with its presenter from ScreensModule, the real balance use case over fake stores, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarWashBalanceFragmentTest {

    /**
     * Navigation calls as one flat sequence, each method name followed by its arguments, so index
     * 0 is the first call's name and index 1 its first argument.
     */
    private final List<Object> flow = new ArrayList<>();
    /**
     * First argument of each deleteItem call, in call order.
     */
    private final List<Object> removed = new ArrayList<>();
    /**
     * Read by the fake source at call time, so reassigning it mid-test changes only deletions made
     * afterwards.
     */
    private Result removal = new Success<>(Boolean.TRUE, DataStatus.REMOTE);
    /**
     * Kept by launch so tests can reach the fragment's binding and view model.
     */
    private CarWashBalanceFragment fragment;

    @After
    public void tearDown() {
        // Without this the global Koin context and its loaded singletons would outlive the test
        // and leak into the next launch.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Object methods are answered inside the proxy (equals by identity, hashCode as 0, toString as
     * the interface's simple name) so proxies behave in collections and messages; every other call
     * goes to answer with its name and arguments, where args is null for no-argument methods.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    /**
     * Registers value as a root-scope singleton keyed by type; the factory lambda ignores scope
     * and parameters and hands back the same instance on every lookup.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * Dependencies are registered first, Koin is started and loaded, and only then is the activity
     * built and the fragment attached, since the fragment resolves its presenter from Koin when it
     * is created.
     */
    @SuppressWarnings("unchecked")
    private PurchasedCarWashProductAdapter launch() {
        // The Date one day (86,400,000 ms) after now keeps the code dated in the future whenever
        // the test runs.
        CarWashCode code = new CarWashCode(5, "P97-1", new Date(System.currentTimeMillis() + 86_400_000L), "t-1", "s-1", "1 Main St", "Shell Main St", "Springfield", "site-7", null);
        BeaconCarWashItem wash = new BeaconCarWashItem(5.0, "W-1", 1, 7, null, 70, null, 3, new Date(), BeaconCarWashBalanceProductState.ACTIVE,
                "Ultimate wash", null, false, null, null);
        // Every call, whatever its name, answers with the same locally read id token.
        ContactRepository contacts = fake(ContactRepository.class, (name, args) -> new Success<>(new IdTokenHolder("id-token"), DataStatus.LOCAL));
        // Every call answers with a list holding only the one code.
        ItemRepository payments = fake(ItemRepository.class, (name, args) -> new Success<>(List.of(code), DataStatus.LOCAL));
        ProfileRemoteSource carWash = fake(ProfileRemoteSource.class, (name, args) -> {
            // Any call other than deleteItem returns a balance holding only the wash; fresh
            // ArrayLists on each call keep changes to one answer out of the next.
            if (!name.equals("deleteItem")) return new Success<>(new BeaconCarWashBalance(
                    new ArrayList<>(List.of(wash)), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()), DataStatus.LOCAL);
            removed.add(args[0]);
            return removal;
        });
        Module module = new Module(false);
        single(module, ContactRepository.class, contacts);
        single(module, ItemRepository.class, payments);
        single(module, ProfileRemoteSource.class, carWash);
        single(module, NavigationCallbacks.class, fake(NavigationCallbacks.class, (name, args) -> {
            flow.add(name);
            if (args != null) flow.addAll(Arrays.asList(args));
            return null;
        }));
        // The real interactor wraps the same proxy, so balance loads and deletions both reach the
        // answers above.
        single(module, BeaconCarWashBalanceInteractor.class, new BeaconCarWashBalanceInteractor(carWash));
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            // Runs the use case synchronously and passes its value to the callback given as the
            // second argument, so results reach the presenter before launch returns; calls other
            // than invoke do nothing.
            if (name.equals("invoke")) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        }));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        GeneralSettings settings = new GeneralSettings(Collections.emptyList(), "", "", "yyyy-MM-dd", "", SettingsUserType.USER_DATA_MILES, "", null, null);
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) -> name.equals("getGeneralSettings") ? settings : null));
        single(module, LanguageMarketTagContract.class, fake(LanguageMarketTagContract.class, (name, args) -> name.equals("getLocale") ? Locale.US : null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup so views inflated during onCreate resolve the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        fragment = new CarWashBalanceFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist when the
        // next line reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (PurchasedCarWashProductAdapter) fragment.getBinding().beaconCarWashCheckBalanceRecycler.getAdapter();
    }

    /**
     * Keeps only CAR_WASH rows' code numbers, in list order, so assertions see passes and codes
     * without other row types.
     */
    private static List<String> passes(List<BeaconCarWashPurchasedProductViewModel> items) {
        List<String> codes = new ArrayList<>();
        for (BeaconCarWashPurchasedProductViewModel item : items) {
            if (item.type == BeaconCarWashPurchasedProductViewModelType.CAR_WASH) codes.add(item.codeNumber);
        }
        return codes;
    }

    @Test
    public void theBalanceIsListedAndAPassOpensItsDetailsInTheFlow() {
        PurchasedCarWashProductAdapter adapter = launch();
        // The wash pass W-1 is listed before the code P97-1.
        assertEquals(Arrays.asList("W-1", "P97-1"), passes(adapter.getItems()));
        // The code's row names the station where it is valid.
        String valid = adapter.getItems().get(adapter.getItems().size() - 1).secondaryText;
        // The text itself is the failure message, so a mismatch shows what was rendered.
        assertTrue(valid, valid.contains("1 Main St, Springfield"));

        // Skips any leading rows that are not CAR_WASH to find the pass's position.
        int row = 0;
        while (adapter.getItems().get(row).type != BeaconCarWashPurchasedProductViewModelType.CAR_WASH) row++;
        // The list lays its rows out (a linear list).
        androidx.recyclerview.widget.RecyclerView rows = fragment.getBinding().beaconCarWashCheckBalanceRecycler;
        // Robolectric runs no layout pass by itself; measuring and laying out in a 1000 by 2000
        // box creates the view holders so the row can be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        org.junit.Assert.assertNotNull(rows.findViewHolderForAdapterPosition(row));
        // The click callback is invoked directly with the row's item and position.
        adapter.getOnItemClick().invoke(adapter.getItems().get(row), row);

        assertEquals("navigateToBalanceDetail", flow.get(0));
        // The detail model handed to navigation carries the clicked pass's code.
        assertEquals("W-1", ((BeaconCarWashBalanceDetailViewModel) flow.get(1)).codeNumber);
    }

    @Test
    public void aConfirmedRemovalDropsThePassAndAFailedOneBringsTheRowsBack() {
        PurchasedCarWashProductAdapter adapter = launch();
        BeaconCarWashViewModel presenter = fragment.getViewModel();
        // The last row is the code P97-1.
        int row = adapter.getItems().size() - 1;
        BeaconCarWashPurchasedProductViewModel code = adapter.getItems().get(row);

        // The swipe selects the row; the deletion runs only when the confirm action is invoked
        // with the presenter's selected product and pending count.
        adapter.onSwiped(row);
        new ConfirmRemoveAction(presenter).invoke(presenter.selectedProduct, presenter.pendingCount);
        // The removal reached the source with the code's number, and the row left both the
        // presenter's items and the adapter.
        assertEquals(List.of("P97-1"), removed);
        assertFalse(presenter.productItems.contains(code));
        assertEquals(List.of("W-1"), passes(adapter.getItems()));

        // From here the fake source answers deletions with an error result.
        removal = new ErrorResult<>(new IllegalStateException("down"), null, null, 6);
        row = 0;
        while (adapter.getItems().get(row).type != BeaconCarWashPurchasedProductViewModelType.CAR_WASH) row++;
        adapter.onSwiped(row);
        // The swiped pass leaves the list right away, before any confirmation.
        assertEquals(List.of(), passes(adapter.getItems()));
        new ConfirmRemoveAction(presenter).invoke(presenter.selectedProduct, presenter.pendingCount);
        // The failed deletion is still recorded, after the earlier one.
        assertEquals(List.of("P97-1", "W-1"), removed);
        // After the failure the selected product is back in the presenter's items and the pass
        // reappears in the adapter.
        assertTrue(presenter.productItems.contains(presenter.selectedProduct));
        assertEquals(List.of("W-1"), passes(adapter.getItems()));
    }
}
