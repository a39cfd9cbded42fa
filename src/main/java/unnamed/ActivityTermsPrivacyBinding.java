/*
 * Binds the terms and privacy layout: a LinearLayout root holding a top bar, a NestedScrollView,
 * heading and body text views and an accept button. inflate creates the tree with no parent. The
 * private constructor looks up each view by id, and any view it does not find is left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_terms_privacy. */
public final class ActivityTermsPrivacyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar termsAndPrivacyTopBar;
    public final NestedScrollView termsAndPrivacyScrollView;
    public final ShellTextView termsAndPrivacyHeadingText;
    public final ShellTextView termsAndPrivacyBodyText;
    public final ShellPrimaryButton acceptTermsAndConditionsButton;

    /**
     * findViewById searches the whole tree under root, so the texts are found whether they sit
     * inside the scroll view or beside it.
     */
    private ActivityTermsPrivacyBinding(LinearLayout root) {
        this.root = root;
        this.termsAndPrivacyTopBar = root.findViewById(R.id.termsAndPrivacyTopBar);
        this.termsAndPrivacyScrollView = root.findViewById(R.id.termsAndPrivacyScrollView);
        this.termsAndPrivacyHeadingText = root.findViewById(R.id.termsAndPrivacyHeadingText);
        this.termsAndPrivacyBodyText = root.findViewById(R.id.termsAndPrivacyBodyText);
        this.acceptTermsAndConditionsButton = root.findViewById(R.id.acceptTermsAndConditionsButton);
    }

    public static ActivityTermsPrivacyBinding inflate(LayoutInflater inflater) {
        return new ActivityTermsPrivacyBinding((LinearLayout) inflater.inflate(R.layout.activity_terms_privacy, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
