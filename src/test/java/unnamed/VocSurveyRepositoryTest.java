/*
 * Drives the survey repository and the home-survey use case, as the Koin graph resolves them,
 * against a JDK HttpServer on a free local port. The server records each request as method, path
 * and body, and answers with a chosen status and body. repositoryAnswering starts that server,
 * points a Retrofit service at it, and loads the service and two interface proxies into the
 * running Koin context. Only then does it ask Koin for the repository, so it must run before a
 * test reads the graph. tearDown stops the server and Koin, and VocSurveyScreenSubmitTest reuses
 * these fields and methods through an instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The VOC survey's submit as the app wires it (FirebladeApplication's Koin: WalletRepository is
 * VocSurveyRepository over VocSurveySource), against a VOC back end on this machine (a free port).
 */
@RunWith(RobolectricTestRunner.class)
public class VocSurveyRepositoryTest {
    /**
     * Set by repositoryAnswering. It stays null when a test never started a server, which tearDown
     * checks.
     */
    private HttpServer backEnd;
    /**
     * Each request is stored as "METHOD path body". The server's handler adds them, so a test
     * reads this list only after the call or the worker thread that caused the request has
     * returned.
     */
    final List<String> requests = new ArrayList<>();

    /**
     * This field, general and user are package-private so VocSurveyScreenSubmitTest can hand the
     * same values to the screen. The key "key" and id 7 are what the posted body must carry as
     * subscriptionKey and surveyId.
     */
    final VocSurvey survey = new VocSurvey("key", 7L,
            new VocGeneralSurvey(Collections.singletonList(new VocSurveyOption(1, "Clean", "11"))),
            new VocStaffSurvey(Collections.singletonList(new VocSurveyOption(3, "Friendly", "31"))));
    /**
     * The id tx1 and location gsap-9 show up in the posted JSON. Its 5000 ms date matches the time
     * of the entity stored in the first test.
     */
    private final VocSurveyTransactionData visit = new VocSurveyTransactionData("tx1", new Date(5000L), "10.00", "Main Street", "gsap-9");
    /**
     * The first test asserts that SATISFIED goes out as the number 4 and the chosen option's value
     * "11" as the number 11.
     */
    final SurveyGeneralAnswers general = new SurveyGeneralAnswers(VocSurveySmiley.SATISFIED,
            new ArrayList<>(Collections.singletonList(new VocSurveyOption(1, "Clean", "11"))), null, 1100L, null, 1300L);
    /**
     * Only the id is set, and "user-1" must appear as a value in the posted body.
     */
    final SsoUser user = new SsoUser("user-1", null, null, null, null, null, null);

    @After
    public void tearDown() {
        if (backEnd != null) {
            // A delay of 0 closes the server at once, without waiting for open exchanges.
            backEnd.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Answers with the given status and an empty body.
     */
    WalletRepository repositoryAnswering(int status) throws Exception {
        return repositoryAnswering(status, null);
    }

    private WalletRepository repositoryAnswering(int status, String answer) throws Exception {
        // Called first so Robolectric's application exists before modules are loaded into the
        // global Koin context.
        RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick any free port. The port actually bound is read back below to
        // build the base URL.
        backEnd = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        backEnd.createContext("/", exchange -> {
            // The body is read as UTF-8 and appended after a space. A GET has no body, so its line
            // ends with a space, as in "GET /voc/accounts/YOUR_VOC_ACCOUNT_ID/surveys ".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of -1 means no body is sent. Otherwise the exact byte count
            // is declared before the body is written.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        // The voc_base_url setting names a fixed local port; the service is pointed at this one.
        String url = "http://localhost:" + backEnd.getAddress().getPort() + "/";
        // Retrofit tries converter factories in the order they were added. String and primitive
        // bodies therefore go through the scalars converter, and the JSON models go through Gson.
        VocSurveyService service = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(VocSurveyService.class);
        Module local = new Module(false);
        // The definition is built by hand rather than with the Kotlin DSL. It is a root-scope
        // singleton indexed by its type, with no qualifier and no secondary types, so any lookup
        // of VocSurveyService gets the service above.
        local.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(VocSurveyService.class), null, (scope, p) -> service, Kind.Singleton, Collections.emptyList())));
        // The market's configuration and build settings, which the app's modules don't bind yet.
        bind(local, StaticConfigurationContract.class);
        bind(local, ShellBuildConfigContract.class);
        // The module is added to the context that is already running. The repository is resolved
        // only after this, so it is built over the local service.
        GlobalContext.INSTANCE.loadKoinModules(local, false);
        return (WalletRepository) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(WalletRepository.class), null, null);
    }

    private <T> void bind(Module module, Class<T> type) {
        // Each call on the proxy gives false for a boolean return and null for any other return.
        // Flag checks therefore read as off and getters read as absent. A method returning another
        // primitive would throw, because a proxy cannot unbox null.
        Object value = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, p) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @Test
    public void aFinishedSurveyIsPostedWithItsTransactionAndAnswers() throws Exception {
        WalletRepository repository = repositoryAnswering(200);
        // The DAO the database hands out under this name holds the transaction that waits for a
        // survey.
        ResultHolder store = GlobalContext.INSTANCE.get().<ShellDatabase>get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null).getPromotionDao();
        List<Object> answers = new ArrayList<>();
        // The visit waits for its survey; posted, it waits no more (off the main thread, as Room asks).
        Thread worker = new Thread(() -> {
            // This stored entity mirrors visit: the same id tx1, and 5000 ms matching new
            // Date(5000L).
            store.setResult(new SurveyTransactionEntity(1L, "tx1", 5000L, "10.00", "Main Street", "gsap-9"));
            repository.setEnabledState(true);
            answers.add(repository.createRequest(survey, user, general, null, 1000L, visit));
            answers.add(store.getResult());
        });
        worker.start();
        worker.join();
        // Index 0 holds the post's result and index 1 holds what the store held afterwards. A
        // successful post leaves no waiting transaction.
        assertEquals(null, answers.get(1));
        // The state was set to true before the post and reads false after it.
        assertEquals(Boolean.FALSE, repository.getState().data);

