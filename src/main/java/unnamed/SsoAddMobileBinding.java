/*
 * Inflates the add-mobile layout with no parent and resolves its seven child views by id in a
 * private constructor. inflate is the only entry point, and every field is fixed once it returns.
 * getRoot returns the LinearLayout typed as such, so callers need no cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of activity_sso_add_mobile (the add-mobile screen). */
public final class SsoAddMobileBinding implements ViewBinding {
    public final LinearLayout layout;
    public final ShellLottieView lottie;
    public final ShellTextView title;
    public final ShellTextView body;
    public final ShellIconEditText mobileEditText;
    public final ShellTextView marketingText;
    public final ShellSwitch marketingSwitch;
    public final ShellMainButton primaryButton;

    private SsoAddMobileBinding(LinearLayout layout) {
        // The root is stored first because each lookup that follows searches under it.
        this.layout = layout;
        this.lottie = layout.findViewById(R.id.lottie);
        this.title = layout.findViewById(R.id.title);
        this.body = layout.findViewById(R.id.body);
        this.mobileEditText = layout.findViewById(R.id.mobileEditText);
        this.marketingText = layout.findViewById(R.id.marketingText);
        this.marketingSwitch = layout.findViewById(R.id.marketingSwitch);
        // Any id missing from the layout leaves its field null, and nothing here checks for that.
        this.primaryButton = layout.findViewById(R.id.primaryButton);
    }

    public static SsoAddMobileBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new SsoAddMobileBinding((LinearLayout) inflater.inflate(R.layout.activity_sso_add_mobile, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}
