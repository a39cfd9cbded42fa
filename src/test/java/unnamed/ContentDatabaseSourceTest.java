/*
 * Robolectric tests of the ContentDataSource that Koin binds under the name
 * contentDatabaseDataSourceInstance, and of a FaqRepository built over it. Each test deletes the
 * database file and starts Koin afresh, so stored FAQs never carry over. Calls that reach Room run
 * on a single background thread. The repository tests use either an anonymous FilterDataSource
 * whose fetchItems can be switched to throw, or the Koin-bound FilterDataSource backed by a
 * Retrofit ContentApi pointed at an in-process HttpServer. stop() shuts down the executor, closes
 * the database and stops Koin.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The database content source as the start module binds it (contentDatabaseDataSourceInstance):
 * general FAQs add up and clear alone, a car wash save replaces the car wash FAQs; the FAQ
 * repository over it caches what the content API sends and keeps the cache when the API fails,
 * and asks the content API (a local back end) for the car wash FAQs by their tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDatabaseSourceTest {
    /**
     * A single thread runs the submitted blocks one after another, in submission order, off the
     * main thread.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private Koin koin;

    @Before
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        // Deleting the file before Koin builds the database gives each test an empty store.
        application.deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME);
        GlobalContext.INSTANCE.stopKoin();
        koin = GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(
                KoinComponentHelper.createModule(new DeclarationLambda(application, 2)), StartModule.startModule)).getKoin();
    }

    @After
    public void stop() {
        background.shutdown();
        // This fetches the same Room instance the source used. getWritableDatabase opens it if the
        // test did not, and close then releases it before the next test deletes the file.
        ShellDatabase database = koin.get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null);
        database.getOpenHelper().getWritableDatabase();
        database.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Faq faq(String title, String question, String answer) {
        return new Faq(title, new ArrayList<>(Collections.singletonList(new Question(question, answer))));
    }

    @Test
    public void carWashSavesReplaceAndGeneralClearsLeaveCarWash() throws Exception {
        // The named qualifier selects the database-backed binding among the ContentDataSource
        // definitions.
        ContentDataSource source = (ContentDataSource) koin.get(JvmClassMappingKt.getKotlinClass(ContentDataSource.class),
                QualifierKt.named("contentDatabaseDataSourceInstance"), null);
        // Room refuses queries on the main thread, where the test runs
        List<Faq> carWash = background.submit((Callable<List<Faq>>) () -> {
            // Expected trace: the general save keeps "Paying". Each setFaqs replaces the car wash
            // set, so only "Wash" remains. clearGeneralFaqs empties the general list but leaves
            // the car wash list alone.
            source.saveFaqs(Arrays.asList(faq("Paying", "How?", "At the pump")));
            source.setFaqs(Arrays.asList(faq("Old wash", "Q", "A")));
            source.setFaqs(Arrays.asList(faq("Wash", "Which?", "Any")));
            source.clearGeneralFaqs();
            // A failing assert throws inside the task, and get() rethrows it wrapped in an
            // ExecutionException, which fails the test.
            assertTrue(source.getGeneralFaqs().isEmpty());
            return source.getCarWashFaqs();
        }).get();

        assertEquals(1, carWash.size());
        assertEquals("Wash", carWash.get(0).title);
        assertEquals("Any", carWash.get(0).questions.get(0).body);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void theStationFiltersAreNotKeptInTheDatabase() {
        ((ContentDataSource) koin.get(JvmClassMappingKt.getKotlinClass(ContentDataSource.class),
                QualifierKt.named("contentDatabaseDataSourceInstance"), null)).getFilters();
    }

    @Test
    public void theFaqRepositoryCachesTheGeneralFaqsAndKeepsThemWhenTheApiFails() throws Exception {
        ContentDataSource database = (ContentDataSource) koin.get(JvmClassMappingKt.getKotlinClass(ContentDataSource.class),
                QualifierKt.named("contentDatabaseDataSourceInstance"), null);
        // A one-element array lets the anonymous class read a flag that the lambda changes, since
        // a captured local must be effectively final.
        boolean[] down = {false};
        FilterDataSource api = new FilterDataSource() {
            @Override
            public ArrayList fetchItems() throws ErrorException {
                if (down[0]) {
                    throw new ErrorException();
                }
                return new ArrayList<>(Collections.singletonList(faq("Paying", "How?", "At the pump")));
            }

            @Override
            public ArrayList fetchTaggedItems() {
                return new ArrayList<>();
            }
        };
        FilterRepository repository = new FaqRepository(database, database, api, null);
        Result<List<Faq>> failed = background.submit(() -> {
            // The first REMOTE fetch succeeds and stores "Paying". Once down is set, the second
            // REMOTE fetch gets the ErrorException from fetchItems.
            assertTrue(repository.fetchFilters(DataPolicy.REMOTE) instanceof Success);
            down[0] = true;
            return repository.fetchFilters(DataPolicy.REMOTE);
        }).get();
        // A LOCAL read after the failure still returns "Paying", which shows that the failed fetch
        // did not clear the cache. The failed fetch itself must be an ErrorResult with the message
        // checked below.
        Result<List<Faq>> cached = background.submit(() -> repository.fetchFilters(DataPolicy.LOCAL)).get();

        assertEquals("Remote faq exception", ((ErrorResult<?>) failed).message);
        assertEquals("Paying", ((Success<List<Faq>>) cached).data.get(0).title);
    }

    @Test
    public void theCarWashFaqsComeFromTheContentApiByTheirTag() throws Exception {
        List<String> asked = new ArrayList<>();
        // Port 0 asks the OS for a free port, which is read back through getAddress() to build the
        // base URL.
        HttpServer backEnd = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every request path gets the same JSON array back, and its URI is recorded in asked.
        backEnd.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "[{\"title\":\"Wash\",\"questions\":[{\"title\":\"Which?\",\"body\":\"Any\"}]}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        try {
            ContentApi contentApi = new Retrofit.Builder().baseUrl("http://localhost:" + backEnd.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ContentApi.class);
            Module module = new Module(false);
            // Registers this ContentApi as a root-scope singleton under its Kotlin class.
            module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                    JvmClassMappingKt.getKotlinClass(ContentApi.class), null, (scope, params) -> contentApi, Kind.Singleton, Collections.emptyList())));
            // notificationModule is loaded together with the ContentApi binding so that resolving
            // FilterDataSource below succeeds and reaches this server.
            GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(DetailsModel.notificationModule, module), false);
            ContentDataSource database = (ContentDataSource) koin.get(JvmClassMappingKt.getKotlinClass(ContentDataSource.class),
                    QualifierKt.named("contentDatabaseDataSourceInstance"), null);
            FilterRepository repository = new FaqRepository(database, database,
                    (FilterDataSource) koin.get(JvmClassMappingKt.getKotlinClass(FilterDataSource.class), null, null), null);

            Result<List<Faq>> washes = background.submit(() -> repository.fetchFilterOptions(DataPolicy.REMOTE)).get();

            assertEquals("Any", ((Success<List<Faq>>) washes).data.get(0).questions.get(0).body);
            // The request must go under /android/content/faq/ with a tag=cw query. The recorded
            // URI doubles as the failure message.
            assertTrue(asked.get(0), asked.get(0).startsWith("/android/content/faq/") && asked.get(0).contains("tag=cw"));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            backEnd.stop(0);
        }
    }
}
