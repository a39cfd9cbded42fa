/*
 * Inflates the tutorial_videos_detail layout and keeps its top bar, loading animation and web view
 * as fields; the private constructor leaves inflate as the only entry point.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of tutorial_videos_detail. */
public final class TutorialVideosDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar tutorialVideosDetailTopBar;
    public final ShellLottieView tutorialVideosWebViewLoadingView;
    public final WebView tutorialVideosDetailViewWebView;

    /**
     * Each findViewById searches below the root; a missing id yields a null field.
     */
    private TutorialVideosDetailBinding(LinearLayout root) {
        this.root = root;
        this.tutorialVideosDetailTopBar = root.findViewById(R.id.tutorialVideosDetailTopBar);
        this.tutorialVideosWebViewLoadingView = root.findViewById(R.id.tutorialVideosWebViewLoadingView);
        this.tutorialVideosDetailViewWebView = root.findViewById(R.id.tutorialVideosDetailViewWebView);
    }

    public static TutorialVideosDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving placement to the caller; a root that is
        // not a LinearLayout fails the cast.
        return new TutorialVideosDetailBinding((LinearLayout) inflater.inflate(R.layout.tutorial_videos_detail, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
