/*
 * Builds the session-ended presenter directly, with callbacks that collect each shown view model
 * and count tracking calls, a navigator over a bare activity and a builder proxy that answers
 * null. Koin holds only a StringResolver singleton, and the test checks that one onViewReady call
 * yields exactly one completion view model with the teal primary button and one tracking call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvRechargeCompleteFragmentTest {

    @After
    public void tearDown() {
        // The StringResolver definition lives in the global Koin context, so stopping it keeps it
        // out of the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void whenItsViewIsReadyTheSessionEndedScreenShowsTheCompletionAndTracksTheThankYouPage() {
        // The module is assembled by hand: one singleton definition in the root scope whose
        // factory always returns the same resolver.
        Module module = new Module(false);
        StringResolver strings = new StringResolver(RuntimeEnvironment.getApplication());
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, params) -> strings, Kind.Singleton, Collections.emptyList())));
        // A plain Application starts no Koin, so the context is started here only if nothing else
        // started one.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // The second argument allows this definition to override an existing one of the same type.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> null);
        List<SessionEndedViewModel> shown = new ArrayList<>();
        // A one-element array so the tracking lambda can increment a counter captured from the
        // enclosing method.
        int[] tracked = {0};
        // shown::add receives every view model the presenter displays, and the second lambda
        // counts tracking calls.
        EvRechargeCompleteFragment presenter = new EvRechargeCompleteFragment(shown::add, () -> tracked[0]++,
                new EvRechargeSessionEndedNavigator(Robolectric.buildActivity(Activity.class).get()), invoker);

        presenter.onViewReady();

        assertEquals(1, shown.size());
        assertEquals("EV recharge complete", shown.get(0).header);
        assertEquals("EV recharge complete subtitle", shown.get(0).body);
        assertEquals("Recharge complete", shown.get(0).primaryButtonText);
        assertEquals(ShellPrimaryButton.ButtonType.TEAL, shown.get(0).primaryButtonType);
        assertEquals(1, tracked[0]);
    }
}
