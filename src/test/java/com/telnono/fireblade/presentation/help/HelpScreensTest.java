/*
 * Tests the three help screens under Robolectric, each built as the app starts it, with a few Koin
 * bindings supplied per test. openHelp does the wiring and then builds the help activity. It
 * serves one FAQ section on a free local port and points a Retrofit content API there. It binds a
 * FAQ repository over the app's database source and a proxy configuration that answers only the
 * support number, and loads these into the running Koin. Passing false stops the server first, so
 * the content call cannot connect. The questions and answer screens need no back end: they are
 * built straight from intent extras.
 */
package com.telnono.fireblade.presentation.help;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings;
import com.telnono.fireblade.presentation.help.answer.AnswerActivity;
import com.telnono.fireblade.presentation.help.help.HelpActivity;
import com.telnono.fireblade.presentation.help.question.QuestionsActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
import unnamed.Faq;
import unnamed.FaqExtra;
import unnamed.ContentApi;
import unnamed.ContentDataSource;
import unnamed.FilterDataSource;
import unnamed.FaqRepository;
import unnamed.FilterRepository;
import unnamed.Question;
import unnamed.QuestionArgs;
import unnamed.Success;

/**
 * Help's sections, a section's questions and a question's answer as the app starts them (FirebladeApplication's Koin, the
 * screens' module): the FAQ repository over the app's content sources, its content API on a local back end, and
 * the dynamic configuration's support number are given here.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    /**
     * Two questions, so the questions screen's row count and second row title can be checked;
     * passed straight in an extra, with no back end.
     */
    private final Faq payments = new Faq("Payments", new ArrayList<>(Arrays.asList(
            new Question("How do I pay?", "At the pump."), new Question("Is it safe?", "Yes."))));

    private com.sun.net.httpserver.HttpServer backEnd;

    @After
    public void tearDown() {
        // Null in the questions and answer tests, which never call openHelp.
        if (backEnd != null) {
            backEnd.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Registers value as a root-scope singleton keyed by the Kotlin class of type; the definition
     * ignores its scope and parameters and hands back the same object on every lookup.
     */
    private <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        idleUntil(0, done::getAsBoolean);
    }

    /**
     * Measures and lays out at an exact 1080 by 4000 so rows are bound; before this,
     * findViewByPosition finds no view.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Reads the title text of the list component at position; a row that isn't laid out or isn't
     * that component throws here.
     */
    private static String rowTitle(RecyclerView list, int position) {
        return ((ShellListComponent) laidOut(list).getLayoutManager().findViewByPosition(position)).getTitle().getText().toString();
    }

    /** Help as the app opens it, its content API on a local back end that answers the sections or, not [reachable], is gone. */
    private HelpActivity openHelp(boolean reachable) throws Exception {
        Module module = new Module(false);
        // The content API on a local back end (free port) answers the sections; the real FAQ repository over the
        // app's database source and content API source (the station filter store is not used by help).
        com.sun.net.httpserver.HttpServer backEnd = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
        // Only paths under the FAQ prefix have a handler; the server answers any other path with
        // 404.
        backEnd.createContext("/android/content/faq/", exchange -> {
            byte[] body = "[{\"title\":\"Payments\",\"questions\":[{\"title\":\"How do I pay?\",\"body\":\"At the pump.\"}]}]"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // The length given is the exact byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        // Kept in the field before the possible stop, so tearDown stops it either way.
        this.backEnd = backEnd;
        if (!reachable) {
            // The port was bound and then released, so the base URL below names a real port with
            // nothing listening, and the content call fails to connect.
            backEnd.stop(0);
        }
        // Retrofit requires the base URL to end in a slash; the Gson converter turns the served
        // JSON array into the API's result type.
        single(module, ContentApi.class, new retrofit2.Retrofit.Builder().baseUrl("http://localhost:" + backEnd.getAddress().getPort() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(ContentApi.class));
        org.koin.core.Koin koin = GlobalContext.INSTANCE.get();
        // The app's own database content source, looked up by its qualifier name; the same object
        // fills both of the repository's first two arguments.
        ContentDataSource database = (ContentDataSource) koin.get(JvmClassMappingKt.getKotlinClass(ContentDataSource.class),
                org.koin.core.qualifier.QualifierKt.named("contentDatabaseDataSourceInstance"), null);
        // The repository is bound as FilterRepository rather than under its own class.
        single(module, FilterRepository.class, new FaqRepository(database, database,
                (FilterDataSource) koin.get(JvmClassMappingKt.getKotlinClass(FilterDataSource.class), null, null), null));
        GeneralSettings settings = new GeneralSettings();
        settings.setPhoneNumber("0800 000 0000");
        // A dynamic proxy answers getGeneralSettings with the settings above and every other
        // method with null, so the support number is the only configuration given.
        single(module, DynamicConfigurationContract.class, (DynamicConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DynamicConfigurationContract.class}, (proxy, method, args) -> method.getName().equals("getGeneralSettings") ? settings : null));
        // Loaded before buildActivity, so these bindings are in Koin when the activity is created.
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        return Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    @Test
    public void helpShowsTheSupportNumberAndTheRemoteSectionsWhenNoneAreCached() throws Exception {
        HelpActivity activity = openHelp(true);
        RecyclerView list = activity.findViewById(R.id.helpRecycler);
        // Waits for the one served section to reach the adapter.
        await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("0800 000 0000", ((ShellTextView) activity.findViewById(R.id.helpPhoneText)).getText().toString());
        assertEquals("Payments", rowTitle(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.helpProgressBar).getVisibility());

        // Calling (a tap on the button the call button holds) opens the dialer with the number.
        ((android.view.ViewGroup) activity.findViewById(R.id.helpButtonCall)).getChildAt(0).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number keeps its spaces in the tel: URI, exactly as configured.
        assertEquals("tel:0800 000 0000", dial.getData().toString());
    }

    /** The content API out of reach (its call fails to connect): the no-connection screen opens. */
    @Test
    public void helpWithoutAConnectionOpensTheNoConnectionScreen() throws Exception {
        HelpActivity activity = openHelp(false);
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(com.telnono.fireblade.presentation.nointernetconnection.NoInternetConnectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSectionListsItsQuestions() {
        // Built directly with the section as the data extra, bypassing help and the back end.
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class,
                new Intent().putExtra("data", new FaqExtra(payments))).setup().get();
        RecyclerView list = activity.findViewById(R.id.helpQuestionRecycler);

        assertEquals("Payments", ((ShellTextView) activity.findViewById(R.id.helpQuestionTextView)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("How do I pay?", rowTitle(list, 0));
        assertEquals("Is it safe?", rowTitle(list, 1));
    }

    @Test
    public void aQuestionShowsItsAnswer() {
        // The body carries HTML bold markup, and the assertion expects the plain text, so the
        // screen must render the markup rather than show the tags; trim absorbs trailing
        // whitespace.
        AnswerActivity activity = Robolectric.buildActivity(AnswerActivity.class,
                new Intent().putExtra("data", new QuestionArgs(new Question("How do I pay?", "At the <b>pump</b>.")))).setup().get();

        assertEquals("How do I pay?", ((ShellTextView) activity.findViewById(R.id.answerTitleTextView)).getText().toString());
        assertEquals("At the pump.", ((TextView) activity.findViewById(R.id.answerBodyTextView)).getText().toString().trim());
    }
}
