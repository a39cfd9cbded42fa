/*
 * Binds a label's icon and text views, whose layout is merged straight into a host view. inflate
 * adds the children to parent and binds parent itself, while bind takes any view that already
 * holds them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_label, a merge layout: icon and text inside the label.
 */
public final class LayoutShellLabelBinding implements ViewBinding {
    public final View rootView;
    public final ImageView shellLabelIcon;
    public final ShellTextView shellLabelText;

    public LayoutShellLabelBinding(View rootView, ImageView shellLabelIcon, ShellTextView shellLabelText) {
        this.rootView = rootView;
        this.shellLabelIcon = shellLabelIcon;
        this.shellLabelText = shellLabelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutShellLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the views to parent, which a merge layout requires. A
        // null parent makes inflation fail.
        inflater.inflate(R.layout.layout_shell_label, parent);
        // The binding's root is the parent, because a merge layout has no root view of its own.
        return bind(parent);
    }

    public static LayoutShellLabelBinding bind(View view) {
        return new LayoutShellLabelBinding(view,
                view.findViewById(R.id.shellLabelIcon),
                view.findViewById(R.id.shellLabelText));
    }
}
