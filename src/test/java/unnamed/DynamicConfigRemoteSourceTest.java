/*
 * Binds a local HttpServer through bindBackEnd and routes every path to one handler. The handler
 * records the request path and answers HTTP 426 with a body naming 8.0.0 as minOsSupportedVersion.
 * DynamicConfigRemoteSource.fetch must then throw SourceException carrying that version, after
 * sending exactly one request. endProcess stops the server and the global Koin context.
 */
package unnamed;

import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's dynamic configuration fetch through the content service that the start module wires (a
 * back end on this machine answers): an answer with the oldest supported version asks for an update.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicConfigRemoteSourceTest {
    private HttpServer backEnd;

    @After
    public void endProcess() {
        if (backEnd != null) {
            // A delay of zero stops the server at once, without waiting for exchanges to finish.
            backEnd.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theBackEndsOldestSupportedVersionIsAForceUpdate() throws Exception {
        RuntimeEnvironment.getApplication();
        List<String> paths = new ArrayList<>();
        backEnd = bindBackEnd();
        backEnd.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = "{\"minOsSupportedVersion\":\"8.0.0\"}".getBytes(StandardCharsets.UTF_8);
            // The length argument is the exact byte count of the body, so the client reads it as a
            // fixed-length response.
            exchange.sendResponseHeaders(426, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        try {
            new DynamicConfigRemoteSource().fetch();
            fail("no force update");
        } catch (SourceException e) {
            assertEquals("8.0.0", e.forceUpdateErrorWrapper.getMinOsSupportedVersion());
        }
        // A single recorded path shows that fetch made one request and did not retry after the
        // 426.
        assertEquals(1, paths.size());
    }
}
