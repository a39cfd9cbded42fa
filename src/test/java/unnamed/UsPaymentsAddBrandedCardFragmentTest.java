/*
 * Starts the branded card form under a Koin module assembled by hand in Java, then checks when its
 * submit button turns on. Each dependency is registered through single() as a root-scope singleton
 * that returns a fixed value. The presenter is registered as a factory that delegates to the
 * branded presenter factory with the requesting scope and parameters. launch() starts Koin only if
 * no global context exists, loads the module, attaches the fragment synchronously and returns its
 * binding. The test fills the fields one at a time and reads the button's enabled state after each
 * change.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.Collections;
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
public class UsPaymentsAddBrandedCardFragmentTest {

    @After
    public void tearDown() {
        // Stopping Koin after each test lets the next launch() start a fresh context.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A proxy of the interface that returns null from every method.
     */
    private static <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(UsPaymentsAddBrandedCardFragmentTest.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null));
    }

    /**
     * Kotlin's reified inline module DSL cannot be called from Java, so the definition is built
     * directly. It takes the root scope qualifier, the Kotlin class of the type, no qualifier, a
     * lambda returning value, the singleton kind and no secondary types. indexPrimaryType then
     * registers it under that type.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The branded card form with its presenter built by its Koin factory. */
    private UsPaymentsAddBrandedCardBinding launch() {
        Module module = new Module(false);
        // Concrete use cases built with null arguments, so resolving them needs only the
        // instances.
        single(module, FetchStatusUseCase.class, new FetchStatusUseCase(null, null, null, null));
        // execute answers null without touching the collector or the continuation.
        single(module, ResourceFetcher.class, new ResourceFetcher() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                return null;
            }
        });
        single(module, ItemLookupFlow.class, new ItemLookupFlow(null, null));
        single(module, FlagChecker.class, fake(FlagChecker.class));
        single(module, PaymentsView.class, fake(PaymentsView.class));
        single(module, ErrorReporter.class, fake(ErrorReporter.class));
        // A factory definition, so each request for UsPaymentsFormPresenter builds a new presenter
        // through the branded factory function, using that request's scope and parameters.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(UsPaymentsFormPresenter.class), null,
                (scope, params) -> UsShellBrandedPresenterFactoryKt.getUsShellBrandedPresenterFactory().invoke(scope, params),
                Kind.Factory, Collections.emptyList())));
        // Koin is started only when no context remains, since tearDown stops it after every test.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is applied before setup() creates and resumes the activity, so the form
        // inflates under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        UsPaymentsAddBrandedCardFragment fragment = new UsPaymentsAddBrandedCardFragment();
        // commitNow makes the binding available as soon as the transaction returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    @Test
    public void submitIsEnabledOnlyForACompleteFormWithAShellBrandedNumber() {
        UsPaymentsAddBrandedCardBinding binding = launch();
        binding.addBrandedCardName.setText("Ann Driver");
        binding.addBrandedCardExpirationDate.setText("12/29");
        binding.addBrandedCardCvv.setText("123");
        // Every field except the zip code is filled here, so submit stays disabled.
        binding.addBrandedCardNumber.setText("5187 5206 1234 5678");
        assertFalse(binding.addBrandedCardSubmit.isEnabled());

        binding.addBrandedCardZipCode.setText("77002");
        // Adding the zip code completes the form, and the text change by itself is enough to
        // re-evaluate the button.
        assertTrue(binding.addBrandedCardSubmit.isEnabled());

        // A card number of another issuer is not a Shell branded card.
        binding.addBrandedCardNumber.setText("4111 1111 1111 1111");
        assertFalse(binding.addBrandedCardSubmit.isEnabled());
    }
}
