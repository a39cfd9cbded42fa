/*
 * Drives the PIN flow's entry and create-PIN fragments inside a Robolectric-built PinFlowActivity,
 * using a Koin module of dynamic-proxy fakes that is loaded after the activity is set up. The
 * invoker fake records the arguments of each execute call in executed and empties that list on
 * cancelAll. Tests can therefore count the use cases that were queued and run one by hand through
 * runUseCase. Each repository fake logs calls to its one named method in repositoryCalls and
 * answers every other method with a default. Tests type PINs digit by digit and read the flow's
 * outcome from the finishing activity's result intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.method.TextKeyListener;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;

/**
 * The PIN flow's screens (PIN entry, create PIN) in the flow's activity, their presenters from the
 * flow's module over fake repositories; the use cases handed to the invoker run on demand.
 */
@RunWith(RobolectricTestRunner.class)
public class PinFlowScreensTest {

    /**
     * Holds the argument array of every execute call on the invoker fake, in order. Index 0 is the
     * use case and index 1 its callback. cancelAll clears the list.
     */
    private final List<Object[]> executed = new ArrayList<>();
    /**
     * Logs only calls to each fake's named method, as the name plus Arrays.toString of the
     * arguments, e.g. "fetchProfile[sso-token, 1234]".
     */
    private final List<String> repositoryCalls = new ArrayList<>();
    private ActivityController<PinFlowActivity> controller;
    private PinFlowActivity activity;

    /** This device has no key store for the biometric key, so the flow goes on without the prompt. */
    @Before
    public void noDeviceKeyStore() {
        // Security.removeProvider does nothing when the named provider is absent, so running this
        // before every test is harmless.
        Security.removeProvider("AndroidKeyStore");
    }

