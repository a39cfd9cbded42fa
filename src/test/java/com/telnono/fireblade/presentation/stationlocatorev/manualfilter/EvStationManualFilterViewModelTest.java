/*
 * Tests EvStationManualFilterViewModel directly, with no activity. viewModel() builds it from a
 * lookup use case whose execute does nothing, a StationLocatorTracker over an analytics proxy that
 * records screen names, a navigator, and a SelectBuilder proxy. When execute is called on that
 * proxy, it calls the function passed as its second argument at once with the test's chosen
 * result. Because that happens during dispatchView, stateFlow already holds the new state when
 * dispatchView returns, so the tests assert without waiting. A Success holding null leads to the
 * no-station dialog, and a null result leads to the generic error.
 */
package com.telnono.fireblade.presentation.stationlocatorev.manualfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.EvStationFilterNavigator;
import unnamed.ConfigToggle;
import unnamed.Continuation2;
import unnamed.Collector;
import unnamed.EvManualFilterScreenUIContent;
import unnamed.EvManualFilterScreenUIState;
import unnamed.EvStationItem;
import unnamed.EvStationParams;
import unnamed.AnalyticsClient;
import unnamed.SelectBuilder;
import unnamed.StationLocatorTracker;
import unnamed.StringResolver;
import unnamed.Success;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvStationManualFilterViewModelTest {

    /**
     * Every screen name passed to trackScreen, in call order; the tests check the last one.
     */
    private final List<String> trackedScreens = new ArrayList<>();
    /**
     * Its execute runs nothing and returns null; the tests only read back the params the view
     * model set on it.
     */
    private final EvStationItem lookup = new EvStationItem() {
        @Override
        public Object execute(Collector collector, Continuation2 continuation) {
            return null;
        }
    };

    @After
    public void tearDown() {
        // Stops the Koin started or reused in viewModel(), so the next test registers
        // StringResolver again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private EvStationManualFilterViewModel viewModel(Object lookupResult) {
        // Built by hand through Koin's Module API from Java: a single StringResolver at the root
        // scope, returning the one instance made here.
        Module module = new Module(false);
        StringResolver strings = new StringResolver(RuntimeEnvironment.getApplication());
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, params) -> strings, Kind.Singleton, Collections.emptyList())));
        // Starts Koin only when none is running, so loading the module works either way.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> {
                    // args[1] is cast unchecked to Function1; any other type there would fail with
                    // ClassCastException at this call.
                    if (method.getName().equals("execute")) {
                        ((Function1<Object, Object>) args[1]).invoke(lookupResult);
                    }
                    return null;
                });
        AnalyticsClient analytics = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackScreen")) {
                        trackedScreens.add((String) args[0]);
                    }
                    // Boolean-returning methods answer false, since a proxy handler's null for a
                    // primitive return type throws NullPointerException; other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        ConfigToggle config = (ConfigToggle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigToggle.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        Context context = RuntimeEnvironment.getApplication();
        // The lookup field is passed in, so the tests can read the params the view model gave it.
        return new EvStationManualFilterViewModel(lookup, new StationLocatorTracker(analytics, config), new EvStationFilterNavigator(context), invoker);
    }

    private EvManualFilterScreenUIContent content(EvStationManualFilterViewModel viewModel) {
        // The state is cast to EvManualFilterScreenUIState; its content holds the dialog fields
        // the tests check.
        return ((EvManualFilterScreenUIState) viewModel.stateFlow.getValue()).content;
    }

    @Test
    public void anEvseIdWithNoStationIsLookedUpAndShowsTheNoStationDialog() {
        // A Success with null data, as the expected no-station title and tracked screen below
        // show.
        EvStationManualFilterViewModel viewModel = viewModel(new Success<>(null, DataStatus.LOCAL));

        viewModel.dispatchView(new ManualFilterAction.ValidateCode("US*SHL*E1"));

        // The typed id reaches the lookup's params as evseId.
        assertEquals("US*SHL*E1", ((EvStationParams) lookup.params).evseId);
        assertTrue(content(viewModel).isDialogVisible);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ev_station_locator_manual_error_no_station_title),
                content(viewModel).dialogViewModel.titleText);
        // Opening the dialog tracks its screen name, so it is the latest entry.
        assertEquals("Manual enter EVSE ID - No station found", trackedScreens.get(trackedScreens.size() - 1));
    }

    @Test
    public void aFailedLookupShowsTheGenericErrorAndItsButtonClosesTheDialog() {
        // A null result is not a Success, and it leads to the generic error.
        EvStationManualFilterViewModel viewModel = viewModel(null);

        viewModel.dispatchView(new ManualFilterAction.ValidateCode("US*SHL*E1"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ev_station_locator_manual_error_generic_title),
                content(viewModel).dialogViewModel.titleText);
        assertEquals("Manual enter EVSE ID - Generic Error", trackedScreens.get(trackedScreens.size() - 1));

        // The button press hides the dialog during dispatchView, like the lookup above.
        viewModel.dispatchView(ManualFilterAction.DialogButtonPressed.INSTANCE);
        assertEquals(false, content(viewModel).isDialogVisible);
    }
}
