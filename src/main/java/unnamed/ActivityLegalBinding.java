/*
 * Inflates the legal screen and binds its top bar, its title, a Lottie loading view and five list
 * rows for terms, privacy, subscriptions, location and software licences. inflate creates the
 * layout without a parent and hands the LinearLayout root to the private constructor, which looks
 * each view up once. getRoot returns the LinearLayout directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_legal. */
public final class ActivityLegalBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar legalTopBar;
    public final ShellTextView legalTitleShellTextView;
    /**
     * Only the view reference is held here; starting, stopping or hiding the animation is left to
     * the caller.
     */
    public final ShellLottieView loadingLegalView;
    public final ShellListComponent termsAndConditionsShellListItemSingleLineSelection;
    public final ShellListComponent privacyPolicyShellListItemSingleLineSelection;
    public final ShellListComponent cwSubscriptionsShellListItemSelection;
    public final ShellListComponent locationShellListItemSingleLineSelection;
    public final ShellListComponent softwareLicenseShellListItemSingleLineSelection;

    /**
     * The eight lookups run in field order, each searching from the root down. An id missing from
     * the layout leaves that field null rather than throwing, so a caller that touches it gets a
     * NullPointerException later.
     */
    private ActivityLegalBinding(LinearLayout root) {
        this.root = root;
        this.legalTopBar = root.findViewById(R.id.legalTopBar);
        this.legalTitleShellTextView = root.findViewById(R.id.legalTitleShellTextView);
        this.loadingLegalView = root.findViewById(R.id.loadingLegalView);
        this.termsAndConditionsShellListItemSingleLineSelection = root.findViewById(R.id.termsAndConditionsShellListItemSingleLineSelection);
        this.privacyPolicyShellListItemSingleLineSelection = root.findViewById(R.id.privacyPolicyShellListItemSingleLineSelection);
        this.cwSubscriptionsShellListItemSelection = root.findViewById(R.id.cwSubscriptionsShellListItemSelection);
        this.locationShellListItemSingleLineSelection = root.findViewById(R.id.locationShellListItemSingleLineSelection);
        this.softwareLicenseShellListItemSingleLineSelection = root.findViewById(R.id.softwareLicenseShellListItemSingleLineSelection);
    }

    public static ActivityLegalBinding inflate(LayoutInflater inflater) {
        return new ActivityLegalBinding((LinearLayout) inflater.inflate(R.layout.activity_legal, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
