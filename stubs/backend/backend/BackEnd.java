// Stand-in for the app's own back end (its content, stations, loyalty, payments and account services), which the
// sources call through Retrofit but don't hold: one small HTTP server on the JDK's com.sun.net.httpserver, on
// localhost:8080 where the app's base URL strings point. Each answer is computed from the request and from the data
// file beside it (data.json); what the app sends to be kept is kept in memory for the process. It is the host's part,
// compiled with the start's code: the start command brings it up before the Application is created.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackEnd {
    /** The port that the app's base URL strings name. */
    public static final int PORT = 8080;

    /** The data file's content: what the answers are computed from. */
    final JsonObject data;
    /** What the app sent to be kept, by the route's own key; kept for the process. */
    final Map<String, Object> kept = new ConcurrentHashMap<>();
    /** Each request as "METHOD /path?query", in the order received. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The requests being answered now, of every back end of the process (the start waits until none is). */
    public static final AtomicInteger answering = new AtomicInteger();
    private final List<Routes> routes = new ArrayList<>();
    private final HttpServer server;

    private BackEnd(HttpServer server) {
        this.server = server;
        this.data = readData();
        routes.add(new ContentRoutes(this));
        routes.add(new StationRoutes(this));
        routes.add(new LoyaltyRoutes(this));
        routes.add(new PaymentRoutes(this));
        routes.add(new ChargingRoutes(this));
        routes.add(new AccountRoutes(this));
        server.createContext("/", exchange -> { answering.incrementAndGet(); try { handle(exchange); } finally { answering.decrementAndGet(); } });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "back-end");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Brings the back end up on localhost:8080; when the port is taken, says so on one line and answers null. */
    public static BackEnd start() {
        try {
            BackEnd backEnd = bind();
            System.out.println("Back end: answering on localhost:" + PORT + " from its data file.");
            return backEnd;
        } catch (BindException e) {
            System.out.println("Back end: port " + PORT + " is taken; the app's requests go to whatever holds it.");
            return null;
        }
    }

    /** Brings the back end up on localhost:8080, or throws when the port is taken. */
    public static BackEnd bind() throws BindException {
        try {
            return new BackEnd(HttpServer.create(new InetSocketAddress("localhost", PORT), 0));
        } catch (BindException e) {
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject readData() {
        try (InputStream in = BackEnd.class.getResourceAsStream("data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        requests.add(call.method + " " + exchange.getRequestURI());
        Answer answer = null;
        try {
            for (Routes route : routes) {
                answer = route.answer(call);
                if (answer != null) {
                    break;
                }
            }
        } catch (RuntimeException e) {
            answer = new Answer(400, "{\"error\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}");
        }
        if (answer == null) {
            answer = new Answer(404, "{}");
        }
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One part of the back end: answers the requests of its routes, null for any other. */
    interface Routes {
        Answer answer(Call call);
    }

    /** A request as the routes read it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body read as JSON (null when there is none). */
        JsonElement json() {
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }

        /** Whether this is [method] on a path that matches [pattern] (a regular expression). */
        boolean is(String method, String pattern) {
            return this.method.equals(method) && path.matches(pattern);
        }

        /** The path's [index]th segment (0 is the first after the leading slash). */
        String segment(int index) {
            return path.substring(1).split("/")[index];
        }
    }

    /** An answer: its HTTP code and JSON body. */
    static final class Answer {
        final int code;
        final String body;
        final String contentType;

        Answer(int code, String body) {
            this(code, body, "application/json; charset=utf-8");
        }

        Answer(int code, String body, String contentType) {
            this.code = code;
            this.body = body;
            this.contentType = contentType;
        }

        static Answer ok(JsonElement json) {
            return new Answer(200, json.toString());
        }
    }
}
