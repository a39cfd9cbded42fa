/*
 * Inflates the tutorial_videos layout and finds its views once, keeping them as public final
 * fields. The screen has a top bar, a title and a description, then four category sections, each a
 * LinearLayout with a divider and a RecyclerView. The constructor is private, so inflate is the
 * only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of tutorial_videos. */
public final class TutorialVideosBinding implements ViewBinding {
    /**
     * The inflated layout's root; every other field is looked up beneath it.
     */
    public final LinearLayout root;
    public final ShellTopBar tutorialVideosTopBar;
    public final ShellTextView tutorialVideosTvTitle;
    public final ShellTextView tutorialVideosTvDescriptions;
    /**
     * Each section is a container, its divider and its list, in the same order for app overview,
     * loyalty, payments and car wash.
     */
    public final LinearLayout tutorialVideosAppOverview;
    public final ShellListDivider tutorialVideosAppOverviewDivider;
    public final RecyclerView tutorialVideosAppOverviewRV;
    public final LinearLayout tutorialVideosLoyalty;
    public final ShellListDivider tutorialVideosLoyaltyDivider;
    public final RecyclerView tutorialVideosLoyaltyRV;
    public final LinearLayout tutorialVideosPayments;
    public final ShellListDivider tutorialVideosPaymentsDivider;
    public final RecyclerView tutorialVideosPaymentsRV;
    public final LinearLayout tutorialVideosCarWash;
    public final ShellListDivider tutorialVideosCarWashDivider;
    public final RecyclerView tutorialVideosCarWashRV;

    /**
     * Runs findViewById for each id under the root; an id the layout lacks leaves its field null
     * rather than failing here.
     */
    private TutorialVideosBinding(LinearLayout root) {
        this.root = root;
        this.tutorialVideosTopBar = root.findViewById(R.id.tutorialVideosTopBar);
        this.tutorialVideosTvTitle = root.findViewById(R.id.tutorialVideosTvTitle);
        this.tutorialVideosTvDescriptions = root.findViewById(R.id.tutorialVideosTvDescriptions);
        this.tutorialVideosAppOverview = root.findViewById(R.id.tutorialVideosAppOverview);
        this.tutorialVideosAppOverviewDivider = root.findViewById(R.id.tutorialVideosAppOverviewDivider);
        this.tutorialVideosAppOverviewRV = root.findViewById(R.id.tutorialVideosAppOverviewRV);
        this.tutorialVideosLoyalty = root.findViewById(R.id.tutorialVideosLoyalty);
        this.tutorialVideosLoyaltyDivider = root.findViewById(R.id.tutorialVideosLoyaltyDivider);
        this.tutorialVideosLoyaltyRV = root.findViewById(R.id.tutorialVideosLoyaltyRV);
        this.tutorialVideosPayments = root.findViewById(R.id.tutorialVideosPayments);
        this.tutorialVideosPaymentsDivider = root.findViewById(R.id.tutorialVideosPaymentsDivider);
        this.tutorialVideosPaymentsRV = root.findViewById(R.id.tutorialVideosPaymentsRV);
        this.tutorialVideosCarWash = root.findViewById(R.id.tutorialVideosCarWash);
        this.tutorialVideosCarWashDivider = root.findViewById(R.id.tutorialVideosCarWashDivider);
        this.tutorialVideosCarWashRV = root.findViewById(R.id.tutorialVideosCarWashRV);
    }

    public static TutorialVideosBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root where it
        // belongs; the cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new TutorialVideosBinding((LinearLayout) inflater.inflate(R.layout.tutorial_videos, null, false));
    }

    /**
     * Returns the LinearLayout root itself, typed narrower than View.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
