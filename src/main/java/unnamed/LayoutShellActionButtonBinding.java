/*
 * Binds the action button layout's views by id: inflate builds the layout and hands its root to
 * bind, which casts the root to LinearLayout and looks up the inner layout, background, image and
 * text, so callers reach them as typed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_action_button: icon, background and text.
 */
public final class LayoutShellActionButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout actionButtonLayout;
    public final ImageView actionButtonBackground;
    public final ImageView actionButtonImage;
    public final ShellTextView actionButtonText;

    public LayoutShellActionButtonBinding(LinearLayout rootView, LinearLayout actionButtonLayout, ImageView actionButtonBackground, ImageView actionButtonImage, ShellTextView actionButtonText) {
        this.rootView = rootView;
        this.actionButtonLayout = actionButtonLayout;
        this.actionButtonBackground = actionButtonBackground;
        this.actionButtonImage = actionButtonImage;
        this.actionButtonText = actionButtonText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutShellActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards makes the returned view the inflated
        // layout itself, so bind can cast it; the parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.layout_shell_action_button, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutShellActionButtonBinding bind(View view) {
        return new LayoutShellActionButtonBinding((LinearLayout) view,
                view.findViewById(R.id.actionButtonLayout),
                view.findViewById(R.id.actionButtonBackground),
                view.findViewById(R.id.actionButtonImage),
                view.findViewById(R.id.actionButtonText));
    }
}
