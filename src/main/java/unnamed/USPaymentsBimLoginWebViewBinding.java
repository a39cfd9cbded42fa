/*
 * Wraps an already inflated login page view: bind finds the top bar, progress bar and web view
 * under the given root and passes them, with the root, to the public constructor.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.activity_uspayments_bim_login_web_view: the views the code binds. */
public final class USPaymentsBimLoginWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar usPaymentsBimLoginWebViewTopBar;
    public final ProgressBar usPaymentsBimLoginProgressBar;
    public final WebView usPaymentsBimLoginWebView;

    /**
     * Takes the views as given, without checking them.
     */
    public USPaymentsBimLoginWebViewBinding(LinearLayout rootView, ShellTopBar usPaymentsBimLoginWebViewTopBar, ProgressBar usPaymentsBimLoginProgressBar, WebView usPaymentsBimLoginWebView) {
        this.rootView = rootView;
        this.usPaymentsBimLoginWebViewTopBar = usPaymentsBimLoginWebViewTopBar;
        this.usPaymentsBimLoginProgressBar = usPaymentsBimLoginProgressBar;
        this.usPaymentsBimLoginWebView = usPaymentsBimLoginWebView;
    }

    public static USPaymentsBimLoginWebViewBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws; an id not under it gives a null
        // field, not an error.
        return new USPaymentsBimLoginWebViewBinding((LinearLayout) root,
                root.findViewById(R.id.usPaymentsBimLoginWebViewTopBar),
                root.findViewById(R.id.usPaymentsBimLoginProgressBar),
                root.findViewById(R.id.usPaymentsBimLoginWebView));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
