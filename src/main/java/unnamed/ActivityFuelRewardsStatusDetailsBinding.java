/*
 * Inflates the fuel rewards status details screen and binds its top bar, scroll view, reward and
 * banner texts, a mini label and three modular cards. inflate creates the layout with no parent
 * and hands the LinearLayout root to the private constructor, which resolves every view once.
 * getRoot returns the root typed only as View, so callers that need a LinearLayout must use the
 * root field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_fuel_rewards_status_details. */
public final class ActivityFuelRewardsStatusDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar fuelRewardsStatusDetailsTopBar;
    /**
     * findViewById searches the whole subtree under the root, so views nested inside this scroll
     * view are found directly from root and need no lookup through it.
     */
    public final ScrollView fuelRewardsStatusDetailsScrollView;
    public final ShellTextView fuelRewardsStatusDetailsReward;
    public final ShellTextView fuelRewardsStatusDetailsRewardSavingsOffer;
    public final ShellTextView fuelRewardsStatusDetailsTitleBanner;
    public final ShellTextView fuelRewardsStatusDetailsSubtitleBanner;
    public final ShellLabel fuelRewardsStatusDetailsMiniLabel;
    public final ShellCardModular fuelRewardsStatusDetailsCardWorldOfPlatinum;
    public final ShellCardModular fuelRewardsStatusDetailsCardWaysToSave;
    public final ShellCardModular fuelRewardsStatusDetailsCardRewardApp;

    /**
     * Runs ten lookups, each a separate walk from the LinearLayout downward. An id the layout
     * lacks leaves its field null. A view of a different class than its field throws
     * ClassCastException.
     */
    private ActivityFuelRewardsStatusDetailsBinding(LinearLayout root) {
        this.root = root;
        this.fuelRewardsStatusDetailsTopBar = root.findViewById(R.id.fuelRewardsStatusDetailsTopBar);
        this.fuelRewardsStatusDetailsScrollView = root.findViewById(R.id.fuelRewardsStatusDetailsScrollView);
        this.fuelRewardsStatusDetailsReward = root.findViewById(R.id.fuelRewardsStatusDetailsReward);
        this.fuelRewardsStatusDetailsRewardSavingsOffer = root.findViewById(R.id.fuelRewardsStatusDetailsRewardSavingsOffer);
        this.fuelRewardsStatusDetailsTitleBanner = root.findViewById(R.id.fuelRewardsStatusDetailsTitleBanner);
        this.fuelRewardsStatusDetailsSubtitleBanner = root.findViewById(R.id.fuelRewardsStatusDetailsSubtitleBanner);
        this.fuelRewardsStatusDetailsMiniLabel = root.findViewById(R.id.fuelRewardsStatusDetailsMiniLabel);
        this.fuelRewardsStatusDetailsCardWorldOfPlatinum = root.findViewById(R.id.fuelRewardsStatusDetailsCardWorldOfPlatinum);
        this.fuelRewardsStatusDetailsCardWaysToSave = root.findViewById(R.id.fuelRewardsStatusDetailsCardWaysToSave);
        this.fuelRewardsStatusDetailsCardRewardApp = root.findViewById(R.id.fuelRewardsStatusDetailsCardRewardApp);
    }

    /**
     * A layout whose root is not a LinearLayout fails the cast here, before the constructor runs.
     */
    public static ActivityFuelRewardsStatusDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityFuelRewardsStatusDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_fuel_rewards_status_details, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
