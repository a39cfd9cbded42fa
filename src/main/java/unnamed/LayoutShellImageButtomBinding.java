/*
 * Binds an already inflated FrameLayout to its two ImageButtons, the ImageView and the
 * ShellLottieView. bind is the only factory: it casts the root, looks up each child by id and
 * passes them to the public constructor in field order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * View binding of R.layout.layout_shell_image_buttom: the yellow and white buttons, the image and
 * the loading animation.
 */
public final class LayoutShellImageButtomBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton shellYellowButton;
    public final ImageButton shellWhiteButton;
    public final ImageView imageButton;
    public final ShellLottieView shellButtonLottieAnimation;

    public LayoutShellImageButtomBinding(FrameLayout rootView, ImageButton shellYellowButton, ImageButton shellWhiteButton,
            ImageView imageButton, ShellLottieView shellButtonLottieAnimation) {
        this.rootView = rootView;
        this.shellYellowButton = shellYellowButton;
        this.shellWhiteButton = shellWhiteButton;
        this.imageButton = imageButton;
        this.shellButtonLottieAnimation = shellButtonLottieAnimation;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutShellImageButtomBinding bind(View view) {
        // A root that is not a FrameLayout throws ClassCastException. A child id absent from the
        // tree leaves that field null, and a child whose class differs from its parameter's type
        // throws ClassCastException.
        return new LayoutShellImageButtomBinding((FrameLayout) view,
                view.findViewById(R.id.shellYellowButton),
                view.findViewById(R.id.shellWhiteButton),
                view.findViewById(R.id.imageButton),
                view.findViewById(R.id.shellButtonLottieAnimation));
    }
}
