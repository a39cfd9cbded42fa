/*
 * Binds the views of the BIM payment web form screen: a top bar, a loading view, a WebView and a
 * full-screen dialog under a FrameLayout root. inflate creates the layout and hands it to bind.
 * bind requires all four views and fails with the id of the first one it can't find.
 */
package com.telnono.fireblade.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.loading.ShellLoadingView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.fragment_uspayments_attach_bim_payment_web_view (declared nowhere; written from
 * USPaymentsAttachBimPaymentWebViewFragment, the BIM account web form, with the views it binds).
 */
public final class FragmentUspaymentsAttachBimPaymentWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShellTopBar usPaymentsAttachBimPaymentWebViewTopBar;
    public final ShellLoadingView shellLoadingView;
    public final WebView usPaymentsAttachBimPaymentWebView;
    public final ShellFSDialog usPaymentsAttachPaymentBimWebViewDialog;

    /**
     * Public, so a binding can also be built from views found elsewhere. Nothing here checks them
     * for null.
     */
    public FragmentUspaymentsAttachBimPaymentWebViewBinding(FrameLayout rootView, ShellTopBar topBar, ShellLoadingView loadingView,
            WebView webView, ShellFSDialog dialog) {
        this.rootView = rootView;
        this.usPaymentsAttachBimPaymentWebViewTopBar = topBar;
        this.shellLoadingView = loadingView;
        this.usPaymentsAttachBimPaymentWebView = webView;
        this.usPaymentsAttachPaymentBimWebViewDialog = dialog;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUspaymentsAttachBimPaymentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_uspayments_attach_bim_payment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root whether or not it was attached.
        return bind(root);
    }

    public static FragmentUspaymentsAttachBimPaymentWebViewBinding bind(View root) {
        // id always holds the id of the view being looked up, so when a lookup fails the exception
        // names that view. For example, a missing loading view gives the resource name of
        // shellLoadingView.
        int id = R.id.usPaymentsAttachBimPaymentWebViewTopBar;
        // ViewBindings.findChildViewById searches only the root's descendants and returns null for
        // an id it can't find.
        ShellTopBar topBar = ViewBindings.findChildViewById(root, id);
        if (topBar != null) {
            id = R.id.shellLoadingView;
            ShellLoadingView loadingView = ViewBindings.findChildViewById(root, id);
            if (loadingView != null) {
                id = R.id.usPaymentsAttachBimPaymentWebView;
                WebView webView = ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    id = R.id.usPaymentsAttachPaymentBimWebViewDialog;
                    ShellFSDialog dialog = ViewBindings.findChildViewById(root, id);
                    if (dialog != null) {
                        // Reached only when all four lookups succeed. The root must be a
                        // FrameLayout for the cast.
                        return new FragmentUspaymentsAttachBimPaymentWebViewBinding((FrameLayout) root, topBar, loadingView, webView, dialog);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
