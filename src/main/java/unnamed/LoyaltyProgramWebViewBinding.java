/*
 * Inflates the loyalty program web view layout and keeps its top bar, web view and progress bar as
 * fields, each looked up once from the root. The private constructor leaves inflate as the only
 * entry.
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

/** The views of activity_loyalty_program_web_view (the loyalty login web view). */
public final class LoyaltyProgramWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar loyaltyProgramWebViewTopBar;
    public final WebView loyaltyProgramWebViewWebView;
    public final ProgressBar loyaltyProgramWebViewProgressBar;

    private LoyaltyProgramWebViewBinding(LinearLayout root) {
        this.root = root;
        this.loyaltyProgramWebViewTopBar = root.findViewById(R.id.loyaltyProgramWebViewTopBar);
        this.loyaltyProgramWebViewWebView = root.findViewById(R.id.loyaltyProgramWebViewWebView);
        this.loyaltyProgramWebViewProgressBar = root.findViewById(R.id.loyaltyProgramWebViewProgressBar);
    }

    public static LoyaltyProgramWebViewBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the returned root is the layout's own top
        // view, which the cast requires to be a LinearLayout; an id missing from the layout leaves
        // its field null.
        return new LoyaltyProgramWebViewBinding((LinearLayout) inflater.inflate(R.layout.activity_loyalty_program_web_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
