/*
 * Inflates the inbox message details screen, binding its top bar, title and date texts, a Lottie
 * loader, a SwipeRefreshLayout and a WebView under a LinearLayout root. inflate creates the layout
 * with no parent and passes the cast root to the private constructor, which finds all six children
 * once by id. getRoot returns the LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_message_details. */
public final class ActivityMessageDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar inboxMessageDetailsTopBar;
    public final ShellTextView inboxMessageDetailsTitle;
    public final ShellTextView inboxMessageDetailsDate;
    public final ShellLottieView inboxMessageDetailsviewLottieLoader;
    /**
     * The swipe refresh layout and the WebView are bound as separate fields, so callers reach the
     * WebView directly rather than through the refresh container. No refresh listener is set here.
     */
    public final SwipeRefreshLayout inboxMessageDetailsViewSwipeRefresh;
    public final WebView inboxMessageDetailsWebview;

    /**
     * A missing id leaves its field null rather than failing during inflation.
     */
    private ActivityMessageDetailsBinding(LinearLayout root) {
        this.root = root;
        this.inboxMessageDetailsTopBar = root.findViewById(R.id.inboxMessageDetailsTopBar);
        this.inboxMessageDetailsTitle = root.findViewById(R.id.inboxMessageDetailsTitle);
        this.inboxMessageDetailsDate = root.findViewById(R.id.inboxMessageDetailsDate);
        this.inboxMessageDetailsviewLottieLoader = root.findViewById(R.id.inboxMessageDetailsviewLottieLoader);
        this.inboxMessageDetailsViewSwipeRefresh = root.findViewById(R.id.inboxMessageDetailsViewSwipeRefresh);
        this.inboxMessageDetailsWebview = root.findViewById(R.id.inboxMessageDetailsWebview);
    }

    public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityMessageDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_message_details, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
