/*
 * Drives SsoAddMobileActivity under Robolectric with the app's Koin container. The activity is
 * opened with SsoAddMobileParams that give the splash as the starting point and Home as the next
 * screen. Before each test, @Before installs the in-memory device key store and a singleton US
 * static configuration. A test may bind one more singleton through single before screen() builds
 * the activity. @After stops Koin so the next test begins with a new container. The tests read the
 * views and the view model's uiState, record trackScreen calls through a proxy AnalyticsClient,
 * and pass an error result to AddMobileProfileHandler.
 */
package com.telnono.fireblade.presentation.sso.addmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ErrorResult;
import unnamed.AnalyticsClient;
import unnamed.Screen;
import unnamed.SsoAddMobileParams;
import unnamed.SsoAddMobileViewState;

/**
 * The add-mobile screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened
 * from the splash on its way home.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoAddMobileActivityTest {

    /** The signed-in user's store is encrypted: the start's in-memory key store stands for the device's. The US market is stored (the splash comes after its choice). */
    @Before
    public void keyStore() {
        DeviceKeyStore.install();
        single(StaticConfigurationContract.class, new StaticConfigurationUs());
    }

    /**
     * Builds a one-definition Koin module by hand that holds value as a root-scope singleton of
     * type, then loads it into the running global context with allowOverride set to true. A later
     * call for the same type replaces the earlier binding. The call only works once GlobalContext
     * has been started, since GlobalContext.get() reads it.
     */
    private static <T> void single(Class<T> type, T value) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true, false);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Puts the params under the "data" extra and runs the activity through create, start and
     * resume with setup(). It then idles the main looper so that work posted during startup has
     * run before the caller checks state or recorded calls.
     */
    private static SsoAddMobileActivity screen() {
        SsoAddMobileParams params = new SsoAddMobileParams(SsoAddMobileStartingPoint.SPLASH, new Screen.Home(null), false);
        SsoAddMobileActivity activity = Robolectric.buildActivity(SsoAddMobileActivity.class,
                new Intent().putExtra("data", params)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theScreenShowsItsStateWhenOpenedFromTheSplash() {
        SsoAddMobileActivity activity = screen();

        // The starting point from the intent extra must reach the view model's navArgs as given.
        assertEquals(SsoAddMobileStartingPoint.SPLASH, activity.getViewModel().navArgs.startingPoint);
        assertEquals(activity.getString(R.string.logged_in_missing_phone_number_screen_title),
                ((ShellTextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.registration_sms_toggle),
                ((ShellTextView) activity.findViewById(R.id.marketingText)).getText().toString());
        // The submit button starts disabled and not loading.
        MainButtonViewModel.MainButtonViewModelParams button = activity.getViewModel().uiState.getValue().primaryButtonViewModel;
        assertFalse(button.isEnabled);
        assertFalse(button.isLoading);
    }

    @Test
    public void theScreenTracksItsPageAsItResumes() {
        List<String> pages = new ArrayList<>();
        // The proxy returns null for every call and records the first argument of each trackScreen
        // call as the page name. It is bound before screen() builds the activity, so the page
        // tracked on resume ends up in pages.
        single(AnalyticsClient.class, (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnalyticsClient.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("trackScreen")) pages.add((String) args[0]);
                    return null;
                }));

        screen();
        // Only the end of the page name is checked, so any prefix is accepted.
        assertTrue(pages.stream().anyMatch(page -> page.endsWith("Welcome_Initial_Screen")));
    }

    @Test
    public void aFailedProfileUpdateStopsTheButtonLoading() {
        AddMobileViewModel viewModel = screen().getViewModel();
        SsoAddMobileViewState state = viewModel.uiState.getValue();
        // First puts the button into loading and enabled through screenState, using copies of the
        // current state. The next assertion checks that uiState reflects this, so the handler's
        // effect on isLoading can be seen.
        viewModel.screenState.setValue(SsoAddMobileViewState.copy(state, null,
                MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, true, true, 3), 127));
        assertTrue(viewModel.uiState.getValue().primaryButtonViewModel.isLoading);

        // An ErrorResult with status NO_SSO_USER goes straight to the handler. Afterwards the
        // button must be enabled again and no longer loading.
        new AddMobileProfileHandler(viewModel).invoke(new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));

        MainButtonViewModel.MainButtonViewModelParams button = viewModel.uiState.getValue().primaryButtonViewModel;
        assertFalse(button.isLoading);
        assertTrue(button.isEnabled);
    }
}