        VocSurveySubmitSummary summary = ((Success<VocSurveySubmitSummary>) answers.get(0)).data;
        assertEquals(VocSurveySmiley.SATISFIED, summary.generalFeedback);
        // Exactly one request arrives: the post itself, with no survey fetch before it.
        assertEquals(1, requests.size());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("POST /voc/answers {"));
        assertTrue(request, request.contains("\"subscriptionKey\":\"key\"") && request.contains("\"surveyId\":7"));
        assertTrue(request, request.contains("\"locationId\":\"gsap-9\"") && request.contains("\"value\":\"tx1\""));
        assertTrue(request, request.contains("\"value\":\"user-1\""));
        // The smiley and the chosen tag go out as numbers.
        assertTrue(request, request.contains("\"value\":4") && request.contains("\"value\":11"));
    }

    @Test
    public void anAnswerOtherThan200IsAnError() throws Exception {
        WalletRepository repository = repositoryAnswering(500);
        Result<VocSurveySubmitSummary> result = repository.createRequest(survey, user, general, null, 1000L, visit);

        assertTrue(result instanceof ErrorResult);
        // A 500 answer gives an ErrorResult whose message ends with that status code.
        assertEquals("Error! Voc Survey answers sent with errors: 500", ((ErrorResult<?>) result).message);
    }

    @Test
    public void theMarketsSurveyKeepsGeneralAndStaffOptionsApartInIdOrder() throws Exception {
        // Of the two surveys, the assertions show that the one with id 307 is used, since its
        // inner id 9 becomes surveyId. Question 1361's options, sent as Good (id 2) then Bad (id
        // 1), come back as the general options in id order. Question 872's option becomes the
        // staff option.
        String answer = "{\"id\":\"resp-1\",\"surveys\":[{\"id\":12,\"survey\":{\"id\":1,\"questions\":[]}},"
                + "{\"id\":307,\"survey\":{\"id\":9,\"questions\":["
                + "{\"type\":1,\"question\":{\"id\":1361,\"scale\":{\"options\":[{\"id\":2,\"label\":\"Good\",\"value\":\"4\"},{\"id\":1,\"label\":\"Bad\",\"value\":\"1\"}]}}},"
                + "{\"type\":1,\"question\":{\"id\":872,\"scale\":{\"options\":[{\"id\":5,\"label\":\"Friendly\",\"value\":\"31\"}]}}}]}}]}";
        WalletRepository repository = repositoryAnswering(200, answer);
        VocSurvey fetched = ((Success<VocSurvey>) repository.observeSelection()).data;

        assertEquals("GET /voc/accounts/YOUR_VOC_ACCOUNT_ID/surveys ", requests.get(0));
        assertEquals("resp-1", fetched.subscriptionKey);
        assertEquals(9L, fetched.surveyId);
        assertEquals(1, fetched.vocGeneralSurvey.options.get(0).optionId);
        assertEquals("Good", fetched.vocGeneralSurvey.options.get(1).optionLabel);
        assertEquals("31", fetched.vocStaffSurvey.options.get(0).optionValue);
    }

    @Test
    public void theHomesSurveyIsDueForTheStoredTransactionAndNoneOnceItIsCleared() throws Exception {
        // The only survey has id 307 and no questions, so the use case has a survey to offer
        // whenever a transaction is stored.
        String answer = "{\"id\":\"resp-1\",\"surveys\":[{\"id\":307,\"survey\":{\"id\":9,\"questions\":[]}}]}";
        repositoryAnswering(200, answer);
        ResultHolder store = GlobalContext.INSTANCE.get().<ShellDatabase>get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null).getPromotionDao();
        MethodsUseCase homeSurvey = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(MethodsUseCase.class), null, null);
        List<Object> emitted = new ArrayList<>();
        // Room refuses queries on the main thread, as the app's use cases run off it.
        Thread worker = new Thread(() -> {
            store.setResult(new SurveyTransactionEntity(1L, "tx-7", 5000L, "12.40", "Main Street", "gsap-9"));
            // The first run finds the stored transaction and emits a Success wrapping the fetched
            // survey and that transaction.
            homeSurvey.execute(emitted::add, null);
            // This clears the waiting transaction, so the second run has nothing to attach a
            // survey to.
            store.reset();
            homeSurvey.execute(emitted::add, null);
        });
        worker.start();
        worker.join();

        VocSurveyWrapper due = ((Success<VocSurveyWrapper>) emitted.get(0)).data;
        assertEquals(9L, due.vocSurvey.surveyId);
        // The entity's 5000 ms becomes new Date(5000L), and its other fields carry over in order.
        assertEquals(new VocSurveyTransactionData("tx-7", new Date(5000L), "12.40", "Main Street", "gsap-9"), due.transactionData);
        assertTrue(emitted.get(1) instanceof EmptyResult);
        // Only one fetch is made across both runs.
        assertEquals(1, requests.size());
    }
}
