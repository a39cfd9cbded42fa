/*
 * Holds one request's settings and turns its url into an absolute URL. Both timeouts are fixed at
 * 30000, headers accumulate through addHeader, and buildUrl requires url to be set. For a relative
 * url, baseUrl must also be set to an absolute URL first.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

public final class HttpRequest {
    public final int connectTimeout;
    public byte[] body;
    public HashMap cookies = null;
    public String contentType;
    public final int readTimeout;
    public String url;
    public final HashMap headers = new HashMap();
    public String baseUrl = "";

    public HttpRequest() {
        int i = 30000;
        this.connectTimeout = i;
        this.readTimeout = i;
    }

    public final void addHeader(String name, String value) {
        this.headers.put(name, value);
    }

    public final URL buildUrl() throws MalformedURLException, URISyntaxException {
        URL url;
        // Any value beginning with "http" is taken as already absolute and parsed unchanged.
        if (this.url.startsWith("http")) {
            url = new URL(this.url);
        } else {
            // Relative paths are resolved against the base URL's path
            URI uri = new URL(this.baseUrl).toURI();
            String path = uri.getPath();
            String relativePath = this.url;
            File file = new File(path);
            url = uri.resolve(new File(file, relativePath).getPath()).normalize().toURL();
        }
        return url;
    }
}
