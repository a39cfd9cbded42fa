/*
 * Static pass-throughs to WebView and WebSettings methods covering the current WebView package,
 * the chrome and view clients, and the safe browsing setting. The framework methods they call were
 * added in API level 26, so callers must check the device's API level before using any of them.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewHelper {
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean enabled) {
        webSettings.setSafeBrowsingEnabled(enabled);
    }
}
