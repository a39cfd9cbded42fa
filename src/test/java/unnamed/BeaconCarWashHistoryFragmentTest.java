/*
 * Tests the car wash history list and its detail step on Robolectric, with ScreensModule's real
 * presenter over a fake back end. The contact fake supplies a token, the item fake the cached
 * location-based codes and the profile fake the balance. Each fake appends its method names and
 * arguments to calls, so tests check back-end arguments by position and analytics screen names by
 * presence. launch puts the list alone in a plain FragmentActivity with a fake history host.
 * pickOnTheFlowsHistory instead opens the whole balance flow activity on its history state, under
 * the app's own application class, and picks a row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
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

/** The car wash history screen with its real presenter (ScreensModule) and balance use case in front of a fake back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashHistoryFragmentTest {

    /**
     * A flat record of fake calls: each method name followed by each of its arguments, in call
     * order. For example, a getCachedPaymentMethods entry is followed by "jwt", false and true.
     * Analytics screen names such as "Car Wash History" also land here as arguments of the
     * analytics fake.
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
            // Object's own methods are answered without being recorded, so calls holds only
            // interface calls.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            // Map.of cannot hold null values, so a method can only answer null by being absent
            // from answers.
            return answers.get(method.getName());
        });
    }

    /**
     * Registers value as a root-scope singleton for type through a hand-built definition that
     * ignores scope and parameters and returns the same value on every lookup.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Runs use cases at once, handing their value to the screen's callback. */
    @SuppressWarnings("unchecked")
    private SelectBuilder invoker() {
        return (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class}, (p, method, args) -> {
            if (args != null && args.length == 2 && args[0] instanceof UseCase) {
                ((UseCase<?, ?>) args[0]).execute(value -> ((Function1<Object, ?>) args[1]).invoke(value), null);
            }
            // Calls that do not match the two-argument use case shape run nothing and return null.
            return null;
        });
    }

    private static BeaconCarWashItem pass(String name, BeaconCarWashBalanceProductState state) {
        // A pass whose code is "C-" plus its name, with progress "3" of "10" "washes". A null name
        // gives the code "C-null", which the untitled-pass test checks.
        return new BeaconCarWashItem(null, "C-" + name, 1, 7, null, null, new ProductProgress("3", "10", "washes"), null, null,
                state, name, null, false, null, null);
    }

    /** The screens' module and a fake back end holding the given balance and codes, in the app's Koin. */
    private void backEnd(List<CarWashCode> codes, ArrayList<BeaconCarWashItem> singles, ArrayList<BeaconCarWashItem> flex, Module module) {
        // Single and flex passes come from the arguments; the two remaining lists are always
        // empty.
        BeaconCarWashBalance balance = new BeaconCarWashBalance(singles, flex, new ArrayList<>(), new ArrayList<>());
        // The token "jwt" returned here is what the presenter then passes to
        // getCachedPaymentMethods, as the listing test checks in calls.
        single(module, ContactRepository.class, fake(ContactRepository.class,
                Map.of("forceRefreshToken", new Success<>(new IdTokenHolder("jwt"), DataStatus.LOCAL))));
        single(module, ItemRepository.class, fake(ItemRepository.class, Map.of("getCachedPaymentMethods", new Success<>(codes, DataStatus.LOCAL))));
        single(module, ProfileRemoteSource.class, fake(ProfileRemoteSource.class, Map.of("fetchFeatureFlags", new Success<>(balance, DataStatus.LOCAL))));
        single(module, SelectBuilder.class, invoker());
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, Map.of())));
        // Starts an empty Koin only when none is running, so both launch and pickOnTheFlowsHistory
        // can call this first.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
    }

    private BeaconCarWashHistoryFragment launch(List<CarWashCode> codes, ArrayList<BeaconCarWashItem> singles, ArrayList<BeaconCarWashItem> flex) {
        Module module = new Module(false);
        // Outside its flow the list reports a picked pass to a fake host.
        single(module, CarWashHistoryCallbacks.class, fake(CarWashHistoryCallbacks.class, Map.of()));
        backEnd(codes, singles, flex, module);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme goes on the activity before setup, so its views and the later fragment inflate
        // with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        BeaconCarWashHistoryFragment fragment = new BeaconCarWashHistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theBalanceIsListedWithACategoryChipEachAndAChipFiltersTheRows() {
        CarWashCode code = new CarWashCode(5, "P97-1", null, "t-1", "s-1", "1 Main St", "Main St", "Springfield", "0042", null);
        BeaconCarWashHistoryFragment fragment = launch(List.of(code),
                new ArrayList<>(List.of(pass("Single", BeaconCarWashBalanceProductState.USED))),
                new ArrayList<>(List.of(pass("Flex", BeaconCarWashBalanceProductState.ACTIVE))));
        FragmentBeaconCarWashHistoryBinding binding = fragment.getBinding();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.car_wash_history_title), binding.beaconCarWashHistoryTitle.getText().toString());
        // Takes the four entries from the first getCachedPaymentMethods: the name followed by its
        // three arguments, the token and two flags.
        assertEquals(Arrays.asList("getCachedPaymentMethods", "jwt", false, true), calls.subList(calls.indexOf("getCachedPaymentMethods"), calls.indexOf("getCachedPaymentMethods") + 4));
        assertTrue(calls.contains("Car Wash History"));
        List<ChipItem> chips = binding.carWashHistoryFilterChipGroup.getChipsData();
        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getString(R.string.car_wash_history_singlewash_toggle),
                RuntimeEnvironment.getApplication().getString(R.string.car_wash_history_flexpass_toggle)),
                Arrays.asList(chips.get(0).getText(), chips.get(1).getText()));
        // The passes come first, the location based code last; the code shares the single wash chip.
        BeaconCarWashHistoryAdapter adapter = (BeaconCarWashHistoryAdapter) binding.beaconCarWashHistoryRecycler.getAdapter();
        assertEquals(Arrays.asList("Single", "Flex", "P97-1"), Arrays.asList(adapter.getProducts().get(0).title,
                adapter.getProducts().get(1).title, adapter.getProducts().get(2).codeNumber));

        // The chip listener takes a chip index and a checked flag. Chip 0 keeps the single-wash
        // rows, including the location-based code, giving 2 rows. Chip 1 keeps only the flex pass,
        // giving 1 row, and unchecking it brings back all 3.
        binding.carWashHistoryFilterChipGroup.getOnChipClickListener().invoke(0, true);
        assertEquals(Arrays.asList(BeaconCarWashHistoryViewModeCategory.SINGLE_PASS, BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS),
                Arrays.asList(adapter.getProducts().get(0).category, adapter.getProducts().get(1).category));
        assertEquals(2, adapter.getItemCount());
        binding.carWashHistoryFilterChipGroup.getOnChipClickListener().invoke(1, true);
        assertEquals("Flex", adapter.getProducts().get(0).title);
        assertEquals(1, adapter.getItemCount());
        binding.carWashHistoryFilterChipGroup.getOnChipClickListener().invoke(1, false);
        assertEquals(3, adapter.getItemCount());
    }

    /**
     * The flow activity from the last pickOnTheFlowsHistory, kept so the test can reach its
     * fragment manager after the pick.
     */
    private FragmentActivity historyFlow;

    /** The flow opened on its history from the app's Koin with one flex pass, which is picked: its detail step. */
    private BeaconCarWashHistoryDetailFragment pickOnTheFlowsHistory(BeaconCarWashItem picked) {
        com.shell.sitibv.motorist.america.start.DeviceKeyStore.install();
        // No codes, no single passes and one flex pass. The empty extra module binds no history
        // callbacks, so the flow's own binding receives the pick.
        backEnd(List.of(), new ArrayList<>(), new ArrayList<>(List.of(picked)), new Module(false));
        // The car wash tab's navigator opens the balance flow on its history (BeaconCarWashTabNavigator.hideProgress).
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity.class)
                .putExtra("data", new BeaconCarWashBalanceFlowParams(com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState.CAR_WASH_HISTORY, null, null, 6));
        ActivityController<com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity> controller =
                Robolectric.buildActivity(com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        androidx.fragment.app.FragmentManager steps = activity.getSupportFragmentManager();
        // The host adds its first step through a transaction. Running pending transactions makes
        // the history list findable in R.id.content.
        steps.executePendingTransactions();
        BeaconCarWashHistoryFragment list = (BeaconCarWashHistoryFragment) steps.findFragmentById(R.id.content);
        androidx.recyclerview.widget.RecyclerView rows = list.getBinding().beaconCarWashHistoryRecycler;
        // Idling delivers the balance to the adapter before its row count is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // A measure and a fixed layout make the RecyclerView create view holders. Without them,
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pick makes the host replace the list with the detail step. The pending transaction
        // and posted work have to run before the detail can be looked up.
        steps.executePendingTransactions();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        historyFlow = activity;
        return (BeaconCarWashHistoryDetailFragment) steps.findFragmentById(R.id.content);
    }

    /** A pass that the car wash service gives without a product name opens its detail too, untitled. */
    @Test
    @Config(application = com.telnono.fireblade.mainapp.FirebladeApplication.class)
    public void aPassWithoutAProductNameOpensItsDetailUntitled() {
        BeaconCarWashHistoryDetailFragment detail = pickOnTheFlowsHistory(pass(null, BeaconCarWashBalanceProductState.ACTIVE));
        // The null product name still yields the code "C-null" and an empty top bar title.
        assertEquals("C-null", detail.getBinding().beaconCarWashHistoryDetailCode.getText().toString());
        assertEquals("", detail.getBinding().beaconCarWashHistoryDetailTopBar.getText());
    }

    @Test
    @Config(application = com.telnono.fireblade.mainapp.FirebladeApplication.class)
    public void aPassPickedOnTheFlowsHistoryOpensItsDetailFromTheHost() {
        BeaconCarWashHistoryDetailFragment detail = pickOnTheFlowsHistory(pass("Flex", BeaconCarWashBalanceProductState.ACTIVE));
        FragmentActivity activity = historyFlow;
        androidx.fragment.app.FragmentManager steps = activity.getSupportFragmentManager();
        assertEquals("C-Flex", detail.getBinding().beaconCarWashHistoryDetailCode.getText().toString());
        // A flex pass is shown under the "Flex pass" category, and the detail must be resumed for
        // its top bar back to act.
        assertEquals("Flex pass", detail.getBinding().beaconCarWashHistoryDetailCategory.getText().toString());
        assertTrue(detail.isResumed());

        // The top bar's back goes back a step in the flow (the host's own back), to the history.
        detail.onNavigationClick();
        // After back, the history list is again in R.id.content and the activity is not finishing,
        // so the back stayed inside the flow.
        steps.executePendingTransactions();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(steps.findFragmentById(R.id.content) instanceof BeaconCarWashHistoryFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLocationBasedCodesInfoShowsItsDetailsDialogWithoutTheHost() {
        // A single location-based code and no passes, so row 0 is that code's row.
        CarWashCode code = new CarWashCode(5, "P97-1", null, "t-1", "s-1", "1 Main St", "Main St", "Springfield", "0042", null);
        BeaconCarWashHistoryFragment fragment = launch(List.of(code), new ArrayList<>(), new ArrayList<>());
        androidx.recyclerview.widget.RecyclerView rows = fragment.getBinding().beaconCarWashHistoryRecycler;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);

        ((com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent) rows.findViewHolderForAdapterPosition(0).itemView).getTrailIcon().performClick();
        fragment.getParentFragmentManager().executePendingTransactions();

        // The dialog is tracked and shown as a FilterBottomSheet in the list's own fragment
        // manager, and the fake host never receives onHistoryDetailSelected.
        assertTrue(calls.contains("Car Wash History Details Dialog"));
        assertTrue(!calls.contains("onHistoryDetailSelected"));
        assertTrue(fragment.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterBottomSheet));
    }

    /** The screen's router (HistoryActivityWrapper, a ScreenNavigator through the Java CarWashHistoryNavigator) opens its routes:
     *  its inherited members were compiled as calls into CarWashHistoryNavigator$DefaultImpls, which no compiler writes. */
    @Test
    public void theScreensRouterOpensTheForcedUpdate() {
        BeaconCarWashHistoryFragment fragment = launch(List.of(), new ArrayList<>(), new ArrayList<>());

        fragment.getViewModel().router.goToForceUpdate("http://localhost/update");

        // The forced update screen is started with the given URL as its "data" extra.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(com.telnono.fireblade.presentation.forceupdate.ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost/update", next.getSerializableExtra("data"));
    }

    @Test
    public void anEmptyBalanceShowsTheEmptyState() {
        BeaconCarWashHistoryFragment fragment = launch(List.of(), new ArrayList<>(), new ArrayList<>());

        // With no codes and no passes, the empty state is shown with the empty title, the empty
        // screen is tracked, and the list has no rows.
        assertEquals(View.VISIBLE, fragment.getBinding().beaconCarWashEmptyHistoryView.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.car_wash_history_empty_title),
                fragment.getBinding().beaconCarWashEmptyHistoryView.getViewModel().titleText);
        assertTrue(calls.contains("Car Wash History Empty"));
        assertEquals(0, fragment.getBinding().beaconCarWashHistoryRecycler.getAdapter().getItemCount());
    }
}
