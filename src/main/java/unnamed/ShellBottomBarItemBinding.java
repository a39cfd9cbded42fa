/*
 * Binds the bottom-bar item layout: inflate builds the view tree, checks that the badge, icon and
 * title children exist, and keeps them with the root, which getView exposes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class ShellBottomBarItemBinding implements ViewProvider {

    public final View shellBottomBarItemBadge;

    public final ShellIcon shellBottomBarItemIcon;

    public final RelativeLayout root;

    public final ShellTextView shellBottomBarItemTitle;

    public ShellBottomBarItemBinding(RelativeLayout relativeLayout, View view, ShellIcon shellIcon, ShellTextView shellTextView) {
        this.root = relativeLayout;
        this.shellBottomBarItemBadge = view;
        this.shellBottomBarItemIcon = shellIcon;
        this.shellBottomBarItemTitle = shellTextView;
    }

    public static ShellBottomBarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent, so the caller adds getView() to a container.
        View inflate = layoutInflater.inflate(R.layout.layout_shell_bar_item, viewGroup, false);
        // i always holds the ID being looked up, so on failure the message names the first missing
        // child, for example the icon's ID when the badge was found but the icon was not.
        int i = R.id.shellBottomBarItemBadge;
        View findRequiredViewById = ViewBindings.findChildViewById(inflate, R.id.shellBottomBarItemBadge);
        if (findRequiredViewById != null) {
            i = R.id.shellBottomBarItemIcon;
            ShellIcon shellIcon = (ShellIcon) ViewBindings.findChildViewById(inflate, R.id.shellBottomBarItemIcon);
            if (shellIcon != null) {
                i = R.id.shellBottomBarItemTitle;
                ShellTextView shellTextView = (ShellTextView) ViewBindings.findChildViewById(inflate, R.id.shellBottomBarItemTitle);
                if (shellTextView != null) {
                    // The root is cast to RelativeLayout, so the layout's root element must be one
                    // or this throws ClassCastException.
                    return new ShellBottomBarItemBinding((RelativeLayout) inflate, findRequiredViewById, shellIcon, shellTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // unnamed.ViewProvider
    public final View getView() {
        return this.root;
    }
}
