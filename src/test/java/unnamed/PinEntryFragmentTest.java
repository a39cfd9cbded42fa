package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.method.TextKeyListener;
import android.provider.Settings;
import android.widget.EditText;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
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

/** The PIN entry in the PIN flow, with its presenter from the flow's module over fake repositories. */
@RunWith(RobolectricTestRunner.class)
public class PinEntryFragmentTest {

    private final List<Object[]> executed = new ArrayList<>();
    private PinFlowActivity activity;

    /** This device has no key store for the biometric key, so no fingerprint is offered. */
    @Before
    public void noDeviceKeyStore() {
        Security.removeProvider("AndroidKeyStore");
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    private static <T> T fake(Class<T> type, Object answer, String method) {
        return type.cast(Proxy.newProxyInstance(PinEntryFragmentTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : defaultFor(m)));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Verifies the typed PIN in the verify flow, the back end answering the check with the given result. */
    private PinEntryFragment enter(String pin, Result<?> check) {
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
        single(module, ContactRepository.class, fake(ContactRepository.class,
                new Success<>(new IdTokenHolder("sso-token"), DataStatus.REMOTE), "forceRefreshToken"));
        single(module, ItemRepository.class, fake(ItemRepository.class, check, "fetchProfile"));
        single(module, PreferenceStore.class, fake(PreferenceStore.class, null, ""));
        single(module, SettingsStateSource.class, fake(SettingsStateSource.class, null, ""));
        single(module, ConfigToggle.class, fake(ConfigToggle.class, null, ""));
        single(module, ProfileAnalytics.class, new ProfileAnalytics(fake(NavigationHost2.class, null, ""), fake(ConfigToggle.class, null, "")));
        GlobalContext.INSTANCE.get().loadModules(Arrays.asList(module), true, false);

        PinEntryFragment fragment = new PinEntryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", new CardSelection(false));
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EditText input = fragment.getBinding().usPaymentsEnterPinCodeTextField.binding.shellPinCodeInput;
        for (char digit : pin.toCharArray()) {
            input.append(String.valueOf(digit));
        }
        assertEquals(1, executed.size());
        UseCase<?, ?> useCase = (UseCase<?, ?>) executed.get(0)[0];
        assertTrue(useCase instanceof LoadProfileTask);
        assertEquals(pin, useCase.params);
        Function1<Object, ?> callback = (Function1<Object, ?>) executed.get(0)[1];
        useCase.execute(callback::invoke, null);
        return fragment;
    }

    @Test
    public void aVerifiedPinEndsTheFlowWithItsToken() {
        enter("1234", new Success<>(new PinVerificationResponse("pin-token"), DataStatus.REMOTE));

        assertTrue(activity.isFinishing());
        assertEquals(new PinFlowResult.Transaction("pin-token"),
                Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW"));
    }

    @Test
    public void aWrongPinShowsTheErrorAndStaysOnTheScreen() {
        PinEntryFragment fragment = enter("1234", new ErrorResult<>(null, "verify_pin_api_error"));

        ShellPinCodeTextFieldBinding field = fragment.getBinding().usPaymentsEnterPinCodeTextField.binding;
        assertEquals(activity.getString(R.string.payments_transaction_wrong_pin), field.shellPinCodeErrorText.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
