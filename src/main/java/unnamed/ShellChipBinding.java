/*
 * Holds direct references to the chip layout's container, progress animation, icon and text, so
 * callers skip repeated lookups. inflate builds the view tree and fills every field in one step.
 * getRoot hands back the container as the view to place on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * View binding of R.layout.shell_chip: the container is the root.
 */
public final class ShellChipBinding implements ViewBinding {
    /**
     * The root of the binding. inflate finds it by id within the inflated tree rather than taking
     * the inflated view directly.
     */
    public final LinearLayout shellChipContainer;
    public final ShellLottieView shellChipProgressBar;
    public final ImageView shellChipIcon;
    public final TextView shellChipText;

    public ShellChipBinding(LinearLayout shellChipContainer, ShellLottieView shellChipProgressBar, ImageView shellChipIcon,
            TextView shellChipText) {
        this.shellChipContainer = shellChipContainer;
        this.shellChipProgressBar = shellChipProgressBar;
        this.shellChipIcon = shellChipIcon;
        this.shellChipText = shellChipText;
    }

    @Override
    public LinearLayout getRoot() {
        return shellChipContainer;
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout params; the
     * view is then added by hand when attachToParent is true. In that case parent must be
     * non-null, or addView throws a NullPointerException.
     */
    public static ShellChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shell_chip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ShellChipBinding((LinearLayout) view.findViewById(R.id.shellChipContainer),
                view.findViewById(R.id.shellChipProgressBar),
                view.findViewById(R.id.shellChipIcon),
                view.findViewById(R.id.shellChipText));
    }
}
