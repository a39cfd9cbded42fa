/*
 * Binds the paper receipt layout: bind takes the inflated root and fills the four views by id, and
 * getRoot hands that same LinearLayout back to ViewBinding callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_paper_receipt: the views the code binds. */
public final class PaperReceiptBinding implements ViewBinding {
    /**
     * Kept exactly as given to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ShellTopBar topBar;
    public final ShellTextView noTranslation;
    public final ShellTextView textView;
    public final ShellTextView farewell;

    public PaperReceiptBinding(LinearLayout rootView, ShellTopBar topBar, ShellTextView noTranslation, ShellTextView textView, ShellTextView farewell) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.noTranslation = noTranslation;
        this.textView = textView;
        this.farewell = farewell;
    }

    public static PaperReceiptBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws ClassCastException; findViewById
        // yields null for an id absent from root's tree, so a view field can be null.
        return new PaperReceiptBinding((LinearLayout) root,
                root.findViewById(R.id.topBar),
                root.findViewById(R.id.noTranslation),
                root.findViewById(R.id.textView),
                root.findViewById(R.id.farewell));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
