/*
 * Builds a RenewalViewModel by hand with proxy collaborators and checks what its back and primary
 * button handlers do. A Koin context started by the test supplies the context, the string resolver
 * and a dynamic configuration that answers a fixed renewal date. The view model also gets a use
 * case, an analytics proxy and an invoker proxy that records what it is asked to execute instead
 * of running it. Back must only track. The primary button must track again and hand the use case,
 * now holding the configured date, to the invoker.
 */
package com.telnono.fireblade.presentation.beaconcarwash.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
import unnamed.BeaconCarWashSubscriptionRenewalParams;
import unnamed.MessageCallback;
import unnamed.RenewalNavigator;
import unnamed.SelectBuilder;
import unnamed.SetCarWashSubscriptionRenewalShownUseCase;
import unnamed.PreferencesRepository;
import unnamed.StringResolver;

/**
 * A plain Application replaces the app's own, so no app start-up runs and the test starts Koin
 * itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenewalViewModelTest {

    private final Module module = new Module(false);

    /**
     * Registers value as a root-scope singleton under the Kotlin class of type, with no qualifier
     * and no secondary types; the definition ignores its parameters and always returns the same
     * value.
     */
    private <T> void single(Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, List<String> calls, Object answer) {
        // Records each called method's name in calls. It answers false for a primitive boolean
        // result, since null there would throw, and answers with answer for anything else.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : answer;
        });
    }

    @After
    public void tearDown() {
        // Koin's context is global, so it is stopped after the test to keep these bindings out of
        // the next one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void okStoresTheConfiguredRenewalDateAsShownAndBackOnlyTracks() {
        Context context = RuntimeEnvironment.getApplication();
        Date renewalDate = new Date(1_700_000_000_000L);
        List<String> ignored = new ArrayList<>();
        single(Context.class, context);
        single(StringResolver.class, new StringResolver(context));
        // Only getCarWashRenewalDate answers, with the fixed date; every other method gives null.
        single(DynamicConfigurationContract.class, (DynamicConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DynamicConfigurationContract.class},
                (p, method, args) -> method.getName().equals("getCarWashRenewalDate") ? renewalDate : null));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        // The true flag lets these definitions replace any existing ones of the same type.
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        List<String> analytics = new ArrayList<>();
        List<Object> executed = new ArrayList<>();
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, method, args) -> {
                    // The use case is recorded, not run, so nothing is stored through the
                    // preferences repository proxy on this path.
                    if (method.getName().equals("execute")) executed.add(args[0]);
                    return null;
                });
        SetCarWashSubscriptionRenewalShownUseCase useCase =
                new SetCarWashSubscriptionRenewalShownUseCase(proxy(PreferencesRepository.class, ignored, null));
        RenewalViewModel viewModel = new RenewalViewModel(new BeaconCarWashSubscriptionRenewalParams("9.5"), useCase,
                proxy(MessageCallback.class, analytics, null), new RenewalNavigator(context), invoker);

        // Back must track exactly one call, onCancel2, and execute nothing.
        viewModel.onBackPressed();
        assertEquals(Collections.singletonList("onCancel2"), analytics);
        assertEquals(0, executed.size());

        viewModel.onPrimaryButtonClicked();
        assertEquals(2, analytics.size());
        assertEquals(1, executed.size());
        assertSame(useCase, executed.get(0));
        // The params must carry the configured date as epoch milliseconds, 1,700,000,000,000,
        // boxed as a Long.
        assertEquals(Long.valueOf(renewalDate.getTime()), useCase.params.lastSubscriptionRenewalDate);
    }
}
