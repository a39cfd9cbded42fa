/*
 * WebView client that sends most navigations out of the WebView to an ACTION_VIEW activity instead
 * of loading them.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.urbanairship.UALog;

public final class ExternalLinkClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {


        if (str != null) {
            Intent intent;

            Uri uri = Uri.parse(str);
            boolean equals = "uairship".equals(uri.getScheme());
            // URIs with no host whose scheme is not tel, sms or mailto return false, and so do
            // uairship URIs, so the WebView loads them itself. A tel URI, or any URI with a host,
            // is opened externally.
            if (!VideoChromeClient.SCHEMES.contains(uri.getScheme()) && uri.getHost() == null) {
                return false;
            }
            if (equals) {
                return false;
            }
            Uri uri2 = UriParser.parse(str);
            intent = new Intent("android.intent.action.VIEW", uri2);
            intent.addFlags(268435456);
            try {
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                // A missing handler is only logged; true is still returned, so the WebView does
                // not load the URL.
                UALog.e((Throwable)e2);
            }
        }

        // Reached after the external launch, and also when the URL is null.
        return true;
    }
}
