/*
 * Wraps a reaccept terms view that has already been inflated. bind casts it to LinearLayout, and
 * the constructor finds the header animation, the terms text and the button beneath it. There is
 * no inflate method, so the caller must inflate the layout first.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_reaccept_terms. */
public final class ActivityReacceptTermsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellLottieView reacceptTermsHeaderShellAnimation;
    public final ShellTextView reacceptTermsTermsConditionsText;
    public final ShellMainButton reacceptTermsButton;

    private ActivityReacceptTermsBinding(LinearLayout root) {
        this.root = root;
        this.reacceptTermsHeaderShellAnimation = root.findViewById(R.id.reacceptTermsHeaderShellAnimation);
        this.reacceptTermsTermsConditionsText = root.findViewById(R.id.reacceptTermsTermsConditionsText);
        this.reacceptTermsButton = root.findViewById(R.id.reacceptTermsButton);
    }

    public static ActivityReacceptTermsBinding bind(View view) {
        // The cast throws ClassCastException if view is not a LinearLayout, for example when the
        // root of a different layout is passed in.
        return new ActivityReacceptTermsBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
