/*
 * Wraps the bottom bar layout's RelativeLayout root and keeps direct references to its
 * USShellBottomBar and FrameLayout. inflate builds the tree and attaches it when asked, then the
 * private constructor looks both children up by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.bottombaramerica.USShellBottomBar;

/** The views of layout_shell_bottombar_component_america: the bar and the frame its screens go in. */
public final class LayoutShellBottombarComponentAmericaBinding implements ViewBinding {
    public final RelativeLayout root;
    public final USShellBottomBar usShellBottomBarComponentMenu;
    public final FrameLayout usShellBottomBarComponentContent;

    private LayoutShellBottombarComponentAmericaBinding(RelativeLayout root) {
        this.root = root;
        // findViewById returns null for an id that is not under root, so either field can be null.
        this.usShellBottomBarComponentMenu = root.findViewById(R.id.usShellBottomBarComponentMenu);
        this.usShellBottomBarComponentContent = root.findViewById(R.id.usShellBottomBarComponentContent);
    }

    public static LayoutShellBottombarComponentAmericaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it to
        // parent. When attachToParent is true, parent must be non-null because the addView below
        // does the attaching.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.layout_shell_bottombar_component_america, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutShellBottombarComponentAmericaBinding(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
