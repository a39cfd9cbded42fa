/*
 * Binds the web view layout: a LinearLayout root with one FrameLayout container. Only the
 * container is bound; no web view is looked up here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_web_view. */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout usPaymentsWebViewContainer;

    private ActivityWebViewBinding(LinearLayout root) {
        this.root = root;
        // Left null if the layout lacks this id.
        this.usPaymentsWebViewContainer = root.findViewById(R.id.usPaymentsWebViewContainer);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return new ActivityWebViewBinding((LinearLayout) inflater.inflate(R.layout.activity_web_view, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
