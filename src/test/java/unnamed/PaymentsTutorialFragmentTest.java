/*
 * Robolectric tests of the payments tutorial. Its presenter comes from USPaymentsTutorialFactory,
 * and its repository, flow collector and provider action come from their own factories.
 * SelectBuilder here is a UseCaseInvoker instead of a recording proxy, so the tests wait for the
 * expected call through waitFor rather than answering callbacks by hand. launch() picks the
 * payments mode, attaches the fragment and keeps its tutorial component. Each test drives the
 * pager and its buttons, then checks which preference call was made and that the flow went on to
 * showNoCards.
 */
package unnamed;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsTutorialFragmentTest {

    public static class Host extends BaseActivity {
    }

    /**
     * A synchronized map, so proxy calls and waitFor's reads stay consistent even if they happen
     * on different threads.
     */
    private final Map<String, Object[]> calls = Collections.synchronizedMap(new HashMap<>());
    /**
     * The tutorial component that launch() finds in the fragment's view.
     */
    private ShellTutorialComponent tutorial;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Recording proxy that returns a mapped answer, or else false for boolean, 0 for int and null
     * otherwise, so primitive returns never receive null.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r == int.class ? (Object) 0 : null;
        }));
    }

    /**
     * Registers value as a root-scope Koin singleton bound only to the given class.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The payments tutorial of the given mode; tutorial videos are off. */
    private void launch(USPaymentsMode mode) {
        Module module = new Module(false);
        // Only getPaymentsMode is answered. The mode chooses the walkthrough and which preference
        // call ends it.
        single(module, PaymentsView.class, fake(PaymentsView.class, Collections.singletonMap("getPaymentsMode", mode)));
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, Collections.emptyMap()));
        single(module, StringResolver.class, new StringResolver(org.robolectric.RuntimeEnvironment.getApplication()));
        // A UseCaseInvoker instead of a recording proxy, so there is no recorded callback to
        // answer and the tests wait on the calls map instead.
        single(module, SelectBuilder.class, new UseCaseInvoker());
        // The preferences the mode flows mark the tutorial shown in.
        Map<String, Object> marked = new HashMap<>();
        marked.put("resume", new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL));
        marked.put("close", new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL));
        single(module, PreferenceStore.class, fake(PreferenceStore.class, marked));
        // The repository, the flow collector and the provider action are each built anew by their
        // own factory; the casts give each lambda its declared type.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(USPaymentsTutorialRepository.class), null,
                (scope, params) -> (USPaymentsTutorialRepository) USPaymentsTutorialRepositoryFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(PaymentFlowCollector.class), null,
                (scope, params) -> (PaymentFlowCollector) PaymentFlowCollectorFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(ProviderFetchAction.class), null,
                (scope, params) -> (ProviderFetchAction) ProviderFetchActionFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        single(module, ContextBridge.class, new ContextBridge() {
            @Override
            public android.content.Context wrapContext(android.content.Context baseContext) {
                return baseContext;
            }

            @Override
            public void trackEvent(android.content.Context context, String event, String buttonName) {
            }
        });
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, Collections.emptyMap()),
                fake(ConfigToggle.class, Collections.emptyMap())));
        // Each lookup of the presenter asks USPaymentsTutorialFactory for a new one built from the
        // definitions above.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(USPaymentsFlowPresenter.class), null,
                (scope, params) -> USPaymentsTutorialFactory.INSTANCE.invoke(scope, params), Kind.Factory, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        PaymentsTutorialFragment fragment = new PaymentsTutorialFragment();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling before the lookup lets the fragment finish the work it posted before the tests
        // read the pager.
        shadowOf(Looper.getMainLooper()).idle();
        tutorial = fragment.requireView().findViewById(R.id.tutorialViewProvider);
    }

    /**
     * Hands idleUntil a check on whether the named proxy method has been called; the tests assert
     * on it afterwards.
     */
    private void waitFor(String call) throws InterruptedException {
        idleUntil(0, () -> calls.containsKey(call));
    }

    @Test
    public void theOutdoorWalkthroughEndsWithOkWhichMarksItShownAndGoesOnWithThePayment() throws InterruptedException {
        launch(USPaymentsMode.PAYMENTS_OUTDOOR_FLOW);
        // The outdoor walkthrough has four slides, and index 3 is the last. Jumping there without
        // smooth scrolling and then idling updates the buttons at once.
        assertEquals(4, tutorial.getBinding().getTutorialPager().getAdapter().getCount());
        tutorial.getBinding().getTutorialPager().setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The last slide's primary button is the flow's "ok".
        assertEquals("OK", tutorial.getBinding().getTutorialPrimaryButton().getText());
        // The flow must not go on before the tap.
        assertFalse(calls.containsKey("showNoCards"));
        // The inner child is the view that takes the tap.
        tutorial.getBinding().getTutorialPrimaryButton().getChildAt(0).performClick();
        waitFor("showNoCards");
        assertTrue(calls.containsKey("showNoCards"));
        // Finishing with OK writes through resume and not through close.
        assertTrue(calls.containsKey("resume"));
        assertFalse(calls.containsKey("close"));
    }

    @Test
    public void theFirstTimeWalkthroughsSkipMarksTheEvTutorialShownAndGoesOnWithThePayment() throws InterruptedException {
        // The EV flow also has four slides, and its secondary button is tapped on the first one.
        launch(USPaymentsMode.EV_PAYMENT_FLOW);
        assertEquals(4, tutorial.getBinding().getTutorialPager().getAdapter().getCount());
        tutorial.getBinding().getTutorialSecondaryButton().getChildAt(0).performClick();
        waitFor("showNoCards");
        assertTrue(calls.containsKey("showNoCards"));
        // Skipping writes through close, and the flow still goes on to showNoCards.
        assertTrue(calls.containsKey("close"));
    }
}
