package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.TextKeyListener;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import java.security.Security;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;

/** The create-PIN screen in the PIN flow, with its presenter from the flow's module over fake repositories. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsCreatePinFragmentTest {

    /** The use cases handed to the invoker, each with its result callback. */
    private final List<Object[]> executed = new ArrayList<>();
    private final List<String> pinsSet = new ArrayList<>();

    /** This device has no key store for the biometric key, so the flow goes on without the prompt. */
    @Before
    public void noDeviceKeyStore() {
        Security.removeProvider("AndroidKeyStore");
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(PaymentsCreatePinFragmentTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> defaultFor(method)));
    }

    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private PinFlowActivity activity;

    private PaymentsCreatePinFragment launch() {
        // this device doesn't flash the typed digit (the field empties on the last one)
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, 0);
        // the key listener keeps the setting it read for an earlier test's application: read it again
        ReflectionHelpers.setField(TextKeyListener.getInstance(), "mPrefsInited", false);
        activity = Robolectric.buildActivity(PinFlowActivity.class).setup().get();
        Module module = new Module(false);
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("execute")) {
                        executed.add(args);
                    }
                    return defaultFor(method);
                }));
        single(module, ContactRepository.class, (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContactRepository.class}, (proxy, method, args) -> method.getName().equals("forceRefreshToken")
                        ? new Success<>(new IdTokenHolder("sso-token"), DataStatus.REMOTE) : defaultFor(method)));
        single(module, ItemRepository.class, (ItemRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ItemRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("syncProfile")) {
                        pinsSet.add(args[0] + ":" + args[1]);
                        return new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE);
                    }
                    return defaultFor(method);
                }));
        single(module, PreferenceStore.class, fake(PreferenceStore.class));
        single(module, ConfigToggle.class, fake(ConfigToggle.class));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(NavigationHost2.class), fake(ConfigToggle.class)));
        single(module, ProfileAnalytics.class, new ProfileAnalytics(fake(NavigationHost2.class), fake(ConfigToggle.class)));
        GlobalContext.INSTANCE.get().loadModules(Arrays.asList(module), true, false);

        PaymentsCreatePinFragment fragment = new PaymentsCreatePinFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", new PinRequest.CreatePinRequest("payments"));
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void type(PaymentsCreatePinFragment fragment, String pin) {
        EditText input = fragment.getBinding().paymentsCreatePinCodeTextField.binding.shellPinCodeInput;
        for (char digit : pin.toCharArray()) {
            input.append(String.valueOf(digit));
        }
    }

    @Test
    public void aPinEnteredTwiceIsSetAndTheFlowEndsWithTheCreatedPin() {
        PaymentsCreatePinFragment fragment = launch();

        type(fragment, "1234");
        assertTrue(executed.isEmpty());
        type(fragment, "1234");

        // the new PIN goes to the set-PIN use case, whose result the presenter waits for
        assertEquals(1, executed.size());
        UseCase<?, ?> useCase = (UseCase<?, ?>) executed.get(0)[0];
        assertTrue(useCase instanceof FetchTask);
        assertEquals("1234", useCase.params);
        Function1<Object, ?> callback = (Function1<Object, ?>) executed.get(0)[1];
        useCase.execute(callback::invoke, null);

        assertEquals(Collections.singletonList("sso-token:1234"), pinsSet);
        // no biometric key on this device: the flow finishes with the created PIN
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(PinFlowResult.CreatePin.INSTANCE,
                Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW"));
    }

    @Test
    public void aSecondEntryThatDiffersShowsTheVerifyErrorAndSetsNothing() {
        PaymentsCreatePinFragment fragment = launch();

        type(fragment, "1234");
        type(fragment, "4321");

        ShellPinCodeTextFieldBinding field = fragment.getBinding().paymentsCreatePinCodeTextField.binding;
        assertEquals(View.VISIBLE, field.shellPinCodeErrorText.getVisibility());
        assertEquals(activity.getString(R.string.payments_transaction_verify_pin_error), field.shellPinCodeErrorText.getText().toString());
        assertTrue(executed.isEmpty());
        assertNull(Shadows.shadowOf(activity).getResultIntent());
    }
}
