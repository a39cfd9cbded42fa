/*
 * Inflates the rating bar layout or wraps one that is already inflated, and collects its five icon
 * animations with the root. inflate builds the view without attaching it, adds it to the parent
 * only when asked, and then uses bind for the lookups. Both ways of building therefore give the
 * same field mapping. Code that already holds the inflated view, for example from an include,
 * calls bind directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * View binding of R.layout.shell_rating_bar: one animation per rating icon, lowest to highest.
 */
public final class ShellRatingBarBinding implements ViewBinding {
    /**
     * The root of the rating bar, which getRoot returns.
     */
    public final View rootView;
    /**
     * There is one field per rating icon, in the same order as the constructor parameters and the
     * ids looked up in bind.
     */
    public final ShellLottieView shellRatingBarAngryAnimation;
    public final ShellLottieView shellRatingBarSadAnimation;
    public final ShellLottieView shellRatingBarMehAnimation;
    public final ShellLottieView shellRatingBarHappyAnimation;
    public final ShellLottieView shellRatingBarHeartsAnimation;

    public ShellRatingBarBinding(View rootView, ShellLottieView shellRatingBarAngryAnimation, ShellLottieView shellRatingBarSadAnimation, ShellLottieView shellRatingBarMehAnimation, ShellLottieView shellRatingBarHappyAnimation, ShellLottieView shellRatingBarHeartsAnimation) {
        this.rootView = rootView;
        this.shellRatingBarAngryAnimation = shellRatingBarAngryAnimation;
        this.shellRatingBarSadAnimation = shellRatingBarSadAnimation;
        this.shellRatingBarMehAnimation = shellRatingBarMehAnimation;
        this.shellRatingBarHappyAnimation = shellRatingBarHappyAnimation;
        this.shellRatingBarHeartsAnimation = shellRatingBarHeartsAnimation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static ShellRatingBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent but does not attach. Attaching happens
        // below only when it is requested.
        View root = inflater.inflate(R.layout.shell_rating_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching before bind is harmless, because bind searches only below root.
        return bind(root);
    }

    /**
     * view must be the root of shell_rating_bar. findViewById searches view and its descendants,
     * and a missing id leaves that animation field null.
     */
    public static ShellRatingBarBinding bind(View view) {
        return new ShellRatingBarBinding(view,
                view.findViewById(R.id.shellRatingBarAngryAnimation),
                view.findViewById(R.id.shellRatingBarSadAnimation),
                view.findViewById(R.id.shellRatingBarMehAnimation),
                view.findViewById(R.id.shellRatingBarHappyAnimation),
                view.findViewById(R.id.shellRatingBarHeartsAnimation));
    }
}
