/*
 * Binds the Google button layout's root to its ShellLottieView and to a nested
 * LayoutGooglePayButtonBinding for the included button. inflate is the only factory: it inflates,
 * attaches when asked, and builds the nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * View binding of R.layout.layout_shell_primary_buttom_google: the included Google Pay button and
 * the loading animation over it.
 */
public final class LayoutShellPrimaryButtomGoogleBinding implements ViewBinding {
    public final View rootView;
    public final LayoutGooglePayButtonBinding googlePayButton;
    public final ShellLottieView shellGoogleButtonLottieAnimation;

    public LayoutShellPrimaryButtomGoogleBinding(View rootView, LayoutGooglePayButtonBinding googlePayButton,
            ShellLottieView shellGoogleButtonLottieAnimation) {
        this.rootView = rootView;
        this.googlePayButton = googlePayButton;
        this.shellGoogleButtonLottieAnimation = shellGoogleButtonLottieAnimation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutShellPrimaryButtomGoogleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not attached here, so parent only shapes its layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_shell_primary_buttom_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The included view is found by the googlePayButton id and handed to the nested bind.
        // rootView stays a plain View, so the root is never cast.
        return new LayoutShellPrimaryButtomGoogleBinding(root,
                LayoutGooglePayButtonBinding.bind(root.findViewById(R.id.googlePayButton)),
                root.findViewById(R.id.shellGoogleButtonLottieAnimation));
    }
}
