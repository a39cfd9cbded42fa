/*
 * Inflates the inbox screen, binding its top bar, its title, a RecyclerView and the full-screen
 * dialog held as inboxEmptyLayout. inflate builds the layout with no parent and casts the root to
 * LinearLayout. It then passes the root to the private constructor, which finds the four children
 * once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_inbox. */
public final class ActivityInboxBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar inboxTopBar;
    public final ShellTextView inboxTitle;
    public final RecyclerView inboxRecycler;
    /**
     * This field is typed as ShellFSDialog although its name says layout. The assignment throws
     * ClassCastException if the view with this id is of another class, and the field stays null if
     * no view has the id.
     */
    public final ShellFSDialog inboxEmptyLayout;

    private ActivityInboxBinding(LinearLayout root) {
        this.root = root;
        this.inboxTopBar = root.findViewById(R.id.inboxTopBar);
        this.inboxTitle = root.findViewById(R.id.inboxTitle);
        this.inboxRecycler = root.findViewById(R.id.inboxRecycler);
        this.inboxEmptyLayout = root.findViewById(R.id.inboxEmptyLayout);
    }

    public static ActivityInboxBinding inflate(LayoutInflater inflater) {
        return new ActivityInboxBinding((LinearLayout) inflater.inflate(R.layout.activity_inbox, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
