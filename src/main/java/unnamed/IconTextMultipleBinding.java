/*
 * Holds the root, icon and body text views of one icon-and-text row, so holders reach them without
 * lookups.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of layout_shell_item_icon_text_multiple. */
public final class IconTextMultipleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShellIcon icon;
    public final ShellTextView textBody;

    public IconTextMultipleBinding(ConstraintLayout root, ShellIcon icon, ShellTextView textBody) {
        this.root = root;
        this.icon = icon;
        this.textBody = textBody;
    }

    /**
     * Narrows ViewBinding's View return type to the ConstraintLayout that contains the icon and
     * body text.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
