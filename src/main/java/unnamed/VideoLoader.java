/*
 * A task that loads media into a WebView held through a weak reference. Video content is wrapped
 * in an inline HTML video element. Any other content loads its URL directly.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class VideoLoader implements Runnable {
    public final WeakReference<WebView> viewRef;
    public final WebMediaContent data;

    public VideoLoader(WeakReference<WebView> viewRef, WebMediaContent data) {
        this.viewRef = viewRef;
        this.data = data;
    }

    public void run() {
        // The weak reference does not keep the view alive. If the view has already been collected,
        // the task does nothing.
        WebView v = (WebView)this.viewRef.get();
        if (v != null) {
            WebMediaContent content = this.data;
            String url = content.url;
            // Only a type equal to "video" takes this branch; a null type falls through to
            // loadUrl.
            if ("video".equals(content.type)) {
                Locale locale = Locale.ROOT;
                // The address is placed inside an HTML attribute, so it is escaped first.
                String src = url == null ? null : TextUtils.htmlEncode(url);
                // The page fills the view with a playsinline video tag. The HTML is passed as data
                // with UTF-8 encoding.
                v.loadData(Strings.concat("<body style=\"margin:0\"><video playsinline controls height=\"100%\" width=\"100%\" src=\"", src, "\"></video></body>"), "text/html", "UTF-8");
            } else {
                // For any type other than video, the URL is loaded as a normal page.
                v.loadUrl(url);
            }

        }
    }
}
