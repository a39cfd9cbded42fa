/*
 * Performs the network exchange for one call through the Exchange and codec taken from the
 * InterceptorChain. It writes the request headers, streams the body when one applies, finishes the
 * request, then reads the response headers and builds the response with its body. A request-side
 * failure that the exchange marks retryable is held while the response is still read. If that read
 * also fails, the held exception is thrown; if the read succeeds, the held exception is dropped.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.net.ProtocolException;

@Instrumented
public final class CallServerInterceptor implements RequestInterceptor2 {
    /**
     * Only consulted for a 101 response, which then gets an empty body instead of an opened
     * stream.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final okhttp3.m intercept(RequestInterceptor2.Chain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        Exchange exchange = realChain.exchange;
        Preconditions3.checkNotNull(exchange);
        ExchangeCodec codec = exchange.codec;
        RouteEventListener eventListener = exchange.eventListener;
        RealCall call = exchange.call;
        Connection connection = exchange.connection;
        RequestBody2 requestBody = realChain.request.d;
        // Taken before the headers are written and reused as the sent time for every response
        // built below.
        long currentTimeMillis = System.currentTimeMillis();
        boolean success = true;
        // Holds a request-side IOException kept when the exchange allows retry, so the response
        // can still be read.
        IOException maybeCaughtThrowable2 = null;
        okhttp3.m.a responseBuilder = null;
        try {
            try {
                eventListener.getClass();
                Preconditions3.checkNotNullParameter(call, "call");
                codec.writeRequestHeaders(realChain.request);
            } catch (IOException e) {
                eventListener.getClass();
                Preconditions3.checkNotNullParameter(call, "call");
                // trackFailure records the error on the exchange before it is rethrown.
                exchange.trackFailure(e);
                throw e;
            }
            if (HttpMethods.permitsRequestBody(realChain.request.b_3) && requestBody != null) {
                // With "Expect: 100-continue", the headers are flushed and response headers are
                // read at once. A null builder leads to sending the body; a non-null one is an
                // early response, and the body is skipped.
                boolean expectContinue = "100-continue".equalsIgnoreCase(realChain.request.c_3.get("Expect"));
                if (expectContinue) {
                    try {
                        codec.flushRequest();
                    } catch (IOException e) {
                        eventListener.getClass();
                        Preconditions3.checkNotNullParameter(call, "call");
                        exchange.trackFailure(e);
                        throw e;
                    }
                    responseBuilder = exchange.readResponseHeaders(true);
                    eventListener.getClass();
                    Preconditions3.checkNotNullParameter(call, "call");
                    success = false;
                }
                if (responseBuilder == null) {
                    exchange.requestDone = false;
                    RequestBody2 body = realChain.request.d;
                    Preconditions3.checkNotNull(body);
                    long contentLength = body.contentLength();
                    eventListener.getClass();
                    Preconditions3.checkNotNullParameter(call, "call");
                    // The codec sink is wrapped in a RequestBodySink carrying the declared length,
                    // then buffered. close is needed to push the buffered bytes out.
                    Sink requestBodyOut = codec.createRequestBody(realChain.request, contentLength);
                    RealBufferedSink bufferedSink = ReflectionHelper.buffer(
                            exchange.new RequestBodySink(requestBodyOut, contentLength));
                    requestBody.writeTo(bufferedSink);
                    bufferedSink.close();
                } else {
                    // Early response: the request side is finished without a body, and the codec's
                    // connection is released when connection.pendingRequest is null.
                    call.finish(exchange, true, false, null);
                    if (connection.pendingRequest == null) {
                        codec.connection().release();
                    }
                }
            } else {
                call.finish(exchange, true, false, null);
            }
            try {
                codec.finishRequest();
            } catch (IOException e) {
                exchange.trackFailure(e);
                throw e;
            }
        } catch (IOException e) {
            // A ReadException, or any failure when exchange.canRetry is false, is rethrown at
            // once. Other errors are held while the response is read.
            if (e instanceof ReadException) {
                throw e;
            }
            if (!exchange.canRetry) {
                throw e;
            }
            maybeCaughtThrowable2 = e;
        }
        IOException responseException;
        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false);
                Preconditions3.checkNotNull(responseBuilder);
                if (success) {
                    eventListener.getClass();
                    Preconditions3.checkNotNullParameter(call, "call");
                    success = false;
                }
            }
            okhttp3.m response2 = responseBuilder
                    .request(realChain.request)
                    .handshake(connection.handshake)
                    .sentRequestAtMillis(currentTimeMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();

            int code = response2.d;
            // Informational codes 100 and 102 to 199 are passed over by reading headers once more,
            // while 101 stays as the final response. A second informational response is not
            // skipped again.
            if (code == 100 || (102 <= code && code < 200)) {
                okhttp3.m.a newBuilder2 = exchange.readResponseHeaders(false);
                Preconditions3.checkNotNull(newBuilder2);
                if (success) {
                    eventListener.getClass();
                    Preconditions3.checkNotNullParameter(call, "call");
                }
                response2 = newBuilder2
                        .request(realChain.request)
                        .handshake(connection.handshake)
                        .sentRequestAtMillis(currentTimeMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis()).build();

                code = response2.d;
            }
            eventListener.getClass();
            Preconditions3.checkNotNullParameter(call, "call");
            okhttp3.m response;
            if (forWebSocket && code == 101) {
                okhttp3.m.a a2 = new okhttp3.m.a(response2);
                okhttp3.o emptyBody = EmptyBodies.EMPTY_RESPONSE;
                // a2 is always an okhttp3.m.a, so the body is set through
                // OkHttp3Instrumentation.body.
                response = (!(a2 instanceof okhttp3.m.a) ? a2.body(emptyBody) : OkHttp3Instrumentation.body(a2, emptyBody)).build();
            } else {
                okhttp3.m.a a2 = new okhttp3.m.a(response2);
                ResponseBodyStream body = exchange.openResponseBody(response2);
                response = (!(a2 instanceof okhttp3.m.a) ? a2.body(body) : OkHttp3Instrumentation.body(a2, body)).build();
            }
            // When either Connection lookup equals "close", ignoring case, the codec's connection
            // is released.
            if ("close".equalsIgnoreCase(response.a.c_3.get("Connection"))
                    || "close".equalsIgnoreCase(okhttp3.m.b("Connection", response))) {
                codec.connection().release();
            }
            // Codes 204 and 205 may only carry a body with contentLength of 0 or less. A 204 whose
            // body reports 5 throws "HTTP 204 had non-zero Content-Length: 5", while a null body
            // counts as -1 and passes.
            if (code != 204 && code != 205) {
                return response;
            }
            okhttp3.n responseBody = response.g;
            long contentLength;
            if (responseBody != null) {
                contentLength = responseBody.contentLength();
            } else {
                contentLength = -1L;
            }
            if (contentLength <= 0L) {
                return response;
            }
            Long declaredLength;
            if (responseBody != null) {
                declaredLength = responseBody.contentLength();
            } else {
                declaredLength = null;
            }
            // This ProtocolException is an IOException, so the catch below handles it like any
            // other response-side failure.
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + declaredLength);
        } catch (IOException e5) {
            responseException = e5;
        }
        // If a request-side error was held, it takes precedence: the response error is passed with
        // it to ByteArrays.addSuppressed, and the held one is thrown.
        if (maybeCaughtThrowable2 != null) {
            ByteArrays.addSuppressed(maybeCaughtThrowable2, responseException);
            throw maybeCaughtThrowable2;
        }
        throw responseException;
    }
}
