/*
 * Binds the welcome layout: a LinearLayout root with five platform text views (emojis, title,
 * subtitle, country selection, terms), a platform progress bar and a sticky buttons view. inflate
 * creates the tree with no parent, and the private constructor looks up each view by id without
 * checking the results.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_welcome. */
public final class ActivityWelcomeBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The text views and the progress bar are plain framework widgets, not design-system types.
     */
    public final TextView welcomeEmojis;
    public final TextView welcomeTitle;
    public final TextView welcomeSubtitle;
    public final TextView welcomeSelectCountry;
    public final TextView welcomeTerms;
    public final ProgressBar welcomeProgress;
    public final ShellStickyButtons welcomeStickyButtons;

    /**
     * Runs once per inflation; each field keeps the view found at that moment.
     */
    private ActivityWelcomeBinding(LinearLayout root) {
        this.root = root;
        this.welcomeEmojis = root.findViewById(R.id.welcomeEmojis);
        this.welcomeTitle = root.findViewById(R.id.welcomeTitle);
        this.welcomeSubtitle = root.findViewById(R.id.welcomeSubtitle);
        this.welcomeSelectCountry = root.findViewById(R.id.welcomeSelectCountry);
        this.welcomeTerms = root.findViewById(R.id.welcomeTerms);
        this.welcomeProgress = root.findViewById(R.id.welcomeProgress);
        this.welcomeStickyButtons = root.findViewById(R.id.welcomeStickyButtons);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return new ActivityWelcomeBinding((LinearLayout) inflater.inflate(R.layout.activity_welcome, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