    @After
    public void endProcess() {
        // Stops the global Koin context after each test, so the singleton fakes loaded by show do
        // not carry into the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Gives the return value for fake methods other than the stubbed one: false for boolean, 0 for
     * int, null otherwise. A proxy handler that returns null for those primitive return types
     * makes the call throw NullPointerException.
     */
    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    /**
     * Builds a fake of an interface in which only the method with the given name is logged and
     * returns answer. Passing "" matches no method name, so every call gets the default.
     */
    private <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (!m.getName().equals(method)) {
                return defaultFor(m);
            }
            repositoryCalls.add(method + Arrays.toString(args));
            return answer;
        }));
    }

    /**
     * Registers value as a root-scope singleton for type by building the BeanDefinition and
     * factory directly and indexing it under its primary type. The definition lambda ignores scope
     * and parameters and returns the same instance every time.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Shows the screen (made once the flow's module is up) in the PIN flow, the back end answering the PIN call with the given result. */
    private <F extends Fragment> F show(Supplier<F> screen, Serializable argument, String pinCall, Result<?> answer) {
        // this device doesn't flash the typed digit (the field empties on the last one)
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, 0);
        // the key listener keeps the setting it read for an earlier test's application: read it again
        ReflectionHelpers.setField(TextKeyListener.getInstance(), "mPrefsInited", false);
        // setup() takes the activity through create, start and resume before any fake is
        // registered here. The fakes only reach code that resolves its dependencies later, such as
        // the fragment added below.
        controller = Robolectric.buildActivity(PinFlowActivity.class).setup();
        activity = controller.get();
        Module module = new Module(false);
        // The invoker fake: execute only records its arguments and runs nothing, so a use case's
        // work happens only when runUseCase invokes it. cancelAll empties the record, which is how
        // tests observe cancellation.
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SelectBuilder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("execute")) {
                        executed.add(args);
                    } else if (method.getName().equals("cancelAll")) {
                        executed.clear();
                    }
                    return defaultFor(method);
                }));
        // In every test, the PIN call is logged after forceRefreshToken[false], whose answer
        // supplies "sso-token" as the PIN call's first argument.
        single(module, ContactRepository.class, fake(ContactRepository.class, "forceRefreshToken",
                new Success<>(new IdTokenHolder("sso-token"), DataStatus.REMOTE)));
        // The PIN call under test returns the given answer. Tests that pass null never run a use
        // case, so that null is never consumed.
        single(module, ItemRepository.class, fake(ItemRepository.class, pinCall, answer));
        single(module, PreferenceStore.class, fake(PreferenceStore.class, "", null));
        single(module, SettingsStateSource.class, fake(SettingsStateSource.class, "", null));
        single(module, ConfigToggle.class, fake(ConfigToggle.class, "", null));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, "", null), fake(ConfigToggle.class, "", null)));
        single(module, ProfileAnalytics.class, new ProfileAnalytics(fake(AnalyticsClient.class, "", null), fake(ConfigToggle.class, "", null)));
        // Loads the module into the context the activity start-up left running, with overriding
        // allowed, so these singletons take the place of any existing definitions for the same
        // types.
        GlobalContext.INSTANCE.get().loadModules(Arrays.asList(module), true, false);

        F fragment = screen.get();
        Bundle arguments = new Bundle();
        // Each test passes the screen's request under "data": a CardSelection for PIN entry, or a
        // CreatePinRequest for create-PIN.
        arguments.putSerializable("data", argument);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view, its binding and whatever it
        // queues on start exist by the time show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void type(ShellPinCodeTextFieldBinding field, String pin) {
        EditText input = field.shellPinCodeInput;
        // Appends one character per step, so each change reaches the field's text handling as a
        // separate keystroke rather than as one bulk insert.
        for (char digit : pin.toCharArray()) {
            input.append(String.valueOf(digit));
        }
    }

    /** Runs the last of the given number of use cases handed to the invoker, with the PIN it was given, into the presenter's callback. */
    private void runUseCase(int count, Class<?> type, String pin) {
        // The count includes anything the screen queued on start. PIN entry queues its credentials
        // use case first, so the PIN check is number 2 there and number 1 on create-PIN.
        assertEquals(count, executed.size());
        UseCase<?, ?> useCase = (UseCase<?, ?>) executed.get(count - 1)[0];
        assertTrue(type.isInstance(useCase));
        // params holds the typed PIN as a string, e.g. "1234".
        assertEquals(pin, useCase.params);
        Function1<Object, ?> callback = (Function1<Object, ?>) executed.get(count - 1)[1];
        // Runs the use case directly and feeds its result into the presenter's recorded callback.
        // The second execute argument is passed as null, as in the other use-case tests here.
        useCase.execute(callback::invoke, null);
    }

    private Object flowResult() {
        // The flow's result is only read once the activity is finishing, i.e. once the flow has
        // ended.
        assertTrue(activity.isFinishing());
        // The outcome is a Serializable extra stored under "PARAM_ARG_RESULT_PIN_FLOW" in the
        // result intent.
        return Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW");
    }

    @Test
    public void aVerifiedPinEndsTheFlowWithItsToken() {
        PinEntryFragment screen = show(PinEntryFragment::new, new CardSelection(false), "fetchProfile",
                new Success<>(new PinVerificationResponse("pin-token"), DataStatus.REMOTE));

        type(screen.getBinding().usPaymentsEnterPinCodeTextField.binding, "1234");
        // 2 because the fingerprint use case queued on start is first and the PIN check is second.
        runUseCase(2, LoadProfileTask.class, "1234");

        // The PIN check refreshes the SSO token first, then sends that token together with the
        // PIN.
        assertEquals(Arrays.asList("forceRefreshToken[false]", "fetchProfile[sso-token, 1234]"), repositoryCalls);
        // The verification response's token, "pin-token", becomes the flow's Transaction result.
        assertEquals(new PinFlowResult.Transaction("pin-token"), flowResult());
    }

    @Test
    public void thePinEntryShowsTheFingerprintButtonAndAsksForTheStoredCredentialsAsItStarts() {
        PinEntryFragment screen = show(PinEntryFragment::new, new CardSelection(false), "fetchProfile", null);

        assertEquals(View.VISIBLE, screen.getBinding().usPaymentsEnterPinShowFingerPrintPopupButton.getVisibility());
        // Exactly one use case is queued on start, before any digit is typed.
        assertEquals(1, executed.size());
        assertTrue(executed.get(0)[0] instanceof FingerprintUseCase);
    }

    @Test
    public void leavingThePinEntryCancelsTheCredentialsItAskedFor() {
        PinEntryFragment screen = show(PinEntryFragment::new, new CardSelection(false), "fetchProfile", null);
        assertEquals(1, executed.size());

        // Removing the fragment leads to the cancelAll that empties executed.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        assertTrue(executed.isEmpty());
    }

    @Test
    public void aWrongPinShowsTheErrorAndStaysOnTheScreen() {
        PinEntryFragment screen = show(PinEntryFragment::new, new CardSelection(false), "fetchProfile",
                new Failure<>(new ErrorTriple("verify_pin_api_error", "Wrong PIN", "Validation")));

        ShellPinCodeTextFieldBinding field = screen.getBinding().usPaymentsEnterPinCodeTextField.binding;
        type(field, "1234");
        runUseCase(2, LoadProfileTask.class, "1234");

        // A Failure answer puts the wrong-PIN resource string into the field's error text, and the
        // flow stays open.
        assertEquals(activity.getString(R.string.payments_transaction_wrong_pin), field.shellPinCodeErrorText.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewPinEnteredTwiceIsSetAndTheFlowEndsWithTheCreatedPin() {
        PaymentsCreatePinFragment screen = show(PaymentsCreatePinFragment::new, new PinRequest.CreatePinRequest("payments"),
                "syncProfile", new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE));

        ShellPinCodeTextFieldBinding field = screen.getBinding().paymentsCreatePinCodeTextField.binding;
        type(field, "1234");
        // After the first full entry nothing is queued, because the PIN is only set once a second
        // entry has been typed.
        assertTrue(executed.isEmpty());
        type(field, "1234");
        // 1 because create-PIN queues nothing on start, so the set call is the only use case.
        runUseCase(1, FetchTask.class, "1234");

        assertEquals(Arrays.asList("forceRefreshToken[false]", "syncProfile[sso-token, 1234]"), repositoryCalls);
        // Create-PIN ends with the CreatePin singleton, not with a token.
        assertEquals(PinFlowResult.CreatePin.INSTANCE, flowResult());
    }

    @Test
    public void aNewPinPartlyEnteredIsClearedWhenTheScreenStartsAgain() {
        PaymentsCreatePinFragment screen = show(PaymentsCreatePinFragment::new, new PinRequest.CreatePinRequest("payments"),
                "syncProfile", null);

        ShellPinCodeTextFieldBinding field = screen.getBinding().paymentsCreatePinCodeTextField.binding;
        type(field, "12");
        // Takes the activity to the background and back again. Returning through start leaves the
        // half-typed "12" cleared.
        controller.pause().stop().restart().start().resume();

        assertEquals("", field.shellPinCodeInput.getText().toString());
        assertTrue(executed.isEmpty());
    }

    @Test
    public void aSecondEntryThatDiffersShowsTheVerifyErrorAndSetsNothing() {
        PaymentsCreatePinFragment screen = show(PaymentsCreatePinFragment::new, new PinRequest.CreatePinRequest("payments"),
                "syncProfile", null);

        ShellPinCodeTextFieldBinding field = screen.getBinding().paymentsCreatePinCodeTextField.binding;
        type(field, "1234");
        // The second entry differs from the first, so nothing is queued and no result intent is
        // set.
        type(field, "4321");

        assertEquals(activity.getString(R.string.payments_transaction_verify_pin_error), field.shellPinCodeErrorText.getText().toString());
        assertTrue(executed.isEmpty());
        assertNull(Shadows.shadowOf(activity).getResultIntent());
    }
}
