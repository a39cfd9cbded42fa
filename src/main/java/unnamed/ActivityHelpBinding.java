/*
 * Inflates the help screen and binds its top bar, progress bar, phone text, call button and
 * RecyclerView. inflate creates the layout with no parent and casts its root to LinearLayout for
 * the private constructor, which looks up the five children once by id. getRoot narrows the return
 * type to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_help. */
public final class ActivityHelpBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar helpShellTopBar;
    public final ShellProgressBar helpProgressBar;
    public final ShellTextView helpPhoneText;
    public final ShellPrimaryButton helpButtonCall;
    public final RecyclerView helpRecycler;

    /**
     * Each lookup searches the root's subtree, and a missing id leaves its field null. This class
     * gives the call button, phone text and list no listeners or data.
     */
    private ActivityHelpBinding(LinearLayout root) {
        this.root = root;
        this.helpShellTopBar = root.findViewById(R.id.helpShellTopBar);
        this.helpProgressBar = root.findViewById(R.id.helpProgressBar);
        this.helpPhoneText = root.findViewById(R.id.helpPhoneText);
        this.helpButtonCall = root.findViewById(R.id.helpButtonCall);
        this.helpRecycler = root.findViewById(R.id.helpRecycler);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return new ActivityHelpBinding((LinearLayout) inflater.inflate(R.layout.activity_help, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
