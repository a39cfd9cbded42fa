/*
 * Keeps the views of one bottom list row besides its root: the body and caption texts, an icon,
 * and the inner container. All are set once in the constructor and none are checked here, so
 * callers pass the inflated views.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of layout_shell_card_action_bottom_list_item (declared nowhere; written from BottomListAdapter). */
public final class ShellCardActionBottomListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShellTextView body;
    public final ShellTextView caption;
    public final ShellIcon icon;
    public final ConstraintLayout container;

    public ShellCardActionBottomListItemBinding(ConstraintLayout root, ShellTextView body, ShellTextView caption, ShellIcon icon, ConstraintLayout container) {
        this.root = root;
        this.body = body;
        this.caption = caption;
        this.icon = icon;
        this.container = container;
    }

    /**
     * Returns the row's root ConstraintLayout, which is a separate field from container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
