/*
 * Builds the attach-payment web view screen: inflate creates the layout and attaches it to the
 * parent only on request, then passes it to bind, which finds the top bar, progress bar and
 * WebView under the LinearLayout root. bind can also be called alone on a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_attach_payment_web_view: the views the code binds. */
public final class FragmentUspaymentsAttachPaymentWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar usPaymentsAttachPaymentWebViewTopBar;
    public final ProgressBar usPaymentsAttachPaymentWebViewProgressBar;
    public final WebView usPaymentsAttachPaymentWebView;

    public FragmentUspaymentsAttachPaymentWebViewBinding(LinearLayout rootView, ShellTopBar usPaymentsAttachPaymentWebViewTopBar, ProgressBar usPaymentsAttachPaymentWebViewProgressBar, WebView usPaymentsAttachPaymentWebView) {
        this.rootView = rootView;
        this.usPaymentsAttachPaymentWebViewTopBar = usPaymentsAttachPaymentWebViewTopBar;
        this.usPaymentsAttachPaymentWebViewProgressBar = usPaymentsAttachPaymentWebViewProgressBar;
        this.usPaymentsAttachPaymentWebView = usPaymentsAttachPaymentWebView;
    }

    public static FragmentUspaymentsAttachPaymentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching right after requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_uspayments_attach_payment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is null-checked: a missing id leaves its field null, a view of another type throws
     * ClassCastException, and a root that isn't a LinearLayout fails its cast before any lookup,
     * since arguments are evaluated left to right.
     */
    public static FragmentUspaymentsAttachPaymentWebViewBinding bind(View root) {
        return new FragmentUspaymentsAttachPaymentWebViewBinding((LinearLayout) root,
                root.findViewById(R.id.usPaymentsAttachPaymentWebViewTopBar),
                root.findViewById(R.id.usPaymentsAttachPaymentWebViewProgressBar),
                root.findViewById(R.id.usPaymentsAttachPaymentWebView));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
