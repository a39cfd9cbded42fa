/*
 * Boots Koin with ScreensModule plus a module of hand-built singletons, then adds
 * AirmilesCarWashConfirmationFragment to a themed Robolectric activity and returns its binding.
 * The CartView proxy answers the data getters with the product, store taxes and payment method
 * given to launch. It logs every other call's name and arguments into `flow`, so the tests can
 * assert which view calls happened and in what order. Real SubmitPaymentUseCase and
 * PaymentStatusUseCase run over proxied repositories, and each payment request is kept in `carts`.
 * The SelectBuilder proxy runs use cases on the spot, so their results reach the view before
 * launch returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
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

/** The car wash confirmation with its presenter from ScreensModule and the real cart use case over fake stores, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirmilesCarWashConfirmationFragmentTest {

    /**
     * Holds each unanswered view call's name followed by its arguments, plus "termsErrorTracked"
     * from the Refreshable binding.
     */
    private final List<Object> flow = new ArrayList<>();
    /**
     * Holds the second argument of each ItemRepository call.
     */
    private final List<USPaymentsPayParams> carts = new ArrayList<>();
    private AirmilesCarWashConfirmationFragment fragment;

    /**
     * launch only starts Koin when none is running, so stopping it here gives the next test a
     * fresh container.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Object's own methods are answered here: equals by identity, hashCode 0, and toString as the
     * interface's simple name. This lets Koin and collections compare and hash the proxy. All
     * other calls go to answer with the method name and the argument array, which is null for
     * calls without arguments.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    /**
     * Registers value as a root-scope singleton indexed under type, without the Koin DSL. The
     * definition ignores scope and parameters and always returns the same instance.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * Builds a CARD_ON_FILE method named "Visa 1234". Only the blocked and pinRequired flags
     * differ between tests.
     */
    private static USPaymentMethodViewModel card(boolean blocked, boolean pinRequired) {
        return new USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 1234", null, "1234", null, "src-9", null, 0,
                true, false, blocked, pinRequired, false, false, null, null, null, null, 0);
    }

    /**
     * This is the default product type; the terms test passes "Subscriptions" instead.
     */
    @SuppressWarnings("unchecked")
    private ConfirmationBinding launch(USPaymentMethodViewModel method) {
        return launch(method, "Single Washes");
    }

    @SuppressWarnings("unchecked")
    private ConfirmationBinding launch(USPaymentMethodViewModel method, String productType) {
        // The product costs 12.5. The store taxes hold one GST rate of 5 and store id 702, which
        // the pay request must carry as "702".
        ProductItem product = new ProductItem(41, 4100, false, null, 1, 3, 7, 8, "single", 12.5, 12.5, "Ultimate wash", null, productType);
        ProvinceStations taxes = new ProvinceStations(new ArrayList<>(List.of(new CarWashTaxRateDetails("GST", "5", 5))), 702L);
        CarWashCart cart = new CarWashCart(0);
        cart.transactionId = "tx-1";
        // 12.5 plus the GST line of 0.63 gives this total of 13.13 (5% of 12.5 is 0.625, shown as
        // 0.63).
        cart.totalAmount = 13.13;
        cart.lineItems = List.of(new CarWashLineItem(12.5, null, "$12.50", "i-1", "Ultimate wash", "101", null, 1, 12.5, "$12.50", false, new ArrayList<>()),
                new CarWashLineItem(0.63, null, "$0.63", "i-2", "GST", "901", null, 1, 0.63, "$0.63", false, new ArrayList<>()));
        Module module = new Module(false);
        single(module, CartView.class, fake(CartView.class, (name, args) -> {
            switch (name) {
                case "getPaymentMethod": return method;
                case "getCarWashProduct": return product;
                case "getCarWashInfo": return taxes;
                case "getProductType": return productType;
                case "getPlaceholderText": return null;
                // The terms acceptance emits a single false, so the terms start out not accepted.
                case "termsAcceptanceState": return FlowKt.flowOf(Boolean.FALSE);
                default:
                    // Unanswered calls are recorded in call order, name first and then arguments,
                    // and each returns null.
                    flow.add(name);
                    if (args != null) flow.addAll(Arrays.asList(args));
                    return null;
            }
        }));
        // Every ContactRepository call returns an ID token wrapped in a remote success.
        ContactRepository contacts = fake(ContactRepository.class, (name, args) -> new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE));
        ItemRepository payments = fake(ItemRepository.class, (name, args) -> {
            // Assumes each call carries the pay params as its second argument. The same cart comes
            // back every time.
            carts.add((USPaymentsPayParams) args[1]);
            return new Success<>(cart, DataStatus.REMOTE);
        });
        PreferenceStore preferences = fake(PreferenceStore.class, (name, args) -> new Success<>(Boolean.FALSE, DataStatus.LOCAL));
        single(module, SubmitPaymentUseCase.class, new SubmitPaymentUseCase(contacts, payments, preferences));
        single(module, PaymentStatusUseCase.class, new PaymentStatusUseCase(contacts, payments));
        // The device session callback fires at once with "kount-1", which the pay request must
        // carry.
        single(module, SsoAuthViewModel.class, (context, callback) -> callback.onSuccess("kount-1"));
        single(module, Context.class, RuntimeEnvironment.getApplication());
        single(module, GooglePayRequestUseCase.class, new GooglePayRequestUseCase(fake(BalanceRepository.class, (name, args) -> null)));
        // The terms source fails on every call, and the subscription test relies on this failure.
        single(module, CarWashTermsUseCase.class, new CarWashTermsUseCase(fake(SettingsStateSource.class, (name, args) ->
                new ErrorResult<>(new IllegalStateException("terms down"), null, null, 6))));
        single(module, PassthroughFlow.class, new PassthroughFlow(fake(LoyaltyApi.class, (name, args) -> null)));
        // Puts a mark in `flow` when the terms error is reported.
        single(module, Refreshable.class, () -> flow.add("termsErrorTracked"));
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            // A two-argument call whose first argument is a UseCase runs that use case
            // synchronously on the calling thread. Each emitted value is passed to the second
            // argument. Any other call returns null.
            if (args != null && args.length == 2 && args[0] instanceof UseCase) {
                ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            }
            return null;
        }));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        // Car wash subscriptions are on, every other "is" flag is off, and all other settings are
        // null.
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) ->
                name.equals("isCarWashSubscriptionEnabled") ? Boolean.TRUE : name.startsWith("is") ? Boolean.FALSE : null));
        single(module, DynamicConfigurationContract.class, fake(DynamicConfigurationContract.class, (name, args) -> null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // The fragment resolves its presenter from the running container, so both modules must
        // load before the fragment transaction.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme has to be set before setup runs onCreate; otherwise the activity's views would
        // inflate without it.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        fragment = new AirmilesCarWashConfirmationFragment();
        // commitNow creates the fragment's view synchronously, so the binding and the first
        // presenter calls exist before launch returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    @Test
    public void theCartIsAskedWithTheDeviceSessionAndShownWithItsTotal() {
        ConfirmationBinding binding = launch(card(false, false));

        // There is exactly one pay request, and it carries the session, the store id and the
        // product from launch.
        assertEquals(1, carts.size());
        assertEquals("kount-1", carts.get(0).kountSessionId);
        assertEquals("702", carts.get(0).storeId);
        assertEquals("Ultimate wash", carts.get(0).carWashProduct.name);
        // showTitle received the cart's transaction id "tx-1", and nothing else was called on the
        // view.
        assertEquals(List.of("showTitle", "tx-1"), flow);
        assertEquals("Ultimate wash", binding.productCell.getTitleText());
        assertEquals(View.VISIBLE, binding.button.getVisibility());
        assertTrue(binding.button.isEnabled());

        // Clicking the button's first child calls setAmount with a null argument, then
        // proceedWithoutSubscription with no arguments.
        binding.button.getChildAt(0).performClick();
        assertEquals(Arrays.asList("showTitle", "tx-1", "setAmount", null, "proceedWithoutSubscription"), flow);
    }

    @Test
    public void aSubscriptionWhoseTermsCantBeFetchedIsNotPaid() {
        ConfirmationBinding binding = launch(card(false, false), "Subscriptions");
        // Runs the posted main-thread work, including the terms collection, before the cell is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.termsConditionsCell.getVisibility());

        try {
            // The terms fetch fails, so the click must not reach the payment. The navigation to
            // the error screen throws here, and the exception is caught.
            binding.button.getChildAt(0).performClick();
        } catch (IndexOutOfBoundsException noScreenClassInLoopMode) {
            // The error screen's class is not resolved while the navigation loop is stood in for.
        }
        // After the title only the terms error is logged, with no setAmount and no proceed call,
        // and the loading view is hidden again.
        assertEquals(List.of("showTitle", "tx-1", "termsErrorTracked"), flow);
        assertEquals(View.GONE, binding.loadingView.getVisibility());
    }

    @Test
    public void aBlockedCardDisablesTheBuyButton() {
        // A blocked card shows the inline notification and disables the button.
        ConfirmationBinding binding = launch(card(true, false));

        assertEquals(View.VISIBLE, binding.inlineNotification.getVisibility());
        assertFalse(binding.button.isEnabled());
    }
}
