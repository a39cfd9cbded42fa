/*
 * Binds the full-screen loading layout from its inflated LinearLayout root, giving callers its
 * animation, header text and body text through fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_fullscreen_loading: animation, header and body.
 */
public final class ShellFullScreenLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellLottieView shellFullScreenLoadingLottieAnimation;
    public final ShellTextView shellFullScreenLoadingHeaderTextView;
    public final ShellTextView shellFullScreenLoadingBodyTextView;

    /**
     * Short parameter names map to the long field names. Header and body share a type, so only
     * their position keeps them in order.
     */
    public ShellFullScreenLoadingBinding(LinearLayout rootView, ShellLottieView animation, ShellTextView header,
            ShellTextView body) {
        this.rootView = rootView;
        this.shellFullScreenLoadingLottieAnimation = animation;
        this.shellFullScreenLoadingHeaderTextView = header;
        this.shellFullScreenLoadingBodyTextView = body;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the LinearLayout root, or the cast throws. The three children are found by id,
     * and any absent one leaves its field null.
     */
    public static ShellFullScreenLoadingBinding bind(View view) {
        return new ShellFullScreenLoadingBinding((LinearLayout) view,
                view.findViewById(R.id.shellFullScreenLoadingLottieAnimation),
                view.findViewById(R.id.shellFullScreenLoadingHeaderTextView),
                view.findViewById(R.id.shellFullScreenLoadingBodyTextView));
    }
}
