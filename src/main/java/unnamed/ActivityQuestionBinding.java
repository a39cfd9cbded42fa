/*
 * Binds the help question layout: a LinearLayout root with a top bar, a text view and a
 * RecyclerView. inflate builds the tree with no parent, and the private constructor fetches the
 * three children by id. Any child that is not found is left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_question. */
public final class ActivityQuestionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar helpQuestionShellTopBar;
    public final ShellTextView helpQuestionTextView;
    public final RecyclerView helpQuestionRecycler;

    /**
     * Each lookup runs once, here. The fields then hold those views for the life of the binding
     * and are not refreshed if the tree changes later.
     */
    private ActivityQuestionBinding(LinearLayout root) {
        this.root = root;
        this.helpQuestionShellTopBar = root.findViewById(R.id.helpQuestionShellTopBar);
        this.helpQuestionTextView = root.findViewById(R.id.helpQuestionTextView);
        this.helpQuestionRecycler = root.findViewById(R.id.helpQuestionRecycler);
    }

    public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
        return new ActivityQuestionBinding((LinearLayout) inflater.inflate(R.layout.activity_question, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
