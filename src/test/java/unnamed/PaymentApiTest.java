/*
 * Runs the PaymentApi that Koin provides against an HttpServer on this machine, which records each
 * request path and answers one fixed JSON body with status 200. Each test starts the server
 * through answering, sends one call and reads the parsed body. The checks cover the transaction
 * summaries and an error envelope's key. After each test the server stops at once and Koin is
 * ended.
 */
package unnamed;

import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payments back end through the PaymentApi that the start module wires (a back end on this machine
 * answers): the purchases' transaction summaries, and an error envelope with its key.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentApiTest {
    /**
     * Set by answering; it stays null in a test that never calls it.
     */
    private HttpServer backEnd;

    @After
    public void endProcess() {
        if (backEnd != null) {
            backEnd.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private PaymentApi answering(List<String> paths, String json) throws Exception {
        // Reading the application makes Robolectric create it before the Koin lookup below.
        RuntimeEnvironment.getApplication();
        backEnd = bindBackEnd();
        backEnd.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count of the body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        // From Java, Koin's get needs the Kotlin class plus an explicit null qualifier and null
        // parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PaymentApi.class), null, null);
    }

    @Test
    public void theTransactionsAnswerHoldsTheSummaries() throws Exception {
        List<String> paths = new ArrayList<>();
        // The second summary has only an id and a service id, so missing fields must not stop
        // parsing.
        PaymentApi api = answering(paths, "{\"success\":true,\"response\":{\"transactionSummaries\":["
                + "{\"transactionId\":\"t1\",\"storeName\":\"Main St\",\"totalAmount\":42.5,\"serviceId\":2},"
                + "{\"transactionId\":\"t2\",\"serviceId\":1}]}}");
        // No extra headers are passed.
        ApiResponse<TransactionSummariesResponse> answer = api.getTransactions(Collections.emptyMap()).execute().body();
        // Exactly one request, made to /transactions.
        assertEquals(Collections.singletonList("/transactions"), paths);
        assertTrue(answer.isSuccess());
        List<TransactionRemoteEntity> summaries = answer.getResponse().getTransactionSummaries();
        assertEquals(2, summaries.size());
        assertEquals("t1", summaries.get(0).getTransactionId());
        // A zero delta requires 42.5 to be read exactly.
        assertEquals(42.5, summaries.get(0).getTotalAmount(), 0.0);
        assertEquals(1, summaries.get(1).getServiceId());
    }

    @Test
    public void aFailedAnswerCarriesTheErrorKey() throws Exception {
        List<String> paths = new ArrayList<>();
        // The envelope has success false and an error with key and type.
        PaymentApi api = answering(paths, "{\"success\":false,\"error\":{\"key\":\"PIN_LOCKED\",\"errorType\":\"Validation\"}}");
        ApiResponse<PinRemoteEntity> answer = api.verifyPin(Collections.emptyMap(), "{\"pin\":\"1234\"}").execute().body();
        assertFalse(answer.isSuccess());
        // The JSON field "key" is read as the error key.
        assertEquals("PIN_LOCKED", answer.getError().getErrorKey());
        // The failed answer still came from a single request.
        assertEquals(1, paths.size());
    }
}
