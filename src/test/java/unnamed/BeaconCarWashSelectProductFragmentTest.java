/*
 * Robolectric tests for the car wash product choice screen. launch wires Koin with ScreensModule's
 * presenter, real use cases and a real string resolver over fake back ends, plus a flow fake that
 * logs its calls into flow. Product lists come from the mutable answer field, read at each
 * fetchCards call, so a test can change it before a retry. The status back end reports a held
 * 30-day pass, the payments fake reports a running subscription, and the subscriptions flag
 * decides which product group the screen drops. The SelectBuilder proxy runs use cases at once,
 * singly or as a group. cards, shown and press read and drive the laid-out rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsUserType;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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

/** The car wash product choice with its presenter from ScreensModule, the real use cases over a fake back end, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashSelectProductFragmentTest {

    /**
     * Calls to the flow fake, as method name followed by its arguments; getters and isLoading are
     * not logged.
     */
    private final List<Object> flow = new ArrayList<>();
    private BeaconCarWashSelectProductFragment fragment;
    /**
     * Read at each fetchCards call rather than captured at launch, so reassigning it changes what
     * a later reload receives.
     */
    private Result answer;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Object methods get local answers (identity equals, hashCode 0, simple name as toString);
        // every other call goes to the given function with the method name and raw arguments.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private static BeaconCarWashProduct product(int id, String name, double price) {
        // Builds a product whose details are the name plus " details" and whose code is "C-" plus
        // the id; the tests later find a product by this code, such as "C-1".
        return new BeaconCarWashProduct(id, name, name + " details", price, false, "C-" + id, "wash", "car wash", null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private void launch(Result products) {
        launch(products, false);
    }

    @SuppressWarnings("unchecked")
    private void launch(Result products, boolean subscriptions) {
        answer = products;
        // The user already holds the 30-day pass (product 2).
        BeaconCarWashItem held = new BeaconCarWashItem(40.0, "S-1", 1, 2, null, 70, null, 3, new Date(), BeaconCarWashBalanceProductState.ACTIVE,
                "30-day pass", null, false, null, null);
        // fetchCards answers with whatever answer holds at that moment; fetchStatus returns a
        // balance whose third list holds the held pass; any other back end call fails with an
        // ErrorResult.
        ProfileRemoteSource backEnd = fake(ProfileRemoteSource.class, (name, args) -> name.equals("fetchCards") ? answer
                : name.equals("fetchStatus") ? new Success<>(new BeaconCarWashBalance(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(List.of(held)), new ArrayList<>()), DataStatus.REMOTE)
                : new ErrorResult<>(new IllegalStateException("down"), null, null, 6));
        Module module = new Module(false);
        single(module, ProfileRemoteSource.class, backEnd);
        // Every method of this fake, whatever its name, returns a Success carrying the token
        // "id-token".
        ContactRepository sso = fake(ContactRepository.class, (name, args) -> new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE));
        // The user's self-renewing subscription runs.
        ItemRepository payments = fake(ItemRepository.class, (name, args) -> new Success<>(List.of(new CarWashSubscriptionModel(null, "9", null, 3,
                UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE, null, 7, "Unlimited", 30.0, "ps-1")), DataStatus.REMOTE));
        single(module, ContactRepository.class, sso);
        single(module, ItemRepository.class, payments);
        // The real subscription status use case, built over the same token and payments fakes, so
        // it sees the ACTIVE subscription above.
        single(module, CarWashSubscriptionStatusUseCase.class, new CarWashSubscriptionStatusUseCase(sso, payments));
        // The payment method's look-ups (the preferred one, the user's methods), which the invoker below does not run.
        single(module, AbstractResultMapper.class, new DefaultPaymentMethodUseCase(payments, fake(ConfigToggle.class, (name, args) -> false)));
        single(module, BalanceRepository.class, fake(BalanceRepository.class, (name, args) -> null));
        // isLoading must return false and getters null; every other flow call is logged, so flow
        // shows only the screen's commands to the flow.
        single(module, BeaconCarWashTypeView.class, fake(BeaconCarWashTypeView.class, (name, args) -> {
            if (name.equals("isLoading")) return false;
            if (name.startsWith("get")) return null;
            flow.add(name);
            if (args != null) flow.addAll(Arrays.asList(args));
            return null;
        }));
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            // An array first argument means a group of use cases: each runs and its value is
            // stored under its key, then the callback gets one Success holding the map.
            if (name.equals("invoke") && args[0] instanceof UseCase[]) {
                // Use cases run together answer once, their last values keyed by each use case's key.
                Map<String, Object> values = new HashMap<>();
                for (UseCase useCase : (UseCase[]) args[0]) useCase.execute(value -> values.put(useCase.key, value), null);
                ((Function1) args[1]).invoke(new Success<>(values, DataStatus.REMOTE));
            } else if (name.equals("invoke")) {
                ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            }
            return null;
        }));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        single(module, Context.class, RuntimeEnvironment.getApplication());
        // Gives the screen a date format and a mileage user type; the other settings are empty.
        GeneralSettings settings = new GeneralSettings(Collections.emptyList(), "", "", "yyyy-MM-dd", "", SettingsUserType.USER_DATA_MILES, "", null, null);
        // Car wash subscriptions off: the self-renewing subscriptions are not offered; on: the 30-day passes are not.
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) ->
                name.equals("getGeneralSettings") ? settings : name.equals("isCarWashSubscriptionEnabled") ? subscriptions : null));
        // The locale is fixed to Locale.US so locale-dependent output does not depend on the
        // machine running the tests.
        single(module, LanguageMarketTagContract.class, fake(LanguageMarketTagContract.class, (name, args) -> name.equals("getLocale") ? Locale.US : null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        fragment = new BeaconCarWashSelectProductFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private List<String> cards() {
        RecyclerView recycler = fragment.getBinding().beaconCarWashSelectProductRecycler;
        // Without change animations the rows a new list drops leave at once.
        recycler.setItemAnimator(null);
        // Measuring and laying out at 1080 by 4000 makes the RecyclerView attach its rows as
        // children, so getChildAt returns the rows in list order.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) titles.add(((ShellCardModular) recycler.getChildAt(i)).getTitle());
        return titles;
    }

    /** The text a card's activation row shows, by the row's view id (its prompt, activated text or button). */
    private String shown(int card, int id) {
        View view = fragment.getBinding().beaconCarWashSelectProductRecycler.getChildAt(card).findViewById(id);
        // Buttons are view groups whose first child carries the text; other ids point at a text
        // view directly.
        return ((android.widget.TextView) (view instanceof android.view.ViewGroup ? ((android.view.ViewGroup) view).getChildAt(0) : view)).getText().toString();
    }

    /** Presses a card's activation button. */
    private void press(int card) {
        android.view.ViewGroup button = fragment.getBinding().beaconCarWashSelectProductRecycler.getChildAt(card).findViewById(R.id.shellCardActivationActivateButton);
        // The click is performed on the first child of the button view group rather than on the
        // group itself.
        button.getChildAt(0).performClick();
    }

    @Test
    public void theProductsAreListedWithTheirTypeChipsAndAPickedOneGoesToTheFlow() {
        // The CarWashList lists hold, in order, the flex pass, the 30-day pass, the single wash
        // and the monthly plan.
        launch(new Success<>(new CarWashList(List.of(product(3, "Flex pass", 30.0)), List.of(product(2, "30-day pass", 40.0)),
                List.of(product(1, "Basic wash", 8.0)), List.of(product(4, "Monthly plan", 20.0))), DataStatus.REMOTE));

        // With subscriptions off the monthly plan is dropped and the cards run 30-day pass, flex
        // pass, single wash, which is not the order the lists were given in.
        assertEquals(Arrays.asList("30-day pass", "Flex pass", "Basic wash"), cards());
        List<String> chips = new ArrayList<>();
        for (ChipItem chip : fragment.getBinding().carWashProductsFilterChipGroup.getChipsData()) chips.add(chip.getText());
        // The three chips follow the same type order as the cards.
        assertEquals(Arrays.asList("Car wash history subscriptions toggle", "Car wash history flexpass toggle", "Car wash history singlewash toggle"), chips);

        // The pass already held shows as active with a check in place of the button, so it can't be picked again.
        assertEquals("Car wash product active subscription", shown(0, R.id.shellCardActivatedText));
        View held = fragment.getBinding().beaconCarWashSelectProductRecycler.getChildAt(0);
        assertEquals(View.VISIBLE, held.findViewById(R.id.shellCardActivatedIcon).getVisibility());
        assertEquals(View.INVISIBLE, held.findViewById(R.id.shellCardActivationActivateButton).getVisibility());
        // The second card, the flex pass, is not held, so it shows the buy prompt and button.
        assertEquals("Car wash product start enjoying", shown(1, R.id.shellCardActivationText));
        assertEquals("Car wash product buy wash", shown(1, R.id.shellCardActivationActivateButton));

        // The single wash chip keeps only the single washes, and the flow keeps the chosen type.
        fragment.getBinding().carWashProductsFilterChipGroup.getOnChipClickListener().invoke(2, true);
        assertEquals(Arrays.asList("Basic wash"), cards());
        // This is the whole flow log so far, so loading and listing the products made no flow
        // calls.
        assertEquals(Arrays.asList("setProductViewModel", BeaconCarWashTypeProductViewModel.SINGLE), flow);

        // After the filter the only card, at index 0, is the basic wash; pressing it logs showCart
        // and then the product view model carrying its code.
        press(0);
        assertEquals("showCart", flow.get(2));
        assertEquals("C-1", ((CarWashProductViewModel) flow.get(3)).productCode);
    }

    @Test
    public void withSubscriptionsOnAUserWhoseSubscriptionRunsCantPickAnotherSelfRenewingOne() {
        launch(new Success<>(new CarWashList(List.of(product(3, "Flex pass", 30.0)), List.of(product(2, "30-day pass", 40.0)),
                List.of(product(1, "Basic wash", 8.0)), List.of(product(4, "Monthly plan", 20.0))), DataStatus.REMOTE), true);

        // With subscriptions on, the monthly plan takes the first place and the 30-day pass is
        // gone.
        assertEquals(Arrays.asList("Monthly plan", "Flex pass", "Basic wash"), cards());
        // The monthly plan's button is hidden because the payments fake reports a running
        // subscription.
        assertEquals(View.INVISIBLE, fragment.getBinding().beaconCarWashSelectProductRecycler.getChildAt(0).findViewById(R.id.shellCardActivationActivateButton).getVisibility());
        assertTrue(flow.isEmpty());
        // The flex pass at index 1 can still be picked while the subscription runs.
        press(1);
        assertTrue(flow.contains("showCart"));
    }

    @Test
    public void withoutProductsTheErrorDialogCoversTheScreenAndClosingItLeavesTheStep() {
        // fetchCards fails, so the screen has no products to list.
        launch(new ErrorResult<>(new IllegalStateException("down"), null, null, 6));

        assertEquals(View.GONE, fragment.getBinding().beaconCarWashSelectProductMainContent.getVisibility());
        assertEquals(View.VISIBLE, fragment.getBinding().beaconCarWashSelectProductFullScreenDialog.getVisibility());
        assertTrue(flow.isEmpty());

        // The dialog's close button.
        ShellTopBar close = fragment.getBinding().beaconCarWashSelectProductFullScreenDialog.findViewById(R.id.shellFsDialogTopBar);
        // The top bar's navigation icon closes the dialog; the only flow call is onBackPressed.
        close.findViewById(R.id.navigationIcon).performClick();
        assertEquals(Arrays.asList("onBackPressed"), flow);
    }

    @Test
    public void theErrorDialogsRetryLoadsTheProductsAgainAndShowsThem() {
        launch(new ErrorResult<>(new IllegalStateException("down"), null, null, 6));
        // The answer is swapped before the retry, so the reload's fetchCards returns just the
        // basic wash.
        answer = new Success<>(new CarWashList(List.of(), List.of(), List.of(product(1, "Basic wash", 8.0)), List.of()), DataStatus.REMOTE);

        ((android.view.ViewGroup) fragment.getBinding().beaconCarWashSelectProductFullScreenDialog.findViewById(R.id.shellStickyButtonsPrimaryButton)).getChildAt(0).performClick();
        assertEquals(View.GONE, fragment.getBinding().beaconCarWashSelectProductFullScreenDialog.getVisibility());
        assertEquals(View.VISIBLE, fragment.getBinding().beaconCarWashSelectProductMainContent.getVisibility());
        assertEquals(Arrays.asList("Basic wash"), cards());
    }
}
