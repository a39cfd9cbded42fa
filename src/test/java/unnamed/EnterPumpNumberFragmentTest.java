/*
 * Hosts EnterPumpNumberFragment in a Robolectric FragmentActivity. Koin holds proxy singletons for
 * PaymentsView, ErrorReporter and StaticConfigurationContract, plus a factory that builds
 * USPaymentsPresenter through USPaymentsEnterPumpNumberFactory. The PaymentsView proxy records the
 * pumps passed to setTabIndex and the actions passed to onAction. It answers getPumpError and
 * getMaxPumps from fields that the test sets before launch, or before it runs a recorded action.
 * The module is loaded before the fragment is committed, and tearDown stops Koin after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError;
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnterPumpNumberFragmentTest {

    /**
     * Every pump the flow received through setTabIndex, in order.
     */
    private final List<Integer> submittedPumps = new ArrayList<>();
    /**
     * Actions the presenter handed to the flow through onAction; the test runs them itself to play
     * the flow's part.
     */
    private final List<ResultSupplier<?>> pumpErrorActions = new ArrayList<>();
    /**
     * What getPumpError answers; it is read at the moment the flow is asked, so changing it
     * between calls changes the answer.
     */
    private USPaymentsPumpError flowPumpError;
    /**
     * What getMaxPumps answers; null unless a test sets it before launch.
     */
    private Integer flowPump;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a proxy of the given interface over the given handler.
     */
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(EnterPumpNumberFragmentTest.class.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /**
     * Registers value as a root-scope singleton keyed by type, so every lookup of that type gets
     * this one object.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The pump step with its real presenter (built by its Koin factory) in front of a fake payments flow. */
    private EnterPumpNumberFragment launch() {
        PaymentsView flow = fake(PaymentsView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                // The test counts this call as the flow receiving the pump number.
                case "setTabIndex": submittedPumps.add((Integer) args[0]); return null;
                case "onAction": pumpErrorActions.add((ResultSupplier<?>) args[0]); return null;
                case "getPumpError": return flowPumpError;
                case "getMaxPumps": return flowPump;
                // Answered false so that a boolean result is never null.
                case "isSamsungPayAvailable": return false;
                default: return null;
            }
        });
        Module module = new Module(false);
        single(module, PaymentsView.class, flow);
        single(module, ErrorReporter.class, fake(ErrorReporter.class, (proxy, method, args) -> null));
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (proxy, method, args) -> null));
        // As a factory, the presenter is built afresh on each lookup by
        // USPaymentsEnterPumpNumberFactory, using the singletons above.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(USPaymentsPresenter.class), null,
                USPaymentsEnterPumpNumberFactory.INSTANCE::invoke, Kind.Factory, Collections.emptyList())));
        // A context is started only when none exists; the module is then loaded into it with
        // overriding allowed.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs the activity's lifecycle, so views inflated later
        // can resolve the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        EnterPumpNumberFragment fragment = new EnterPumpNumberFragment();
        // commitNow adds the fragment synchronously, so its view and binding exist when launch
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theEnteredPumpGoesToThePaymentsFlowAndAPumpErrorComesBackToTheField() {
        EnterPumpNumberFragment fragment = launch();
        FragmentPaymentsEnterPumpNumberBinding binding = fragment.getBinding();
        // Entering a pump number enables the select button.
        binding.enterPumpNumberEditText.setText("7");
        assertTrue(binding.enterPumpNumberSelectButton.isEnabled());

        // The button's click listener field is called directly, without going through a view
        // click.
        binding.enterPumpNumberSelectButton.clickListener.onClick(binding.enterPumpNumberSelectButton);
        assertEquals(Collections.singletonList(7), submittedPumps);
        // After submitting, the field stays disabled until the flow answers.
        assertEquals(false, binding.enterPumpNumberEditText.getBinding().editText.isEnabled());

        // The flow finds the pump invalid and runs the action the presenter handed it.
        flowPumpError = USPaymentsPumpError.INVALID_PUMP_NUMBER;
        // flowPumpError is set first, because the action reads the pump error from the flow when
        // it runs.
        pumpErrorActions.get(0).invoke();
        assertEquals(fragment.getString(R.string.payments_transaction_select_pump_invalid_error),
                binding.enterPumpNumberEditText.getBinding().requirement.getText().toString());
        assertEquals(View.VISIBLE, binding.enterPumpNumberEditText.getBinding().requirement.getVisibility());
        // After the error is shown, the field is enabled again so the user can correct the number.
        assertTrue(binding.enterPumpNumberEditText.getBinding().editText.isEnabled());
    }

    @Test
    public void comingBackToTheStepRestoresTheChosenPumpWithItsError() {
        // Both values are set before launch, so the fragment finds a chosen pump and its error as
        // soon as it starts.
        flowPump = 12;
        flowPumpError = USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER;
        FragmentPaymentsEnterPumpNumberBinding binding = launch().getBinding();

        // The stored pump 12 is shown in the field as the text "12".
        assertEquals("12", binding.enterPumpNumberEditText.getText());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.payments_transaction_select_pump_unavailable_error),
                binding.enterPumpNumberEditText.getBinding().requirement.getText().toString());
    }
}
