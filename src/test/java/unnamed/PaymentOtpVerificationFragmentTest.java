/*
 * Drives the OTP step's fragment under Robolectric, with ScreensModule's wiring and this test's
 * fakes loaded together into the global Koin context. launch binds the fakes, attaches the
 * fragment to a FragmentActivity and returns its view binding. Each test then types a code, clicks
 * Continue and idles the main looper so that posted results arrive. Every proxy fake records its
 * calls into the shared calls map, which the assertions read by method name. verified must be set
 * before launch, because launch reads it when it builds the ItemRepository fake.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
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
public class PaymentOtpVerificationFragmentTest {

    /** Calls that reached the fakes, by name. */
    private final Map<String, Object[]> calls = new HashMap<>();

    /** The back end's answer to the code. */
    private Object verified = new Success<>(new ContractModel("k-1"), DataStatus.REMOTE);

    @After
    public void tearDown() {
        // Stopping Koin lets the next launch find no global context and start a fresh one, instead
        // of loading into this test's.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A dynamic proxy that answers by method name from answers. Unlisted methods return false when
     * they return primitive boolean, which cannot take null, and null otherwise.
     */
    private <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.put(m.getName(), a);
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /**
     * Binds value as a root-scope singleton under the Kotlin class of type; the definition ignores
     * scope and parameters and returns this same instance on every lookup.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * The code step for session s-1 (sent by SMS), its presenter and code check from ScreensModule;
     * the sign-in answers with the given token result, the back end accepts any code (contract k-1).
     */
    @SuppressWarnings("unchecked")
    private FragmentUspaymentsShellBrandedOtpVerificationBinding launch(Object token) {
        Module module = new Module(false);
        single(module, PaymentsView.class, fake(PaymentsView.class, Collections.emptyMap()));
        single(module, ContactRepository.class, fake(ContactRepository.class, Collections.singletonMap("forceRefreshToken", token)));
        single(module, ItemRepository.class, fake(ItemRepository.class,
                Collections.singletonMap("verifyCode", verified)));
        // Returns without invoking the collector, so this fetcher never emits a value.
        single(module, ResourceFetcher.class, new ResourceFetcher() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                return UnitValue.INSTANCE;
            }
        });
        Handler main = new Handler(Looper.getMainLooper());
        // Stands in for result dispatch: a two-argument call whose first argument is a UseCase
        // runs it at once, and each emitted value is posted to the main looper, where it goes to
        // the second argument as a callback. Results land only when a test idles the main looper;
        // every call returns null.
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> {
                    if (a != null && a.length == 2 && a[0] instanceof UseCase) {
                        ((UseCase<?, ?>) a[0]).execute(value -> main.post(() -> ((Function1<Object, Object>) a[1]).invoke(value)), null);
                    }
                    return null;
                }));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), true);

        PaymentOtpVerificationFragment fragment = new PaymentOtpVerificationFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", new ShellBrandedOtpVerificationParams("s-1", "c-1", "SMS"));
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup() runs onCreate, so the fragment's views inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs whatever the attached fragment posted to the main looper before the binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getBinding();
    }

    @Test
    public void aSixDigitCodeEnablesContinueWhichChecksItForTheScreensSession() {
        FragmentUspaymentsShellBrandedOtpVerificationBinding binding = launch(new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE));

        // Five digits keep Continue disabled; the sixth enables it.
        binding.shellBrandedOTPVerificationEditText.setText("12345");
        assertFalse(binding.shellBrandedOTPVerificationContinueButton.isEnabled());
        binding.shellBrandedOTPVerificationEditText.setText("123456");
        assertTrue(binding.shellBrandedOTPVerificationContinueButton.isEnabled());

        binding.shellBrandedOTPVerificationContinueButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // verifyCode is expected with the sign-in fake's token (t-1), the session from the
        // arguments (s-1) and the typed code.
        assertEquals(Arrays.asList("t-1", "s-1", "123456"), Arrays.asList(calls.get("verifyCode")));
    }

    @Test
    public void aRefusedCodeShowsItsError() {
        // Replaced before launch, because the ItemRepository fake captures the value when it is
        // built.
        verified = new Failure<>(new ErrorTriple("870", "wrong code", null));
        FragmentUspaymentsShellBrandedOtpVerificationBinding binding = launch(new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE));

        binding.shellBrandedOTPVerificationEditText.setText("123456");
        binding.shellBrandedOTPVerificationContinueButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal's code "870" is expected at showPaymentFailureCode, together with true.
        assertArrayEquals(new Object[]{"870", true}, calls.get("showPaymentFailureCode"));
    }

    @Test
    public void withoutAFreshSignInTokenTheCodeIsNeverChecked() {
        FragmentUspaymentsShellBrandedOtpVerificationBinding binding = launch(new ErrorResult<>(null, "signed out", null, 4));

        binding.shellBrandedOTPVerificationEditText.setText("123456");
        binding.shellBrandedOTPVerificationContinueButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refresh is attempted, yet verifyCode never reaches its fake.
        assertTrue(calls.containsKey("forceRefreshToken"));
        assertNull(calls.get("verifyCode"));
    }
}
