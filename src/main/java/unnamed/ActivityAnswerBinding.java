/*
 * Inflates activity_answer without a parent and keeps its LinearLayout root. It also holds the top
 * bar and the title and body text views found in that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_answer. */
public final class ActivityAnswerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar answerShellTopBar;
    public final ShellTextView answerTitleTextView;
    public final ShellTextView answerBodyTextView;

    /**
     * The views are looked up once here. An id absent from the layout leaves its field null
     * instead of failing.
     */
    private ActivityAnswerBinding(LinearLayout root) {
        this.root = root;
        this.answerShellTopBar = root.findViewById(R.id.answerShellTopBar);
        this.answerTitleTextView = root.findViewById(R.id.answerTitleTextView);
        this.answerBodyTextView = root.findViewById(R.id.answerBodyTextView);
    }

    public static ActivityAnswerBinding inflate(LayoutInflater inflater) {
        // The view is inflated with a null parent and not attached. The caller must put getRoot()
        // into a container or set it as content, and the root's layout parameters are not resolved
        // against any parent.
        return new ActivityAnswerBinding((LinearLayout) inflater.inflate(R.layout.activity_answer, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
