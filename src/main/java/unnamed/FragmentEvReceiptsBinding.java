/*
 * Holds the receipts screen's root, dialog, list, list container and loader. The views arrive
 * already found through the constructor, because this class neither inflates nor looks anything
 * up.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.loading.ShellLoadingView;

/** The views of fragment_ev_receipts (declared nowhere; written from EvReceiptsBindingInflater's call). */
public final class FragmentEvReceiptsBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so outside code reaches the root only through getRoot.
     */
    private final FrameLayout root;
    public final ShellFSDialog evReceiptsFSDialog;
    public final RecyclerView evReceiptsList;
    public final ConstraintLayout evReceiptsListContainer;
    public final ShellLoadingView evReceiptsLoader;

    /**
     * Arguments are kept as passed, with no null checks and no test that they belong to one
     * layout, so views from another layout would be accepted.
     */
    public FragmentEvReceiptsBinding(FrameLayout root, ShellFSDialog evReceiptsFSDialog, RecyclerView evReceiptsList,
                                     ConstraintLayout evReceiptsListContainer, ShellLoadingView evReceiptsLoader) {
        this.root = root;
        this.evReceiptsFSDialog = evReceiptsFSDialog;
        this.evReceiptsList = evReceiptsList;
        this.evReceiptsListContainer = evReceiptsListContainer;
        this.evReceiptsLoader = evReceiptsLoader;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
