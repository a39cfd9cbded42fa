/*
 * Checks the Fuel Rewards client that the app's Koin start wires, against a local HTTP server that
 * records each request path and answers 200 with fixed JSON. One test reads a phone check's status
 * with no errors. The other reads a member lookup's failure, with its error code and an empty
 * member list. The two calls use different base paths, and the recorded paths show the client
 * builds each from its arguments.
 */
package unnamed;

import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
 * The Fuel Rewards back end through the FrnExcentusApi that the start module wires (a back end on this
 * machine answers): the phone check's status and an error list with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class FrnExcentusApiTest {
    /**
     * The server of the current test, stopped after it.
     */
    private HttpServer backEnd;

    @After
    public void endProcess() {
        if (backEnd != null) {
            backEnd.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private FrnExcentusApi answering(List<String> paths, String json) throws Exception {
        // Touching the application makes Robolectric create it, so the app's start runs before
        // Koin is asked for the API.
        RuntimeEnvironment.getApplication();
        backEnd = bindBackEnd();
        // Records each request path and answers every request with the same JSON and status 200;
        // close ends the exchange.
        backEnd.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        // Koin lookup by FrnExcentusApi's Kotlin class, with no qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FrnExcentusApi.class), null, null);
    }

    @Test
    public void thePhoneCheckAnswersItsStatus() throws Exception {
        List<String> paths = new ArrayList<>();
        FrnExcentusApi api = answering(paths, "{\"status\":\"new\"}");
        // awaitBody waits for the call and returns its parsed body.
        PhoneCheckResponse answer = (PhoneCheckResponse) ApiCalls.awaitBody(api.getMemberByPhone("5551234567", Collections.emptyMap()));
        // The phone number becomes the last path segment under /members/phone.
        assertEquals(Collections.singletonList("/members/phone/5551234567"), paths);
        assertEquals("new", answer.getStatus());
        assertNull(answer.getErrors());
    }

    @Test
    public void anUnknownMemberAnswersItsErrorCode() throws Exception {
        List<String> paths = new ArrayList<>();
        FrnExcentusApi api = answering(paths, "{\"status\":\"FAILURE\",\"members\":[],\"errors\":[{\"errorCode\":1011,\"errorMessage\":\"not found\"}]}");
        MemberDetailsResponse answer = (MemberDetailsResponse) ApiCalls.awaitBody(api.getMember(42, Collections.emptyMap(), "Y"));
        // The member id becomes the last segment, under a /frnExcentus prefix this time.
        assertEquals(Collections.singletonList("/frnExcentus/members/42"), paths);
        // The error code comes through as sent: 1011.
        assertEquals(1011, answer.getErrors().get(0).getErrorCode());
        // The empty members array parses to an empty list.
        assertEquals(0, answer.getMembers().size());
    }
}
