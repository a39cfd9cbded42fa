/*
 * Holds the SSO widget screen's root FrameLayout together with its web view and loading layout,
 * each found by id. inflate builds the layout itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_sso_widget (the SSO widget screen): its web view and the loading layout over it. */
public final class SsoWidgetBinding implements ViewBinding {
    public final FrameLayout layout;
    public final WebView ssoWidgetWebView;
    public final FrameLayout ssoWidgetLoadingLayout;

    private SsoWidgetBinding(FrameLayout layout) {
        this.layout = layout;
        this.ssoWidgetWebView = layout.findViewById(R.id.ssoWidgetWebView);
        this.ssoWidgetLoadingLayout = layout.findViewById(R.id.ssoWidgetLoadingLayout);
    }

    public static SsoWidgetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached and
        // its own layout_ attributes are not applied. The caller has to attach it, for example as
        // the content view.
        return new SsoWidgetBinding((FrameLayout) inflater.inflate(R.layout.activity_sso_widget, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return layout;
    }
}
