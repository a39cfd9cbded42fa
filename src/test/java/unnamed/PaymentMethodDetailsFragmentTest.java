/*
 * Launches PaymentMethodDetailsFragment for a card on file, using a Koin module built by hand from
 * recording proxies and loaded over ScreensModule. Every proxy call stores its arguments in calls
 * under its method name, and the newest call with a name replaces the earlier one.
 * PaymentsView.removeCard arguments are also collected in removed. Use cases run at once through a
 * SelectBuilder proxy. Each test launches first, then clicks or calls the view model, and idles
 * the main looper after clicks so dialogs and transactions take effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentMethodDetailsFragmentTest {

    /**
     * Its "77" is what removePaymentSource receives. A subscription paid with "77" makes the
     * screen ask about it first, while one paid with "88" does not.
     */
    private static final USPaymentMethodViewModel CARD = new USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE,
            "Visa 1234", null, "1234", "12/29", "77", null, 0, false, false, false, false, true, false, null, null, null, null, 4);

    /** Calls that reached the payments flow, the repositories and the screen's view, by name. */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * Cards handed to the flow's removeCard, in order.
     */
    private final List<Object> removed = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Answers from the map by method name. A primitive boolean return gets FALSE, since null could
     * not be unboxed; every other return gets null.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            // removeCard is collected only when it reaches the PaymentsView fake.
            if (m.getName().equals("removeCard") && type == PaymentsView.class) {
                removed.add(a[0]);
            }
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /**
     * Registers value as a singleton for type in the root scope, with no qualifier and no
     * secondary types.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * The details screen with its view model from ScreensModule, for the card on file 77; the user's
     * subscriptions and the back end's answer to the removal are given. Use cases run at once.
     */
    @SuppressWarnings("unchecked")
    private PaymentMethodDetailsFragment launch(List<CarWashSubscriptionModel> subscriptions, Result<?> removal) {
        // Subscriptions and the removal answer come from the test; the preferred payment method is
        // an empty local Success.
        Map<String, Object> items = new HashMap<>();
        items.put("getSubscriptions", new Success<>(subscriptions, DataStatus.REMOTE));
        items.put("removePaymentSource", removal);
        items.put("getPreferredPaymentMethod", new Success<>(null, DataStatus.LOCAL));
        Module module = new Module(false);
        ItemRepository repository = fake(ItemRepository.class, items);
        // The refreshed token "tok" is the first argument removePaymentSource receives.
        ContactRepository session = fake(ContactRepository.class,
                Collections.singletonMap("forceRefreshToken", new Success<>(new IdTokenHolder("tok"), DataStatus.REMOTE)));
        single(module, PaymentsView.class, fake(PaymentsView.class, Collections.emptyMap()));
        single(module, ItemRepository.class, repository);
        single(module, ContactRepository.class, session);
        single(module, BuildConfigProvider.class, fake(BuildConfigProvider.class, Collections.emptyMap()));
        single(module, com.telnono.fireblade.presentation.analytics.ProfileAnalytics.class, new com.telnono.fireblade.presentation.analytics.ProfileAnalytics(
                fake(AnalyticsClient.class, Collections.emptyMap()), fake(ConfigToggle.class, Collections.emptyMap())));
        // A real CarWashSubscriptionStatusUseCase over the fakes, so the given subscriptions
        // decide whether the card pays one.
        single(module, CarWashSubscriptionStatusUseCase.class, new CarWashSubscriptionStatusUseCase(session, repository));
        // Any two-argument call whose first argument is a UseCase runs it now and passes each
        // value to the second argument, so results exist before the test goes on.
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> {
                    if (a != null && a.length == 2 && a[0] instanceof UseCase) {
                        ((UseCase<?, ?>) a[0]).execute(value -> ((Function1<Object, Object>) a[1]).invoke(value), null);
                    }
                    return null;
                }));
        // tearDown stops Koin after each test, so a new empty context is started here when none is
        // running.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Overrides are allowed and this module comes after ScreensModule, so its definitions
        // replace any of the same type.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), true);

        PaymentMethodDetailsFragment fragment = new PaymentMethodDetailsFragment();
        Bundle args = new Bundle();
        // The screen reads its payment method from the "data" argument.
        args.putSerializable("data", CARD);
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the views inflate with the app's attributes.
        controller.get().setTheme(R.style.AppTheme);
        // commitNow adds the fragment right away, so its binding and view model exist when launch
        // returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static CarWashSubscriptionModel subscriptionPaidWith(String paymentSourceId) {
        return new CarWashSubscriptionModel(null, "p-1", null, 1, UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE, null, 5, "Unlimited", 20.0, paymentSourceId);
    }

    @Test
    public void aCardOnFileShowsAsACardAndRemovingItDropsItFromTheFlow() {
        // The subscription is paid with "88", not this card, so removing goes straight to the
        // confirm dialog.
        PaymentMethodDetailsFragment fragment = launch(Collections.singletonList(subscriptionPaidWith("88")),
                new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE));

        // A card on file is titled "Moneris" and shown in the two-line view.
        assertEquals("Moneris", fragment.getBinding().paymentMethodDetailsTitle.getText().toString());
        assertEquals(View.VISIBLE, fragment.getBinding().paymentMethodDetailsPaymentMethodViewTwoLine.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().paymentMethodDetailsPaymentMethodView.getVisibility());

        // The remove button, then its dialog's "Yes" (the secondary button).
        ((View) fragment.getBinding().paymentMethodDetailsButton.getChildAt(0)).performClick();
        // Idling runs the pending transaction that shows the dialog.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = fragment.getParentFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        ((android.view.ViewGroup) dialog.requireView().findViewById(R.id.shellStickyButtonsSecondaryButton)).getChildAt(0).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The removal is sent with the refreshed token and the card's id.
        assertEquals(Arrays.asList("tok", "77"), Arrays.asList(calls.get("removePaymentSource")));
        // After a successful removal the card is handed to the flow's removeCard.
        assertEquals(Collections.singletonList(CARD), removed);
        // Back to the step before: the host's back (the flow's navigateBack would open its pump step).
        assertFalse(calls.containsKey("navigateBack"));
        // The screen leaves through the host, which then finishes.
        assertTrue(fragment.requireActivity().isFinishing());
    }

    /** The remove button asks first (its dialog's "No" is the primary button): no answer, nothing removed. */
    @Test
    public void theRemoveButtonAsksBeforeRemoving() {
        PaymentMethodDetailsFragment fragment = launch(Collections.emptyList(), new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE));

        ((View) fragment.getBinding().paymentMethodDetailsButton.getChildAt(0)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = fragment.getParentFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        // The dialog is shown, and nothing has been sent yet.
        assertTrue(dialog != null && dialog.isAdded());
        assertNull(calls.get("removePaymentSource"));

        ((android.view.ViewGroup) dialog.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)).getChildAt(0).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing "No" still sends nothing.
        assertNull(calls.get("removePaymentSource"));
        assertTrue(removed.isEmpty());
    }

    @Test
    public void aCardPayingTheRunningSubscriptionAsksFirstAndKeepingItRemovesNothing() {
        PaymentMethodDetailsFragment fragment = launch(Collections.singletonList(subscriptionPaidWith("77")),
                new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE));

        // The running subscription is paid with "77", so the manage-subscription dialog opens
        // instead of a removal.
        fragment.getViewModel().removePaymentMethod();
        assertEquals(View.VISIBLE, fragment.getBinding().manageSubscriptionFSDialog.getVisibility());
        assertNull(calls.get("removePaymentSource"));

        // Dismissing the dialog hides it and keeps the card.
        fragment.getViewModel().onManageSubscriptionDismissed();
        assertEquals(View.GONE, fragment.getBinding().manageSubscriptionFSDialog.getVisibility());
        assertTrue(removed.isEmpty());
    }

    @Test
    public void aFailedRemovalLeavesTheCardOnTheScreenAndShowsTheRemovalError() {
        // The back end refuses the removal with "declined".
        PaymentMethodDetailsFragment fragment = launch(Collections.emptyList(), new ErrorResult<>(null, "declined", null, 4));

        // removeCoF sends the removal directly, without the confirm dialog.
        fragment.getViewModel().removeCoF();

        // The request is still made with the token and the card's id.
        assertEquals(Arrays.asList("tok", "77"), Arrays.asList(calls.get("removePaymentSource")));
        assertTrue(removed.isEmpty());
        // The card stays on the screen after the failure.
        assertEquals(View.VISIBLE, fragment.getBinding().paymentMethodDetailsPaymentMethodViewTwoLine.getVisibility());
        // The view is given the wallet removal failure code along with true.
        assertEquals(Arrays.asList("wallet_delete_funding_failed", true), Arrays.asList(calls.get("showPaymentFailureCode")));
    }
}
