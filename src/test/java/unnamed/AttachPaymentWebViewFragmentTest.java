/*
 * Hosts AttachPaymentWebViewFragment in a Robolectric FragmentActivity, with ScreensModule's
 * definitions and a test module of single definitions, most of them interface proxies from fake
 * that record each call's arguments and answer from a per-method map. launch builds that module,
 * loads it into the global Koin container, adds the fragment with a card-on-file argument and
 * idles the main looper. The tests then read the web view's last loaded URL and drive the
 * presenter's handleUrl. Use cases run through the SelectBuilder proxy post their answers to the
 * main looper, so a test must idle it before checking defaults or calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
public class AttachPaymentWebViewFragmentTest {

    private static final String PAGE = "https://pay.example/attach";
    /**
     * The success URL below names payment source 77, which picks this card out of the two.
     */
    private static final PaymentMethodDto ADDED = card("77");
    private static final PaymentMethodDto OTHER = card("12");

    /** Calls that reached the payments flow and the fakes, by name. */
    private final Map<String, Object[]> calls = new HashMap<>();
    /** The methods made the default (ResourceFetcher). */
    private final List<Object> defaults = new ArrayList<>();

    /**
     * Every field except the payment source id is the same for each card.
     */
    private static PaymentMethodDto card(String paymentSourceId) {
        return new PaymentMethodDto(USPaymentMethodEnum.CARD_ON_FILE, false, null,
                new PaymentCardDto(paymentSourceId, "Visa", null, null, null, true, null, null, "1234", null, null), 1);
    }

    @After
    public void tearDown() {
        // launch may have started the global container, so it is stopped after each test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Answers by method name only, so overloads share one answer, and calls keeps just the last
     * arguments per name. An unlisted method returning boolean gets false, since a proxy returning
     * null for a primitive return type throws.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /**
     * Registers value as a root-scope singleton for type, with no qualifier, by indexing its
     * primary type directly on the module.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * The card web form for a card on file, with its presenter and use cases from ScreensModule: a
     * signed-in user (token t-1) on device d-1, a fraud session k-9; use case answers come back on
     * the main thread as the app's invoker hands them. The user's methods are the cards 12 and 77.
     */
    @SuppressWarnings("unchecked")
    private AttachPaymentWebViewFragment launch() {
        Module module = new Module(false);
        Context context = RuntimeEnvironment.getApplication();
        single(module, Context.class, context);
        single(module, PaymentsView.class, fake(PaymentsView.class, Collections.emptyMap()));
        single(module, ContactRepository.class, fake(ContactRepository.class,
                Collections.singletonMap("forceRefreshToken", new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE))));
        single(module, ItemRepository.class, fake(ItemRepository.class, Collections.singletonMap("fetchPaymentMethodsByPolicy",
                new Success<>(Arrays.asList(OTHER, ADDED), DataStatus.REMOTE))));
        single(module, DeviceLocationRepository.class, fake(DeviceLocationRepository.class,
                Collections.singletonMap("getLocalLocation", new ErrorResult<>(null, "no fix", null, 4))));
        single(module, ShellBuildConfigContract.class, fake(ShellBuildConfigContract.class, Collections.emptyMap()));
        Map<String, Object> build = new HashMap<>();
        // The version name and Locale.US give appVersion=7.10.0 and language=en.
        build.put("getVersionName", new Success<>("7.10.0", DataStatus.LOCAL));
        build.put("getLocale", new Success<>(Locale.US, DataStatus.LOCAL));
        single(module, BuildConfigProvider.class, fake(BuildConfigProvider.class, build));
        single(module, BuildEnvironmentProvider.class, fake(BuildEnvironmentProvider.class,
                Collections.singletonMap("getConfig", new DeviceInfo("d-1", "Pixel", "14", "Build=x", null))));
        // Hands k-9 straight to the callback, and it becomes the URL's fraud session id.
        single(module, SsoAuthViewModel.class, (context1, callback) -> callback.onSuccess("k-9"));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, Collections.emptyMap()),
                fake(ConfigToggle.class, Collections.emptyMap())));
        single(module, ProfileAnalytics.class, new ProfileAnalytics(fake(AnalyticsClient.class, Collections.emptyMap()),
                fake(ConfigToggle.class, Collections.emptyMap())));
        // Records the method it is asked to make default, emits that same method as a success and
        // returns without further work.
        single(module, ResourceFetcher.class, new ResourceFetcher() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                defaults.add(getParams().paymentMethod);
                emit(collector, new Success<>(getParams().paymentMethod, DataStatus.REMOTE));
                return UnitValue.INSTANCE;
            }
        });
        Handler main = new Handler(Looper.getMainLooper());
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> {
                    // Only a call carrying a use case and a result function is run: the use case
                    // executes at once and each answer is posted to the main looper before
                    // reaching the function. Any other call returns null.
                    if (a != null && a.length == 2 && a[0] instanceof UseCase) {
                        ((UseCase<?, ?>) a[0]).execute(value -> main.post(() -> ((Function1<Object, Object>) a[1]).invoke(value)), null);
                    }
                    return null;
                }));
        // Starts an empty global container only when none is running, so the modules below always
        // have somewhere to load.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), true);

        AttachPaymentWebViewFragment fragment = new AttachPaymentWebViewFragment();
        Bundle args = new Bundle();
        // The payload carries the page, the card-on-file method and the bundle id that reappears
        // as appBundleId.
        args.putSerializable("data", new BundlePayload(new PaymentMethodAttachmentWithWidgetParams(PAGE,
                new USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Card", null, null, null, null, null, 0,
                        false, false, false, false, true, false, null, null, null, null, 0), "com.example.app")));
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup creates the activity's views.
        controller.get().setTheme(R.style.AppTheme);
        // commitNow adds the fragment synchronously, before the looper is idled.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main-thread work posted so far, including use case answers, so the page is
        // loaded before launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theFormLoadsTheMethodsPageForTheSignedInUserAndItsFraudSession() {
        AttachPaymentWebViewFragment fragment = launch();

        // Each query value traces to launch: token t-1, device d-1, version 7.10.0, bundle id from
        // the payload, en from Locale.US, session k-9, then the fixed os value.
        assertEquals(PAGE + "?token=t-1&deviceId=d-1&appVersion=7.10.0&appBundleId=com.example.app&language=en&kountSessionId=k-9&os=Android",
                shadowOf(fragment.getBinding().usPaymentsAttachPaymentWebView).getLastLoadedUrl());
        assertEquals(View.GONE, fragment.getBinding().usPaymentsAttachPaymentWebViewProgressBar.getVisibility());
    }

    @Test
    public void theSuccessAddressMakesTheAddedCardTheDefaultAndHandsItToTheFlowOtherAddressesStayWithThePage() {
        AttachPaymentWebViewFragment fragment = launch();
        UrlHandler presenter = (UrlHandler) fragment.getViewModel();

        // An address under the page that is not the success address is left to the page, and no
        // method is selected.
        assertFalse(presenter.handleUrl("https://pay.example/attach/step2"));
        assertTrue(calls.get("selectPaymentMethod") == null);

        // The success address is consumed; its id 77 picks ADDED out of the two methods.
        assertTrue(presenter.handleUrl(PAGE + "/success?userPaymentSourceId=77"));
        // The default-method answer is posted to the main looper and only reaches the flow once it
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(ADDED), defaults);
        // selectPaymentMethod receives the added card and null as its second argument.
        assertEquals(Arrays.asList(ADDED, null), Arrays.asList(calls.get("selectPaymentMethod")));
    }
}
