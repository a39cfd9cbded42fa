/*
 * Runs LegalActivity under Robolectric with two Koin singletons swapped in. One is a
 * SettingsStateSource proxy that takes one getLatest answer per call from the latest queue and
 * answers getCarWashTerms with the carWashTerms field. The other is a static configuration that
 * answers false to every boolean. Each test queues its answers before openLegal builds the screen,
 * and await idles until the view model or the views reflect them. tearDown stops Koin so the next
 * test's module binds to that test's own queue.
 */
package com.telnono.fireblade.presentation.legal;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity;
import com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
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
import org.robolectric.android.controller.ActivityController;
import unnamed.EmptyResult;
import unnamed.LegalViewModel;
import unnamed.Result;
import unnamed.SettingsStateSource;
import unnamed.Success;
import unnamed.TermsAndPrivacy;

/**
 * The legal screen as the app starts it (FirebladeApplication's Koin, the screens' module): only the
 * content service's terms (the back end) and the market's static configuration are given here.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalActivityTest {

    /** The content service: answers the queued results of getLatest, in turn. */
    private final Deque<Result<TermsAndPrivacy>> latest = new ArrayDeque<>();
    /** Its answer to getCarWashTerms (the market's car wash subscription terms). */
    private Result<TermsAndPrivacy.Document> carWashTerms = new EmptyResult<>(0);

    @After
    public void tearDown() {
        // The proxies close over this test instance's queue and field; stopping Koin keeps them
        // from answering for a later test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Registers value as a root-scope singleton for type, so every lookup of that type returns the
     * same instance; the lambda ignores scope and parameters.
     */
    private <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private ActivityController<LegalActivity> openLegal() {
        Module module = new Module(false);
        // getLatest polls the queue, so once the queue is empty it answers null; methods other
        // than the two named answer an empty result.
        single(module, SettingsStateSource.class, (SettingsStateSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SettingsStateSource.class}, (proxy, method, args) ->
                        method.getName().equals("getLatest") ? latest.poll()
                                : method.getName().equals("getCarWashTerms") ? carWashTerms : new EmptyResult<>(0)));
        single(module, StaticConfigurationContract.class, (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // Returns the controller rather than the activity so a test can drive the screen through
        // later lifecycle steps.
        return Robolectric.buildActivity(LegalActivity.class).setup();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Adapts a Java BooleanSupplier to the Kotlin idleUntil helper, which idles until the
        // condition holds.
        idleUntil(0, done::getAsBoolean);
    }

    /**
     * One successful answer carries both documents; the view model keeps their URLs as bodies and
     * takes each title from its own string resource, not from the documents' empty titles.
     */
    @Test
    public void theScreenLoadsTheLatestTermsAndPrivacyPagesUnderItsOwnTitles() throws InterruptedException {
        latest.add(new Success<>(new TermsAndPrivacy(new TermsAndPrivacy.Document("", "https://example.com/terms"),
                new TermsAndPrivacy.Document("", "https://example.com/privacy")), DataStatus.REMOTE));
        LegalActivity activity = openLegal().get();
        LegalViewModel viewModel = activity.getViewModel();
        await(() -> viewModel.getPrivacyParams() != null);

        assertEquals("https://example.com/terms", viewModel.getTermsParams().termsAndPrivacyBody);
        assertEquals(activity.getString(R.string.legal_info_terms_conditions_banner), viewModel.getTermsParams().termsAndPrivacyTitle);
        assertEquals("https://example.com/privacy", viewModel.getPrivacyParams().termsAndPrivacyBody);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLegalView).getVisibility());
        // The car wash subscription terms show only in markets that sell subscriptions.
        assertEquals(View.GONE, activity.findViewById(R.id.cwSubscriptionsShellListItemSelection).getVisibility());
    }

    /**
     * The first getLatest call answers empty and the second with documents; the second answer is
     * taken only when the screen is paused, stopped and brought back.
     */
    @Test
    public void termsThatCouldNotBeLoadedAreAskedForAgainWhenTheScreenComesBack() throws InterruptedException {
        latest.add(new EmptyResult<>(0));
        latest.add(new Success<>(new TermsAndPrivacy(new TermsAndPrivacy.Document("", "https://example.com/terms"),
                new TermsAndPrivacy.Document("", "https://example.com/privacy")), DataStatus.REMOTE));
        ActivityController<LegalActivity> screen = openLegal();
        LegalViewModel viewModel = screen.get().getViewModel();
        View loading = screen.get().findViewById(R.id.loadingLegalView);
        // The loading view goes when the answer comes.
        await(() -> loading.getVisibility() == View.GONE);
        // The empty answer hides the loading view but sets no terms params.
        assertNull(viewModel.getTermsParams());

        // Walking the controller through pause, stop, restart, start and resume makes the screen
        // ask getLatest again, which takes the queued success.
        screen.pause().stop().restart().start().resume();
        await(() -> viewModel.getTermsParams() != null);
        assertEquals("https://example.com/terms", viewModel.getTermsParams().termsAndPrivacyBody);
    }

    @Test
    public void theTopBarShowsItsBackArrowWhichLeavesTheScreen() {
        // An empty answer is queued so getLatest returns a result rather than null while only the
        // top bar is checked.
        latest.add(new EmptyResult<>(0));
        LegalActivity activity = openLegal().get();
        ImageView icon = activity.findViewById(R.id.legalTopBar).findViewById(R.id.navigationIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.ic_arrow_left, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Taps the car wash subscription terms row and answers the screen it opens. */
    private static String openTheCarWashTerms(LegalActivity activity) throws InterruptedException {
        activity.findViewById(R.id.cwSubscriptionsShellListItemSelection).performClick();
        // The one-element array lets the lambda keep the intent it polled, because a local
        // variable captured by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // The shadow is polled until an activity has started, because the car wash terms are
        // fetched only after the click.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    /** The row fetches the market's car wash subscription terms and opens them; terms it can't have open the error screen. */
    @Test
    public void theCarWashTermsRowOpensTheMarketsTermsOrTheErrorScreen() throws InterruptedException {
        // Two empty answers are queued, one for each LegalActivity built in this test; the first
        // screen opens the terms page from a successful car wash answer.
        latest.add(new EmptyResult<>(0));
        latest.add(new EmptyResult<>(0));
        carWashTerms = new Success<>(new TermsAndPrivacy.Document("", "https://example.com/cw"), DataStatus.REMOTE);
        assertEquals(TermsAndPrivacyActivity.class.getName(), openTheCarWashTerms(openLegal().get()));

        carWashTerms = new EmptyResult<>(0);
        // The second screen is built directly and reuses the Koin module already loaded; with an
        // empty car wash answer, it opens the error screen.
        assertEquals(SomethingWentWrongActivity.class.getName(), openTheCarWashTerms(Robolectric.buildActivity(LegalActivity.class).setup().get()));
    }
}
