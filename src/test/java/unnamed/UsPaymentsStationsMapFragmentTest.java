/*
 * Checks the station map step: picking a station by marker id, confirming it, and the top bar's
 * back. launch() registers a payments flow proxy that answers two stations and a previously chosen
 * one. It records each onMethodSelected argument in chosen and gives defaultFor's value to every
 * other call, and the error reporter proxy does the same. ScreensModule supplies the presenter, so
 * the tests drive it through getViewModel() and the binding. They then compare the banner texts
 * and the stations the flow received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsPaymentsStationsMapFragmentTest {

    /**
     * The tests select markers by these ids: st-2 picks BAY, while st-9 matches neither station.
     */
    private static final Station MAIN = new Station("st-1", null, "Main St Shell", "1 Main St", null, null, null, null, 29.7, -95.3, null, null, null, null);
    private static final Station BAY = new Station("st-2", null, "Bay Shell", "9 Bay Rd", null, null, null, null, 29.8, -95.4, null, null, null, null);

    /** The stations the flow handed on (PaymentsView.onMethodSelected). */
    private final List<Object> chosen = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Proxies cannot return null for primitive returns, so boolean answers false, int answers 0
     * and every other type gets null.
     */
    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    /**
     * Builds the root-scope singleton definition by hand and indexes it under its primary type, as
     * Java cannot call Koin's reified DSL.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The map step with its presenter from ScreensModule, in a flow that holds two stations and had chosen earlier. */
    private UsPaymentsStationsMapFragment launch(Station earlier) {
        // The handler captures earlier and chosen, so each test sets the previous choice and sees
        // every hand-off.
        PaymentsView flow = (PaymentsView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PaymentsView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCards": return Arrays.asList(MAIN, BAY);
                        case "getSelectedMethod": return earlier;
                        // Only the first argument is recorded, and the call returns null.
                        case "onMethodSelected": chosen.add(args[0]); return null;
                        default: return defaultFor(method);
                    }
                });
        Module module = new Module(false);
        single(module, PaymentsView.class, flow);
        single(module, ErrorReporter.class, (ErrorReporter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ErrorReporter.class}, (proxy, method, args) -> defaultFor(method)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // Both modules are loaded in one call, with the test module last.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Themed before setup() so the map step inflates under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        UsPaymentsStationsMapFragment fragment = new UsPaymentsStationsMapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aTappedStationShowsInTheBannerAndConfirmHandsItToTheFlow() {
        UsPaymentsStationsMapFragment fragment = launch(MAIN);

        // Marker st-2 selects BAY through the presenter.
        fragment.getViewModel().onMarkerSelected("st-2");
        ShellPrimaryButton confirm = fragment.getBinding().usPaymentsStationsMapConfirmButton;
        // The confirm button's listener is invoked directly rather than through a view click.
        confirm.clickListener.onClick(confirm);

        assertEquals("Bay Shell", fragment.getBinding().usPaymentsStationsMapBannerName.getText().toString());
        assertEquals("9 Bay Rd", fragment.getBinding().usPaymentsStationsMapBannerAddress.getText().toString());
        // Exactly one hand-off, and it carries BAY.
        assertEquals(Collections.singletonList(BAY), chosen);
    }

    @Test
    public void withoutATapConfirmKeepsTheFlowsStationAndAnUnknownIdChangesNothing() {
        UsPaymentsStationsMapFragment fragment = launch(MAIN);

        // st-9 matches no station, so no selection is made.
        fragment.getViewModel().onMarkerSelected("st-9");
        // Confirming without a selection hands on the station the flow already held.
        fragment.getViewModel().onMethodSelected();

        // Nothing was selected, so the banner never received a name.
        assertEquals("", fragment.getBinding().usPaymentsStationsMapBannerName.getText().toString());
        assertEquals(Collections.singletonList(MAIN), chosen);
    }

    /** The top bar's back is the host's back (here a host with no steps behind: it closes). */
    @Test
    public void theTopBarsBackGoesBackInTheHost() {
        UsPaymentsStationsMapFragment fragment = launch(MAIN);

        // The navigation icon is found inside the top bar by id and clicked like a user tap.
        fragment.getBinding().usPaymentsStationsMapTopBar.findViewById(R.id.navigationIcon).performClick();

        // With no fragment back stack, the host's back finishes the activity.
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
