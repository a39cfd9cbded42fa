/*
 * Binds the dialog content layout once the caller has inflated it. bind takes the inflated root
 * and the private constructor looks up every child by id, so bind is the only way to obtain an
 * instance; this class has no inflate method.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.shell_dialog: the content of a ShellDialog.
 */
public final class ShellDialogBinding implements ViewBinding {
    /**
     * The LinearLayout root, which getRoot returns with that type so callers need no cast.
     */
    public final LinearLayout root;
    public final NestedScrollView scroll;
    public final ConstraintLayout layout;
    public final ShellIcon closeIcon;
    public final ShellImageView imageView;
    public final ShellLottieView lottieView;
    public final ShellTextView headerText;
    public final ShellTextView bodyText;
    public final ShellTextView textLink;
    public final RecyclerView recycler;
    public final ShellRatingBar ratingBar;
    public final ShellListDivider divider;
    public final ShellStickyButtons stickyButtons;

    /**
     * The lookups run once, at construction. An id absent from the layout leaves the matching
     * field null rather than failing here.
     */
    private ShellDialogBinding(LinearLayout root) {
        this.root = root;
        this.scroll = root.findViewById(R.id.scroll);
        // Field names differ from the ids: several ids carry a shellDialog prefix or a fuller name
        // that the fields drop, so search by id when tracing a view into the layout.
        this.layout = root.findViewById(R.id.shellDialogLayout);
        this.closeIcon = root.findViewById(R.id.closeIcon);
        this.imageView = root.findViewById(R.id.shellDialogImageView);
        this.lottieView = root.findViewById(R.id.shellDialogLottieView);
        this.headerText = root.findViewById(R.id.shellDialogHeaderTextView);
        this.bodyText = root.findViewById(R.id.shellDialogBodyTextView);
        this.textLink = root.findViewById(R.id.shellDialogTextLink);
        this.recycler = root.findViewById(R.id.shellDialogRecyclerView);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.divider = root.findViewById(R.id.divider);
        this.stickyButtons = root.findViewById(R.id.stickyButtons);
    }

    /**
     * rootView must be the layout's LinearLayout root, or the cast throws ClassCastException
     * before any child lookup runs.
     */
    public static ShellDialogBinding bind(View rootView) {
        return new ShellDialogBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
