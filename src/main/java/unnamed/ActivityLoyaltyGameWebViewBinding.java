/*
 * Inflates the loyalty game screen, binding a top bar, a WebView and a ProgressBar under a
 * LinearLayout root. inflate creates the layout without a parent and casts the root. The private
 * constructor then finds the three children once by id, and getRoot returns that root typed as
 * View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_loyalty_game_web_view. */
public final class ActivityLoyaltyGameWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar loyaltyGameWebViewTopBar;
    public final WebView loyaltyGameWebView;
    public final ProgressBar loyaltyGameProgressBar;

    private ActivityLoyaltyGameWebViewBinding(LinearLayout root) {
        this.root = root;
        this.loyaltyGameWebViewTopBar = root.findViewById(R.id.loyaltyGameWebViewTopBar);
        this.loyaltyGameWebView = root.findViewById(R.id.loyaltyGameWebView);
        this.loyaltyGameProgressBar = root.findViewById(R.id.loyaltyGameProgressBar);
    }

    /**
     * Fails with ClassCastException if the layout's root is not a LinearLayout.
     */
    public static ActivityLoyaltyGameWebViewBinding inflate(LayoutInflater inflater) {
        return new ActivityLoyaltyGameWebViewBinding((LinearLayout) inflater.inflate(R.layout.activity_loyalty_game_web_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
