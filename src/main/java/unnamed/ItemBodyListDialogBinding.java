/*
 * Holds a dialog body section's views: the ConstraintLayout root, the RecyclerView listing the
 * body items, and two dividers.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.ShellListDivider;

/**
 * View binding of R.layout.item_body_list_dialog: a body section of a dialog.
 */
public final class ItemBodyListDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView bodyRecyclerView;
    /**
     * A plain View divider and a design-system divider are held side by side; this binding does
     * not choose between them or set their visibility.
     */
    public final View linearDivider;
    public final ShellListDivider listDivider;

    public ItemBodyListDialogBinding(ConstraintLayout root, RecyclerView bodyRecyclerView, View linearDivider, ShellListDivider listDivider) {
        this.root = root;
        this.bodyRecyclerView = bodyRecyclerView;
        this.linearDivider = linearDivider;
        this.listDivider = listDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
