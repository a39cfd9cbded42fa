/*
 * Robolectric tests that mount the replacement code fragment in a bare FragmentActivity, with Koin
 * serving the real presenter from ScreensModule and a test module of proxy fakes behind it. launch
 * gives the flow fake a purchased product and a station and takes back end answers from a map
 * given per test. It makes the token refresh return "jwt" and has the ErrorReporter proxy run each
 * use case at once. Recorded fakes append method names and arguments to the shared calls list,
 * whose order the tests assert. Koin is started only when absent and stopped after each test, so a
 * test that launches twice must stop it in between.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The car wash replacement code step with its real presenter (ScreensModule) in front of a fake flow and back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashReplacementCodeFragmentTest {

    /**
     * Flat log: a recorded call adds its method name and then each argument, so assertions compare
     * sequences such as name, argument, argument.
     */
    private final List<Object> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // Koin's global context outlives a test; stopping it makes the next launch start a fresh
        // one instead of loading modules over the previous definitions.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A fake whose methods answer by name (null when not named) and, when recorded, note their calls. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Map<String, Object> answers, boolean recorded) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            // Object methods are answered here so Koin and collections can handle the proxy
            // without touching the log or the answer map: equals is identity, hashCode is always 0
            // and toString is the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            // Only fakes built with recorded true log, so the token and analytics calls never
            // appear in calls.
            if (recorded) {
                calls.add(method.getName());
                if (args != null) calls.addAll(Arrays.asList(args));
            }
            // A method missing from the map returns null; for a primitive return type the proxy
            // would then throw NullPointerException on unboxing.
            return answers.get(method.getName());
        });
    }

    /**
     * Registers value as a root-scope singleton under the Kotlin class of type; the factory
     * ignores scope and parameters and hands back this one object to whoever asks Koin for it.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Runs use cases at once, handing their value to the screen's callback. */
    @SuppressWarnings("unchecked")
    private ErrorReporter invoker() {
        return (ErrorReporter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ErrorReporter.class}, (p, method, args) -> {
            // A call whose two arguments are a UseCase and a Kotlin function runs the use case
            // synchronously and feeds each emitted value to the function, so results reach the
            // presenter before the test goes on; any other call does nothing.
            if (args != null && args.length == 2 && args[0] instanceof UseCase) {
                ((UseCase<?, ?>) args[0]).execute(value -> ((Function1<Object, ?>) args[1]).invoke(value), null);
            }
            return null;
        });
    }

    private static BeaconCarWashPurchasedProductViewModel product(BeaconCarWashPurchasedProductViewModelProvider provider) {
        // Code "CODE-9", id 42 and the expiry text "Mar 05, 2025" are what the tests look for on
        // screen and in the log; only the provider differs between tests.
        return new BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "CODE-9",
                42, null, false, null, false, "Single washes", provider, "", "", "Mar 05, 2025", null, false, null, false, null);
    }

    private BeaconCarWashReplacementCodeFragment launch(BeaconCarWashPurchasedProductViewModel product, Map<String, Object> backEnd) {
        // The id "site-7" is what a replacement request is sent with, and the name "Shell Main St"
        // is the title the address row shows.
        Station station = new Station("site-7", StationTypes.SHELL_STATIONS, "Shell Main St", "1 Main St, Springfield", null, null,
                null, null, 0, 0, null, null, null, null);
        Map<String, Object> flow = Map.of("getCurrentState", product, "getCurrentResult", station);
        Module module = new Module(false);
        single(module, BeaconCarWashReplacementCodeInteractor.class, fake(BeaconCarWashReplacementCodeInteractor.class, flow, true));
        single(module, ProfileRemoteSource.class, fake(ProfileRemoteSource.class, backEnd, true));
        single(module, ItemRepository.class, fake(ItemRepository.class, backEnd, true));
        // Not recorded, so the token refresh never shows in calls; its "jwt" only surfaces as an
        // argument of the mark-used call.
        single(module, ContactRepository.class, fake(ContactRepository.class,
                Map.of("forceRefreshToken", new Success<>(new IdTokenHolder("jwt"), DataStatus.REMOTE)), false));
        single(module, ErrorReporter.class, invoker());
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, Map.of(), false)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the design system views find their theme attributes
        // when the activity and fragment inflate.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        BeaconCarWashReplacementCodeFragment fragment = new BeaconCarWashReplacementCodeFragment();
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // when launch returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aP97CodeShowsWithItsStationAndMarkingItUsedReturnsTheResultToTheFlow() {
        Result<kotlin.Unit> marked = new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE);
        BeaconCarWashReplacementCodeFragment fragment = launch(product(BeaconCarWashPurchasedProductViewModelProvider.P97),
                Map.of("useCarwashCode", marked));
        FragmentBeaconReplacementCodeBinding binding = fragment.getBinding();
        assertEquals("CODE-9", binding.codeNumber.getText().toString());
        assertEquals("Mar 05, 2025", binding.expireDate.getText().toString());
        assertEquals("Shell Main St", binding.addressListComponent.getTitle().getText().toString());
        // Cleared so the next assertion sees only the calls that the click causes.
        calls.clear();

        binding.okButton.clickListener.onClick(binding.okButton);

        // The presenter rereads the current state, calls useCarwashCode with the product's 42 and
        // the refreshed "jwt", and ends with the flow's onCreateView, which is logged with no
        // arguments after it.
        assertEquals(Arrays.asList("getCurrentState", "useCarwashCode", 42, "jwt", "onCreateView"), calls);
    }

    @Test
    public void aKesseltronicsCodeIsReplacedForItsSiteAndAFailureGoesToTheFlowsError() {
        BeaconCarWashReplacementCodeState replacement = new BeaconCarWashReplacementCodeState("R-55");
        BeaconCarWashReplacementCodeFragment fragment = launch(product(BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS),
                Map.of("fetchAddress", new Success<>(replacement, DataStatus.REMOTE)));
        // For this provider the fetched "R-55" replaces the product's own "CODE-9" in the code
        // field.
        assertEquals("R-55", fragment.getBinding().codeNumber.getText().toString());
        // The loader shown while the code was fetched: its title in the dialog's default red.
        ShellTextView loaderTitle = fragment.getBinding().messageView.findViewById(R.id.shellFsDialogHeaderTextView);
        assertEquals(fragment.getString(R.string.car_wash_beacon_replacement_loader_title), loaderTitle.getText().toString());
        assertEquals(ShellTextView.TextViewColor.RED, loaderTitle.getTextColor());
        // Takes the fetchAddress entry and the two entries after it, so the request pairs the
        // product's original code with the station's site id.
        assertEquals(Arrays.asList("fetchAddress", "CODE-9", "site-7"), calls.subList(calls.indexOf("fetchAddress"), calls.indexOf("fetchAddress") + 3));

        calls.clear();
        // Koin is stopped by hand because this launch also calls loadKoinModules, this time with a
        // back end whose fetchAddress answers with a BeaconCarWashError instead of a Success.
        GlobalContext.INSTANCE.stopKoin();
        launch(product(BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS),
                Map.of("fetchAddress", new BeaconCarWashError("not_found", null, null)));
        // The error is the entry logged right after handleStateError; the presenter hands the flow
        // its own "replacement_code_error" rather than the back end's "not_found".
        BeaconCarWashError error = (BeaconCarWashError) calls.get(calls.indexOf("handleStateError") + 1);
        assertEquals("replacement_code_error", error.errorCode);
    }
}
