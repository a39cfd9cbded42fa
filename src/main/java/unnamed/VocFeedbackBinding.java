/*
 * Inflates voc_feedback and holds its root LinearLayout along with five children, each looked up
 * by id once in the private constructor; inflate is the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of voc_feedback. */
public final class VocFeedbackBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout vocFeedbackMainContainer;
    public final ShellTopBar vocFeedbackFomTopBar;
    public final RecyclerView feedbackFormRecycler;
    public final ShellPrimaryButton primaryButton;
    public final ShellSecondaryButton feedbackForSecondaryButton;

    private VocFeedbackBinding(LinearLayout root) {
        this.root = root;
        // findViewById gives null for an id that is absent from the layout, and a view of the
        // wrong type throws at this assignment.
        this.vocFeedbackMainContainer = root.findViewById(R.id.vocFeedbackMainContainer);
        this.vocFeedbackFomTopBar = root.findViewById(R.id.vocFeedbackFomTopBar);
        this.feedbackFormRecycler = root.findViewById(R.id.feedbackFormRecycler);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.feedbackForSecondaryButton = root.findViewById(R.id.feedbackForSecondaryButton);
    }

    public static VocFeedbackBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from XML are not applied; the cast
        // throws if the layout's root is not a LinearLayout.
        return new VocFeedbackBinding((LinearLayout) inflater.inflate(R.layout.voc_feedback, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
