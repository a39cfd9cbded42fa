/*
 * Binds the full-screen dialog layout from its already-inflated root. bind keeps the root as given
 * and finds the top bar, scroll, animation frame and animation, header and body text, tertiary
 * button and sticky buttons by id beneath it. The fields are final and set once, so a binding
 * reflects only the tree it was built from.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.shell_fs_dialog.
 */
public final class ShellFsDialogBinding implements ViewBinding {
    /**
     * Typed as a plain View, so bind accepts any root element without a cast and getRoot returns
     * it unchanged.
     */
    public final View rootView;
    public final ShellTopBar shellFsDialogTopBar;
    public final NestedScrollView shellFsDialogScroll;
    public final FrameLayout shellFsDialogLottieFrameLayout;
    public final ShellLottieView shellFsDialogLottieAnimation;
    public final ShellTextView shellFsDialogHeaderTextView;
    public final ShellTextView shellFsDialogBodyTextView;
    public final ShellTertiaryButton shellFsDialogTertiaryButton;
    public final ShellStickyButtons shellFsDialogStickyButtons;

    /**
     * Header and body are both ShellTextView and are passed by position, so swapping those two
     * arguments still compiles and silently exchanges the views.
     */
    public ShellFsDialogBinding(View rootView, ShellTopBar shellFsDialogTopBar, NestedScrollView shellFsDialogScroll,
            FrameLayout shellFsDialogLottieFrameLayout, ShellLottieView shellFsDialogLottieAnimation,
            ShellTextView shellFsDialogHeaderTextView, ShellTextView shellFsDialogBodyTextView,
            ShellTertiaryButton shellFsDialogTertiaryButton, ShellStickyButtons shellFsDialogStickyButtons) {
        this.rootView = rootView;
        this.shellFsDialogTopBar = shellFsDialogTopBar;
        this.shellFsDialogScroll = shellFsDialogScroll;
        this.shellFsDialogLottieFrameLayout = shellFsDialogLottieFrameLayout;
        this.shellFsDialogLottieAnimation = shellFsDialogLottieAnimation;
        this.shellFsDialogHeaderTextView = shellFsDialogHeaderTextView;
        this.shellFsDialogBodyTextView = shellFsDialogBodyTextView;
        this.shellFsDialogTertiaryButton = shellFsDialogTertiaryButton;
        this.shellFsDialogStickyButtons = shellFsDialogStickyButtons;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No cast or null check runs on the root. A missing id leaves its field null. A child of the
     * wrong type surfaces as a ClassCastException when the generic lookup result is passed to the
     * constructor.
     */
    public static ShellFsDialogBinding bind(View view) {
        return new ShellFsDialogBinding(view,
                view.findViewById(R.id.shellFsDialogTopBar),
                view.findViewById(R.id.shellFsDialogScroll),
                view.findViewById(R.id.shellFsDialogLottieFrameLayout),
                view.findViewById(R.id.shellFsDialogLottieAnimation),
                view.findViewById(R.id.shellFsDialogHeaderTextView),
                view.findViewById(R.id.shellFsDialogBodyTextView),
                view.findViewById(R.id.shellFsDialogTertiaryButton),
                view.findViewById(R.id.shellFsDialogStickyButtons));
    }
}
