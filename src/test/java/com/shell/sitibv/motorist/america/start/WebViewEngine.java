package com.shell.sitibv.motorist.america.start;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the web view's engine, the host's part that a device's WebView package hands android.webkit.WebView
 * (Robolectric's own keeps the address loaded and loads nothing); listed in robolectric.properties, so the start and
 * every test have it. It keeps what Robolectric's ShadowWebView keeps (the last address loaded, the history, the
 * clients) and loads the pages of this machine (http://localhost): a page that the app loads (loadUrl) or posts a form
 * to (postUrl, its body sent as the form) is fetched; its redirects, an HTTP redirect or the page's meta refresh, are
 * handed to the app's WebViewClient as a browser hands them: shouldOverrideUrlLoading first (a client that takes the
 * address ends the load), then onPageStarted and onPageFinished of the page that it lands on. It draws nothing and runs
 * no script; pages elsewhere stay unloaded.
 */
@Implements(WebView.class)
public class WebViewEngine extends ShadowWebView {
    private static final Pattern REFRESH = Pattern.compile(
            "<meta\\s+http-equiv=\"refresh\"\\s+content=\"(\\d+)\\s*;\\s*url=([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** The app's latest load: the steps of an earlier one (its fetch, its redirects) go no further. */
    private int load;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        open(++load, url, "GET", null, headers, null);
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        super.loadUrl(url, null);
        open(++load, url, "POST", postData, null, null);
    }

    /**
     * On the main looper, as the engine answers: the address handed to the client first when the page or the server
     * sends the browser there ([redirect] true for an HTTP redirect, false for the page's own; null for the app's load),
     * then the page fetched from this machine, its started and finished calls, and its meta refresh.
     */
    private void open(int load, String url, String method, byte[] body, Map<String, String> headers, Boolean redirect) {
        new Handler(Looper.getMainLooper()).post(() -> {
            WebView view = (WebView) realView;
            WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
            if (load != this.load || wasDestroyCalled()
                    || redirect != null && client.shouldOverrideUrlLoading(view, request(url, method, headers, redirect))) {
                return;
            }
            Uri address = Uri.parse(url);
            if (!"localhost".equals(address.getHost()) || !"http".equals(address.getScheme()) && !"https".equals(address.getScheme())) {
                return;
            }
            String next = null;
            int delay = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(30_000);
                connection.setRequestMethod(method);
                if (headers != null) {
                    headers.forEach(connection::setRequestProperty);
                }
                if (body != null) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (status / 100 == 3 && location != null) {
                    open(load, URI.create(url).resolve(location).toString(), "GET", null, null, true);
                    return;
                }
                try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                    Matcher refresh = REFRESH.matcher(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    if (refresh.find()) {
                        next = URI.create(url).resolve(refresh.group(2).replace("&amp;", "&")).toString();
                        delay = Integer.parseInt(refresh.group(1));
                    }
                }
            } catch (IOException | IllegalArgumentException unanswered) {
                // Nothing answers there: the page stays unloaded.
                return;
            }
            client.onPageStarted(view, url, null);
            client.onPageFinished(view, url);
            if (next != null) {
                String refreshed = next;
                new Handler(Looper.getMainLooper()).postDelayed(() -> open(load, refreshed, "GET", null, null, false), delay * 1000L);
            }
        });
    }

    /** The request that the client is asked about: the main frame's, with no user gesture. */
    private static WebResourceRequest request(String url, String method, Map<String, String> headers, boolean redirect) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return headers != null ? headers : new HashMap<>(); }
        };
    }
}
