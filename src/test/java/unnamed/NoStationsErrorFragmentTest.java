/*
 * Adds NoStationsErrorFragment to a themed FragmentActivity after loading ScreensModule's
 * definitions together with a test module. That module binds PaymentsView to a proxy logging every
 * setCaption call, SelectBuilder to an all-default fake and USPaymentsAnalytics to a real instance
 * built over fakes. Each test reaches the dialog's sticky buttons through the fragment's binding
 * and calls a button's click listener directly. Retry must send exactly one caption, the
 * no-stations key with false, and leave the activity running; cancel must finish the activity
 * without any caption.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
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
public class NoStationsErrorFragmentTest {

    private final List<List<Object>> captions = new ArrayList<>();
    private FragmentActivity activity;

    @After
    public void tearDown() {
        // Stops the global context so the next launch() finds none and starts a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A proxy that returns null for a primitive return type throws on unboxing, so boolean methods
     * get false and int methods get 0; everything else gets null.
     */
    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    private static <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(NoStationsErrorFragmentTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> defaultFor(method)));
    }

    /**
     * Registers value as a root-scope singleton keyed by its type's Kotlin class, with no
     * qualifier or secondary types, building from Java the definition the Koin DSL would otherwise
     * build.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The error screen with its real view model (ScreensModule's definition) in front of a fake payments flow. */
    private ShellStickyButtons launch() {
        PaymentsView flow = (PaymentsView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PaymentsView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setCaption")) {
                        captions.add(Arrays.asList(args));
                    }
                    return defaultFor(method);
                });
        Module module = new Module(false);
        single(module, PaymentsView.class, flow);
        single(module, SelectBuilder.class, fake(SelectBuilder.class));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class), fake(ConfigToggle.class)));
        // startKoin throws when a context is already running, so a context is only started when
        // none exists.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is applied to the activity before setup() moves it through its lifecycle.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        NoStationsErrorFragment fragment = new NoStationsErrorFragment();
        // commitNow attaches the fragment synchronously, so its view and binding exist when the
        // next line reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding().dialog.getBindingDialog().shellFsDialogStickyButtons;
    }

    @Test
    public void retryClosesTheErrorSoTheFlowLooksForStationsAgain() {
        ShellStickyButtons buttons = launch();

        // Calling the listener directly runs the button's handler without going through the view's
        // click dispatch.
        buttons.getPrimaryButton().clickListener.onClick(buttons.getPrimaryButton());

        assertEquals(Collections.singletonList(Arrays.asList("USPaymentsNoStationsError", false)), captions);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelLeavesThePaymentsFlow() {
        ShellStickyButtons buttons = launch();

        buttons.getSecondaryButton().clickListener.onClick(buttons.getSecondaryButton());

        assertTrue(activity.isFinishing());
        assertTrue(captions.isEmpty());
    }
}
