/*
 * Inflates the collapsing top bar layout and keeps its collapsing layout, prominent text and
 * toolbar together. The collapsing layout serves as the root that getRoot returns for placement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_collapsing_top_bar: the collapsing layout with the prominent text
 * and the toolbar that holds the top bar while it is expanded.
 */
public final class ShellCollapsingTopBarBinding implements ViewBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ShellTextView prominentTextView;
    public final Toolbar toolbar;

    public ShellCollapsingTopBarBinding(CollapsingToolbarLayout collapsingToolbar, ShellTextView prominentTextView,
            Toolbar toolbar) {
        this.collapsingToolbar = collapsingToolbar;
        this.prominentTextView = prominentTextView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the plain View type, so callers that need collapsing-layout methods use the
     * collapsingToolbar field instead.
     */
    @Override
    public View getRoot() {
        return collapsingToolbar;
    }

    /**
     * The inflated view is cast straight to CollapsingToolbarLayout, so the layout's root element
     * must be that type. The two children come from id lookups, which yield null if an id is
     * absent.
     */
    public static ShellCollapsingTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shell_collapsing_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShellCollapsingTopBarBinding((CollapsingToolbarLayout) root,
                root.findViewById(R.id.prominentTextView),
                root.findViewById(R.id.toolbar));
    }
}
