// Stand-in for Adobe Mobile Core / Identity (not served by any registry): only the members this app calls; analytics is a no-op.
package com.adobe.marketing.mobile.services;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Holds a request's settings; no network: connecting yields no connection. */
public class HttpConnectionHandler {
    public final URL url;
    public String method;
    public final Map<String, String> headers = new HashMap<>();
    public int connectTimeout;
    public int readTimeout;

    public HttpConnectionHandler(URL url) throws IOException {
        this.url = url;
    }

    /** Sets the request method (a name or a method constant); GET and POST are accepted. */
    public boolean b(Object method) {
        String name = String.valueOf(method);
        if (!"GET".equals(name) && !"POST".equals(name)) {
            return false;
        }
        this.method = name;
        return true;
    }

    public void e(Map<String, String> requestHeaders) {
        if (requestHeaders != null) {
            headers.putAll(requestHeaders);
        }
    }

    public void c(int timeoutMillis) {
        connectTimeout = timeoutMillis;
    }

    public void d(int timeoutMillis) {
        readTimeout = timeoutMillis;
    }

    /** Connects and sends the body: no network here, so there is no connection (null, of the caller's connection type). */
    public <T> T a(byte[] body) {
        return null;
    }
}
