/*
 * Binds the icon button layout's FrameLayout root to its two MaterialButtons and its
 * ShellLottieView. inflate creates the tree and then calls bind, so both paths look the views up
 * the same way. The public constructor takes views that were already found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * View binding of R.layout.layout_shell_icon_button: primary and secondary button and the loading animation.
 */
public final class LayoutShellIconButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton shellPrimaryIconButton;
    public final MaterialButton shellSecondaryIconButton;
    public final ShellLottieView shellIconButtonLottie;

    /**
     * Arguments are stored exactly as given, and none of them is checked for null.
     */
    public LayoutShellIconButtonBinding(FrameLayout rootView, MaterialButton shellPrimaryIconButton, MaterialButton shellSecondaryIconButton, ShellLottieView shellIconButtonLottie) {
        this.rootView = rootView;
        this.shellPrimaryIconButton = shellPrimaryIconButton;
        this.shellSecondaryIconButton = shellSecondaryIconButton;
        this.shellIconButtonLottie = shellIconButtonLottie;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutShellIconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent to get layout params but is not attached here. The
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shell_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutShellIconButtonBinding bind(View view) {
        // The cast throws ClassCastException for a view that is not a FrameLayout. A child id
        // absent from the tree leaves that field null.
        return new LayoutShellIconButtonBinding((FrameLayout) view,
                view.findViewById(R.id.shellPrimaryIconButton),
                view.findViewById(R.id.shellSecondaryIconButton),
                view.findViewById(R.id.shellIconButtonLottie));
    }
}
