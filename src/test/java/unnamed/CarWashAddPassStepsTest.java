/*
 * Runs the add pass scan step and the enter-manually step against the real ScreensModule
 * presenters. Each collaborator is a proxy that records its method name and then its arguments in
 * one shared list. launch registers these fakes as singletons through Koin's own definition
 * classes, loads them with ScreensModule, adds the fragment and clears the record. Each test then
 * drives the fragment and compares the whole recorded sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The add pass flow's scan and enter-manually steps, with their real presenters (ScreensModule) in front of a fake flow and back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarWashAddPassStepsTest {

    /**
     * A flat record: each call's method name is followed by its arguments, in call order.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Stopping Koin here means the next launch starts an empty one instead of reusing this test's
     * modules.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        // Object methods are answered without recording: equals by identity, hashCode as 0 and
        // toString as the interface's simple name. Every other call is recorded and returns the
        // same answer, whatever the method.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            calls.add(method.getName());
            if (args != null) calls.addAll(Arrays.asList(args));
            return answer;
        });
    }

    /**
     * Registers value as a root-scope singleton keyed by type; its definition lambda always
     * returns that one instance.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Runs use cases at once, handing their value to the screen's callback. */
    @SuppressWarnings("unchecked")
    private SelectBuilder invoker() {
        // Runs a use case passed to invoke right away and hands its value to the callback in the
        // second argument. Every call returns null, and calls that do not match do nothing.
        return (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class}, (p, method, args) -> {
            if (method.getName().equals("invoke") && args[0] instanceof UseCase) {
                ((UseCase<?, ?>) args[0]).execute(value -> ((Function1<Object, ?>) args[1]).invoke(value), null);
            }
            return null;
        });
    }

    /**
     * The back end's answer is what every ProfileRemoteSource call returns.
     */
    private <F extends Fragment> F launch(F fragment, Result<?> backEndAnswer) {
        // The QR code reader view needs a camera on the device.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        Module module = new Module(false);
        single(module, ProfileRemoteSource.class, fake(ProfileRemoteSource.class, backEndAnswer));
        single(module, NavigationListener.class, fake(NavigationListener.class, null));
        single(module, SelectBuilder.class, invoker());
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, null)));
        single(module, QrCodeReaderActions.class, fake(QrCodeReaderActions.class, null));
        // Koin is started empty only when none is running; the modules are then loaded into
        // whichever instance exists.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow makes the fragment's view exist by the time launch returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Calls made while the modules load and the fragment starts are dropped, so tests compare
        // only what follows.
        calls.clear();
        return fragment;
    }

    @Test
    public void aScannedPassIsAddedToTheAccountAndTheStepCloses() {
        CarWashScanPassFragment fragment = launch(new CarWashScanPassFragment(), new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE));

        // Expected trace: "stop", then fetchProfile with the scanned text as its argument, then
        // "dismiss".
        fragment.onQrCodeRead("WASH-123456");

        assertEquals(Arrays.asList("stop", "fetchProfile", "WASH-123456", "dismiss"), calls);
    }

    @Test
    public void aTypedPassIsSubmittedOnlyPastEightCharactersAndARefusalGoesToTheFlow() {
        // A refusal returned for the add call, which the step should hand on to the navigation
        // listener.
        BeaconCarWashError refusal = new BeaconCarWashError("invalid_code", null, null);
        ListFragment fragment = launch(new ListFragment(), refusal);
        CarWashEnterPassBinding binding = fragment.getBinding();

        // Eight characters keep the button disabled and nine enable it, so the code must be longer
        // than eight characters.
        binding.beaconCarWashEnterPassEditText.setText("12345678");
        assertFalse(binding.beaconCarWashEnterPassSelectButton.isEnabled());
        binding.beaconCarWashEnterPassEditText.setText("123456789");
        assertTrue(binding.beaconCarWashEnterPassSelectButton.isEnabled());

        // The click listener is called directly, with the button as the clicked view.
        binding.beaconCarWashEnterPassSelectButton.clickListener.onClick(binding.beaconCarWashEnterPassSelectButton);

        // fetchProfile receives the typed code, then onResult receives the refusal object itself.
        assertEquals(Arrays.asList("fetchProfile", "123456789", "onResult", refusal), calls);
    }
}
