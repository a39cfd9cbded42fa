/*
 * Checks which rows the car wash help screen's view model lists, depending on whether tutorial
 * videos are enabled in the static configuration. Each run binds a reflective configuration stub
 * and a string resolver as Koin singletons, starts Koin if it is not running, builds the view
 * model with a stub selector, calls onStart and reads the row types from its state. Koin is
 * stopped after each test, so the next test starts without these bindings.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.beaconcarwash.help.model.BeaconCarWashHowItWorksType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BeaconCarWashHowItWorksViewModelItem;
import unnamed.CarWashHelpNavigator;
import unnamed.SelectBuilder;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconCarWashHelpViewModelTest {

    /**
     * Holds the singletons bound by single; the same module is filled and loaded on each call of
     * rowsWithTutorials.
     */
    private final Module module = new Module(false);

    /**
     * Registers value as a root-scope singleton keyed by the Kotlin class of type, with no
     * qualifier and no secondary types; the factory ignores scope and parameters and returns that
     * same value every time.
     */
    private <T> void single(Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private List<BeaconCarWashHowItWorksType> rowsWithTutorials(boolean tutorialsEnabled) {
        // isTutorialVideosEnabled answers the flag and every other boolean method answers false,
        // because a proxy returning null for a primitive return type throws; every other method
        // answers null.
        StaticConfigurationContract config = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class},
                (proxy, method, args) -> method.getName().equals("isTutorialVideosEnabled") ? tutorialsEnabled
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        single(StaticConfigurationContract.class, config);
        single(StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        // Koin is started only on the first call in a test; the second call reuses the running
        // context and loads the module into it again.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        // Every call on this selector stub answers null.
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> null);
        // The first argument is a callback that does nothing.
        BeaconCarWashHelpViewModel viewModel = new BeaconCarWashHelpViewModel(() -> { },
                new CarWashHelpNavigator(RuntimeEnvironment.getApplication()), invoker);
        // The state holds the list items only after onStart has run.
        viewModel.onStart();
        List<BeaconCarWashHowItWorksType> rows = new ArrayList<>();
        for (BeaconCarWashHowItWorksViewModelItem item : viewModel.state.getValue().getCarWashState().getListItems()) {
            rows.add(item.rowType);
        }
        return rows;
    }

    @After
    public void tearDown() {
        // Stopping the global context here keeps this test's bindings out of the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theListOffersTutorialsWhenEnabledAndHelpInTheirPlaceOtherwise() {
        List<BeaconCarWashHowItWorksType> withTutorials = rowsWithTutorials(true);
        assertTrue(withTutorials.contains(BeaconCarWashHowItWorksType.TutorialCell));
        assertFalse(withTutorials.contains(BeaconCarWashHowItWorksType.HelpCell));
        assertEquals(BeaconCarWashHowItWorksType.FAQCell, withTutorials.get(withTutorials.size() - 1));

        List<BeaconCarWashHowItWorksType> withoutTutorials = rowsWithTutorials(false);
        assertFalse(withoutTutorials.contains(BeaconCarWashHowItWorksType.TutorialCell));
        assertEquals(BeaconCarWashHowItWorksType.HelpCell, withoutTutorials.get(withoutTutorials.size() - 1));
        // Equal sizes show that the help row takes the tutorial row's place rather than being
        // added as an extra row.
        assertEquals(withTutorials.size(), withoutTutorials.size());
    }
}
