/*
 * WebView client for an HtmlActivity that shows an in-app HTML message. onReceivedError records
 * the error code only for the activity's own intent URL. onPageFinished reads that code back and
 * either takes one of two error paths or, when no code is recorded, fades the web view in and the
 * progress bar out. handleDismissUrl turns a dismiss URL into a MessageResolution, passes it to
 * the activity's display callback and finishes the activity.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.urbanairship.UALog;
import com.urbanairship.iam.html.HtmlActivity;

public final class InAppHtmlWebViewClient extends BaseHtmlWebViewClient {
    public final HtmlActivity activity;
    public final ProgressBar progressBar;

    public InAppHtmlWebViewClient(HtmlActivity htmlActivity, InAppAssets inAppAssets, ProgressBar progressBar2) {
        super(inAppAssets);
        this.activity = htmlActivity;
        this.progressBar = progressBar2;
    }

    @Override
    public final void handleDismissUrl(Uri uri, String str) {
        // Only the dismiss command is handled; any other command returns without action.
        if (str.equals("dismiss")) {
            String encodedPath = uri.getEncodedPath();
            if (encodedPath == null) {
                UALog.e("Unable to decode message resolution, missing path");
                return;
            }
            // For a path such as "/abc" the split gives "" and "abc", so index 1 is the first
            // segment; it is URL-decoded and parsed as JSON.
            String[] split = encodedPath.split("/");
            // A bare "/" splits into no parts and "" into one part, so both are logged as an
            // invalid path.
            if (split.length > 1) {
                try {
                    ParsedJson json = ParsedJson.parse(Uri.decode(split[1]));
                    HtmlActivity htmlActivity = this.activity;
                    try {
                        MessageResolution resolution = MessageResolution.fromJson(json);
                        int i = HtmlActivity.L;
                        DisplayCallback displayCallback = htmlActivity.B;
                        // The activity finishes even when no display callback is set.
                        if (displayCallback != null) {
                            displayCallback.onFinished(resolution, htmlActivity.Wb());
                        }
                        htmlActivity.finish();
                    } catch (JsonParsingException e) {
                        UALog.e("Unable to parse message resolution JSON", e);
                    }
                } catch (JsonParsingException e) {
                    UALog.e("Unable to decode message resolution from JSON.", e);
                }
            } else {
                UALog.e("Unable to decode message resolution, invalid path");
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        HtmlActivity htmlActivity = this.activity;
        Integer num = htmlActivity.H;
        // A recorded code means the main URL failed, so the fade-in at the end is skipped.
        if (num != null) {
            int intValue = num.intValue();
            // Timeout, connect and unknown errors are retried after a delay
            if (intValue == -8 || intValue == -6 || intValue == -1) {
                htmlActivity.bc(20000L);
                return;
            }
            // Other codes clear the recorded code and load an empty HTML string.
            htmlActivity.H = null;
            htmlActivity.G.loadData("", "text/html", (String) null);
            return;
        }
        // With no recorded error the content fades to full opacity over 200 ms while the progress
        // bar fades out with FadeOutListener attached.
        View view = htmlActivity.G;
        if (view != null) {
            view.animate().alpha(1.0f).setDuration(200);
        }
        View view2 = this.progressBar;
        if (view2 != null) {
            view2.animate().alpha(0.0f).setDuration(200).setListener(new FadeOutListener(view2));
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        // Errors for any other URL, and a null failing URL, are never recorded.
        if (str2 != null && str2.equals(this.activity.getIntent().getDataString())) {
            UALog.e("HtmlActivity - Failed to load page %s with error %s %s", str2, Integer.valueOf(i), str);
            this.activity.H = Integer.valueOf(i);
        }
    }
}
