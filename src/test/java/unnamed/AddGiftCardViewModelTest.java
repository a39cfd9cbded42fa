/*
 * Tests the gift card presenter's submit with a hand-written view that writes each call into a
 * transcript, and a use case runner proxy that only records what it is given. A Koin holding just
 * a StringResolver over the test application lets error texts be compared with context.getString.
 * For invalid input the tests check the errors shown and that nothing is registered. For a valid
 * card they check the parameters on the registration use case, then fire its result callback by
 * hand to see the added card reported. The order of the transcript is part of what each test
 * asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application, so the app's own startup does not run and setUp starts the only
 * Koin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddGiftCardViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each view call appends a word and a trailing space, so the expected strings list the calls
     * in order; hideError appends nothing and never shows up.
     */
    private final StringBuilder heard = new StringBuilder();
    /**
     * Use cases handed to the runner's execute, in order; an empty list means nothing was
     * registered.
     */
    private final List<Object> executed = new ArrayList<>();
    /**
     * The callback from the last execute, kept so the test can deliver the result by hand.
     */
    private ValueCallback3 onResult;
    /**
     * Built with null dependencies; it is never run, because the runner proxy only records it, and
     * the presenter fills in its params before handing it over.
     */
    private final RefreshPaymentSourceUseCase registration = new RefreshPaymentSourceUseCase(null, null);
    private AddGiftCardViewModel presenter;

    private final AddEGiftCardView view = new AddEGiftCardView() {
        @Override public void showLoading() { heard.append("loading "); }
        @Override public void hideLoading() { heard.append("loaded "); }
        @Override public void showCardNumberError(String error) { heard.append("card:").append(error).append(' '); }
        @Override public void showPasswordError(String error) { heard.append("pin:").append(error).append(' '); }
        @Override public void refreshFields() { heard.append("cleared "); }
        @Override public void hideError() { }
        @Override public void showError(ErrorDialogModel errorModel) { heard.append("error "); }
        // Records the card text and the payment source id, separated by a slash.
        @Override public void onCardAdded(String cardNumber, String userPaymentSourceId) {
            heard.append("added:").append(cardNumber).append('/').append(userPaymentSourceId).append(' ');
        }
    };

    @Before
    public void setUp() {
        Module module = new Module(false);
        // Binds a StringResolver over the test application as a root-scope singleton, so strings
        // resolved through Koin come from the same context the assertions read.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, params) -> new StringResolver(context),
                Kind.Singleton, Collections.emptyList())));
        // Koin is started empty, and the module is then loaded into it.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        // execute is captured, not run: its first argument is the use case and its second is the
        // result callback.
        SelectBuilder invoker = (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, method, args) -> {
                    if (method.getName().equals("execute")) {
                        executed.add(args[0]);
                        onResult = (ValueCallback3) args[1];
                    }
                    return null;
                });
        // Analytics calls all return null and are not checked.
        AddGiftCardAnalytics tracker = (AddGiftCardAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AddGiftCardAnalytics.class}, (p, method, args) -> null);
        presenter = new AddGiftCardViewModel(view, registration, tracker, new AddGiftCardRouter(context), invoker);
    }

    @After
    public void tearDown() {
        // Stops this test's Koin so that setUp can start a new one for the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aShortNumberAndAnEmptyPinShowBothErrorsAndRegisterNothing() {
        // A four-digit number and an empty pin: the fields are cleared, both field errors follow,
        // and no loading starts.
        presenter.submitCard("1234", "");

        assertEquals("cleared card:" + context.getString(R.string.egiftcards_addscreen_assistivetext_cardnumber_lenght)
                + " pin:" + context.getString(R.string.eGiftCards_AddScreen_assistivetext_pin) + " ", heard.toString());
        // No execute call means the registration use case was never started.
        assertEquals(0, executed.size());
    }

    @Test
    public void aFullCardIsRegisteredAndReportedByItsLastFourDigits() {
        presenter.submitCard("6006491234567896789", "123456");

        assertEquals(1, executed.size());
        // The same use case instance is executed, with the card number and pin copied into its
        // params.
        assertSame(registration, executed.get(0));
        assertEquals("6006491234567896789", registration.params.cardNumber);
        assertEquals("123456", registration.params.pin);
        // Delivering a remote success with data 77 by hand completes the flow, and the transcript
        // gains the added card followed by loaded.
        onResult.invoke(new Success<>("77", DataStatus.REMOTE));
        // Worked out: the mask string, a space and the last four digits 6789 make up the card
        // text, and 77 is the payment source id taken from the result.
        assertEquals("cleared loading added:" + context.getString(R.string.payments_transaction_card_mask) + " 6789/77 loaded ",
                heard.toString());
    }
}
