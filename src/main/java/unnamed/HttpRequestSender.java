/*
 * Sends HTTP requests in the background. Each call submits a task to a bounded thread pool that
 * builds headers, opens an HTTPS connection through HttpConnectionHandler and passes the
 * connection, or null, to the callback. The callback runs on a pool thread, or on the caller's
 * thread with null when submission fails. A callback takes over the connection; without one, an
 * opened connection is closed at once. Failures are logged through MobileCore.
 */
package unnamed;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.services.HttpConnectionHandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HttpRequestSender implements ResultListener6 {

    /**
     * There are no core threads, and the SynchronousQueue has no capacity, so each task needs a
     * free or new thread. Idle threads end after 60 seconds, and a 33rd concurrent task is
     * rejected, which the outer catch reports as a null result.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 32, 60, TimeUnit.SECONDS, new SynchronousQueue());

    @Override
    public final void sendRequest(final HttpRequest3 httpRequest, final ResultListener4 httpCallback) {
        try {
            this.executor.submit(new Runnable() {
                @Override
                public final void run() {
                    final String urlString = httpRequest.url;
                    HttpConnectionPkg adobeHttpRequest = null;
                    if (urlString != null && urlString.contains("https")) {
                        Map<String, String> header = new HashMap<>();
                        ClientInfo2 clientInfoService = AppContainer.Holder.INSTANCE.clientInfoService;
                        if (clientInfoService != null) {
                            String property = clientInfoService.getUserAgent();
                            if (!property.trim().isEmpty()) {
                                header.put("User-Agent", property);
                            }
                            property = clientInfoService.getLanguage();
                            if (property != null && !property.trim().isEmpty()) {
                                header.put("Accept-Language", property);
                            }
                        }
                        final Map<String, String> additionalHeaders = httpRequest.headers;
                        if (additionalHeaders != null) {
                            // Request headers are added last, so they replace the User-Agent or
                            // Accept-Language set above when the keys match exactly.
                            header.putAll(additionalHeaders);
                        }
                        try {
                            URL url = new URL(urlString);
                            final String protocol = url.getProtocol();
                            // Only HTTPS connections are opened; anything else reports no connection
                            if (protocol != null && protocol.equalsIgnoreCase("https")) {
                                try {
                                    HttpConnectionHandler handler = new HttpConnectionHandler(url);
                                    // Headers, timeouts and body are applied only when handler.b
                                    // accepts the method; otherwise the result stays null.
                                    if (handler.b(httpRequest.method)) {
                                        handler.e(header);
                                        // Timeouts are multiplied by 1000 before being handed
                                        // over, so a value of 5 becomes 5000.
                                        handler.c(httpRequest.connectTimeout * 1000);
                                        handler.d(httpRequest.readTimeout * 1000);
                                        adobeHttpRequest = handler.a(httpRequest.body);
                                    }
                                }
                                catch (IOException ex2) {
                                    MobileCore.log(LoggingMode.DEBUG, "KP0", "Could not create a connection to URL (" + urlString + ") [" + ((ex2.getLocalizedMessage() != null) ? ex2.getLocalizedMessage() : ex2.getMessage()) + "]");
                                }
                                catch (SecurityException ex3) {
                                    MobileCore.log(LoggingMode.DEBUG, "KP0", "Could not create a connection to URL (" + urlString + ") [" + ((ex3.getLocalizedMessage() != null) ? ex3.getLocalizedMessage() : ex3.getMessage()) + "]");
                                }
                            }
                        }
                        catch (MalformedURLException ex) {
                            MobileCore.log(LoggingMode.DEBUG, "KP0", String.format("Could not connect, invalid URL (%s) [%s]!!", urlString, ex));
                        }
                    } else {
                        MobileCore.log(LoggingMode.DEBUG, "KP0", "Invalid URL (" + urlString + "), only HTTPS protocol is supported");
                    }
                    // The callback gets the connection even when it is null. An opened connection
                    // is closed here only when no callback exists, so a callback must close what
                    // it receives.
                    if (httpCallback != null) {
                        httpCallback.onResult(adobeHttpRequest);
                    }
                    else if (adobeHttpRequest != null) {
                        adobeHttpRequest.close();
                    }
                }
            });
        }
        catch (Exception ex) {
            MobileCore.log(LoggingMode.WARNING, "KP0", "Failed to send request for (" + httpRequest.url + ") [" + ((ex.getLocalizedMessage() != null) ? ex.getLocalizedMessage() : ex.getMessage()) + "]");
            // Submission failed, so the callback is called synchronously on the caller's thread
            // with null.
            if (httpCallback != null) {
                httpCallback.onResult((HttpConnectionPkg)null);
            }
        }
    }
}
