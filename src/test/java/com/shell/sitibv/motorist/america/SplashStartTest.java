package com.shell.sitibv.motorist.america;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.telnono.fireblade.presentation.splash.SplashActivity;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SplashNavigation;

/**
 * The start as Android runs it: the Application starts Koin, and the launcher activity (the splash)
 * asks Koin for its presenter, which runs the splash scenario. Marks how far the start gets: on a
 * first run (no market stored) the scenario sends the user to market selection. The route is heard
 * on the splash's navigation, as the loop's screens (market selection among them) can't be resolved
 * by the navigation stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Before
    public void deviceKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFirstRunGoesFromTheSplashToMarketSelection() throws Exception {
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName());
        List<String> routes = Collections.synchronizedList(new ArrayList<>());
        SplashNavigation navigation = (SplashNavigation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SplashNavigation.class}, (proxy, method, args) -> {
                    routes.add(method.getName());
                    return null;
                });
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(SplashNavigation.class), null, (scope, params) -> navigation, Kind.Factory, Collections.emptyList())));
        GlobalContext.INSTANCE.get().loadModules(Arrays.asList(module), true, false);

        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 40 && routes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        assertEquals(List.of("goToMarketSelection"), routes);
    }
}
