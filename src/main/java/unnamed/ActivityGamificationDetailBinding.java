/*
 * Inflates the gamification detail screen, binding the top bar, a WebView and a ProgressBar under
 * a FrameLayout root. inflate creates the layout detached from any parent, and the private
 * constructor finds the three children once by id. getRoot returns the FrameLayout typed as View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_gamification_detail. */
public final class ActivityGamificationDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellTopBar gamificationDetailShellTopBar;
    /**
     * This class loads no page and changes no visibility; callers drive the WebView and the
     * loading bar.
     */
    public final WebView gamificationWebView;
    public final ProgressBar gamificationLoadingView;

    private ActivityGamificationDetailBinding(FrameLayout root) {
        this.root = root;
        this.gamificationDetailShellTopBar = root.findViewById(R.id.gamificationDetailShellTopBar);
        this.gamificationWebView = root.findViewById(R.id.gamificationWebView);
        this.gamificationLoadingView = root.findViewById(R.id.gamificationLoadingView);
    }

    public static ActivityGamificationDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityGamificationDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_gamification_detail, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
