/*
 * Holds direct references to the views of the EV home layout, so callers can reach them without
 * lookups. The constructor takes each view in a fixed order and stores it in a public final field,
 * and getRoot returns the top ScrollView. Nothing is created or checked here, so the code that
 * builds the binding must pass views in exactly the constructor's parameter order. Several
 * parameters share a type, such as the four ShellTextView titles and the three RecyclerViews.
 * Swapping two of them would still compile but would wire the wrong view to a field.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * The views of ev_fragment_home (declared nowhere; written from the EV home tab, EvHomeFragment,
 * whose EvHomeBindingInflater looks them up and builds it).
 */
public final class EvFragmentHomeBinding implements ViewProvider {
    /**
     * The top-level ScrollView of the layout. It is the same object getRoot returns.
     */
    public final ScrollView root;
    public final ShellCardModular chargingCard;
    public final ShellSwitch evSwitch;
    public final ShellTextView homepageTitle;
    /**
     * Each offer section has three views: a LinearLayout container, a RecyclerView for its cards
     * and a ShellTextView title. The sections are national, personal and scoop.
     */
    public final LinearLayout nationalOffersContainer;
    public final RecyclerView nationalOffersRecyclerView;
    public final ShellTextView nationalOffersTitle;
    public final ShellCardAction nearestStationCard;
    public final LinearLayout nearestStationContainer;
    /**
     * The permissions card and its sticky buttons are separate fields, so each can be reached
     * without looking inside the other.
     */
    public final ConstraintLayout permissionsCard;
    public final ShellStickyButtons permissionsCardStickyButtons;
    public final LinearLayout personalOffersContainer;
    public final RecyclerView personalOffersRecyclerView;
    public final ShellTextView personalOffersTitle;
    public final LinearLayout scoopOffersContainer;
    public final RecyclerView scoopOffersRecyclerView;
    public final ShellTextView scoopOffersTitle;
    public final ShellIcon shellInboxIcon;

    /**
     * No argument is null-checked, so a missing view is stored as null and only fails when a
     * caller uses that field.
     */
    public EvFragmentHomeBinding(ScrollView root, ShellCardModular chargingCard, ShellSwitch evSwitch,
            ShellTextView homepageTitle, LinearLayout nationalOffersContainer,
            RecyclerView nationalOffersRecyclerView, ShellTextView nationalOffersTitle,
            ShellCardAction nearestStationCard, LinearLayout nearestStationContainer,
            ConstraintLayout permissionsCard, ShellStickyButtons permissionsCardStickyButtons,
            LinearLayout personalOffersContainer, RecyclerView personalOffersRecyclerView,
            ShellTextView personalOffersTitle, LinearLayout scoopOffersContainer,
            RecyclerView scoopOffersRecyclerView, ShellTextView scoopOffersTitle, ShellIcon shellInboxIcon) {
        this.root = root;
        this.chargingCard = chargingCard;
        this.evSwitch = evSwitch;
        this.homepageTitle = homepageTitle;
        this.nationalOffersContainer = nationalOffersContainer;
        this.nationalOffersRecyclerView = nationalOffersRecyclerView;
        this.nationalOffersTitle = nationalOffersTitle;
        this.nearestStationCard = nearestStationCard;
        this.nearestStationContainer = nearestStationContainer;
        this.permissionsCard = permissionsCard;
        this.permissionsCardStickyButtons = permissionsCardStickyButtons;
        this.personalOffersContainer = personalOffersContainer;
        this.personalOffersRecyclerView = personalOffersRecyclerView;
        this.personalOffersTitle = personalOffersTitle;
        this.scoopOffersContainer = scoopOffersContainer;
        this.scoopOffersRecyclerView = scoopOffersRecyclerView;
        this.scoopOffersTitle = scoopOffersTitle;
        this.shellInboxIcon = shellInboxIcon;
    }

    /**
     * Satisfies ViewProvider by returning the same ScrollView held in the root field.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
