/*
 * Holds direct references to the views of a home screen layout whose root is a ScrollView, so
 * callers reach each view through a field rather than a lookup. The constructor only stores what
 * it is given, and getRoot returns the ScrollView as the ViewProvider root. Most sections repeat
 * one pattern: a LinearLayout container, a RecyclerView for the list and a ShellTextView title.
 * That pattern covers in-store, local, national, news and products, non-FR and personal offers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.card.ShellCardLeadingIcon;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.shellswitch.ShellSwitch;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.trackers.ShellModularTracker;
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker;

/**
 * Every field is public and final, so a binding stays tied to one set of views for its whole life;
 * a rebuilt layout needs a new binding.
 */
public final class FragmentHomeBinding implements ViewProvider {
   public final ScrollView rootView;
   public final ConstraintLayout airMilesSignedOutLayout;
   public final ShellTextView airMilesSignedOutSubtitle;
   /**
    * Typed as a plain View, so only View methods are available on it without a cast.
    */
   public final View airmilesSignedInDivider;
   public final RelativeLayout evImageLayout;
   public final ShellSwitch evSwitch;
   public final ShellCardLeadingIcon homepageActivateLocalOffersCard;
   public final ConstraintLayout homepageAirMilesSignedInAirMilesSection;
   public final LinearLayout homepageAirmilesContainer;
   /**
    * The binding holds both airmiles cards side by side and has no logic of its own, so deciding
    * which card is visible is left to the caller.
    */
   public final CardView homepageAirmilesSignInCard;
   public final CardView homepageAirmilesSignedInCard;
   public final CardView homepageCAACard;
   /**
    * This FrameLayout is a separate field from the homepageCAACard CardView above and does not
    * replace it.
    */
   public final FrameLayout homepageCAACardWithAirMilesLayout;
   public final ShellCardModular homepageCanadaGamificationCardModular;
   public final LinearLayout homepageCanadaGamificationContainer;
   public final ShellTextView homepageCashMilesText;
   public final ShellTextView homepageCashMilesTitle;
   public final ShellTextView homepageDreamMilesText;
   public final ShellTextView homepageDreamMilesTitle;
   public final ShellCardModular homepageFRSignedOutCard;
   public final LinearLayout homepageFuelRewardsContainer;
   /**
    * The fuel rewards section uses two different design-system tracker types, a
    * ShellModularTracker and a ShellCurrencyTracker, next to its container.
    */
   public final ShellModularTracker homepageFuelRewardsContinuityDetailsTracker;
   public final ShellCurrencyTracker homepageFuelRewardsCurrencyTracker;
   /**
    * The gamification section has a container and a RecyclerView but no title field, unlike the
    * offer sections below. The Canada gamification section above uses a ShellCardModular instead.
    */
   public final LinearLayout homepageGamificationContainer;
   public final RecyclerView homepageGamificationRecyclerView;
   /**
    * From here down, each offer section is a container, list and title triple. Adding a section
    * means adding three fields and three constructor arguments in matching positions.
    */
   public final LinearLayout homepageInStoreOffersContainer;
   public final RecyclerView homepageInStoreOffersRecyclerView;
   public final ShellTextView homepageInStoreOffersTitle;
   public final LinearLayout homepageLocalOffersContainer;
   public final RecyclerView homepageLocalOffersRecyclerView;
   public final ShellTextView homepageLocalOffersTitle;
   public final LinearLayout homepageNationalOffersContainer;
   public final RecyclerView homepageNationalOffersRecyclerView;
   public final ShellTextView homepageNationalOffersTitle;
   public final LinearLayout homepageNewsAndProductsContainer;
   public final RecyclerView homepageNewsAndProductsRecyclerView;
   public final ShellTextView homepageNewsAndProductsTitle;
   public final LinearLayout homepageNonFROffersContainer;
   public final RecyclerView homepageNonFROffersRecyclerView;
   public final ShellTextView homepageNonFROffersTitle;
   public final LinearLayout homepagePersonalOffersContainer;
   public final RecyclerView homepagePersonalOffersRecyclerView;
   public final ShellTextView homepagePersonalOffersTitle;
   public final ShellTextView homepageSubtitle;
   public final ShellTextView homepageTitle;
   /**
    * The only icon field, typed as the design-system ShellIcon.
    */
   public final ShellIcon shellInboxIcon;

   /**
    * Arguments are stored as given, with no null checks. Many parameters share a type, for example
    * ShellTextView, LinearLayout and RecyclerView, so two of them can be swapped in a call without
    * any compile error and silently bind the wrong views.
    */
   public FragmentHomeBinding(ScrollView rootView, ConstraintLayout airMilesSignedOutLayout, ShellTextView airMilesSignedOutSubtitle, View airmilesSignedInDivider, RelativeLayout evImageLayout, ShellSwitch evSwitch, ShellCardLeadingIcon homepageActivateLocalOffersCard, ConstraintLayout homepageAirMilesSignedInAirMilesSection, LinearLayout homepageAirmilesContainer, CardView homepageAirmilesSignInCard, CardView homepageAirmilesSignedInCard, CardView homepageCAACard, FrameLayout homepageCAACardWithAirMilesLayout, ShellCardModular homepageCanadaGamificationCardModular, LinearLayout homepageCanadaGamificationContainer, ShellTextView homepageCashMilesText, ShellTextView homepageCashMilesTitle, ShellTextView homepageDreamMilesText, ShellTextView homepageDreamMilesTitle, ShellCardModular homepageFRSignedOutCard, LinearLayout homepageFuelRewardsContainer, ShellModularTracker homepageFuelRewardsContinuityDetailsTracker, ShellCurrencyTracker homepageFuelRewardsCurrencyTracker, LinearLayout homepageGamificationContainer, RecyclerView homepageGamificationRecyclerView, LinearLayout homepageInStoreOffersContainer, RecyclerView homepageInStoreOffersRecyclerView, ShellTextView homepageInStoreOffersTitle, LinearLayout homepageLocalOffersContainer, RecyclerView homepageLocalOffersRecyclerView, ShellTextView homepageLocalOffersTitle, LinearLayout homepageNationalOffersContainer, RecyclerView homepageNationalOffersRecyclerView, ShellTextView homepageNationalOffersTitle, LinearLayout homepageNewsAndProductsContainer, RecyclerView homepageNewsAndProductsRecyclerView, ShellTextView homepageNewsAndProductsTitle, LinearLayout homepageNonFROffersContainer, RecyclerView homepageNonFROffersRecyclerView, ShellTextView homepageNonFROffersTitle, LinearLayout homepagePersonalOffersContainer, RecyclerView homepagePersonalOffersRecyclerView, ShellTextView homepagePersonalOffersTitle, ShellTextView homepageSubtitle, ShellTextView homepageTitle, ShellIcon shellInboxIcon) {
      this.rootView = rootView;
      this.airMilesSignedOutLayout = airMilesSignedOutLayout;
      this.airMilesSignedOutSubtitle = airMilesSignedOutSubtitle;
      this.airmilesSignedInDivider = airmilesSignedInDivider;
      this.evImageLayout = evImageLayout;
      this.evSwitch = evSwitch;
      this.homepageActivateLocalOffersCard = homepageActivateLocalOffersCard;
      this.homepageAirMilesSignedInAirMilesSection = homepageAirMilesSignedInAirMilesSection;
      this.homepageAirmilesContainer = homepageAirmilesContainer;
      this.homepageAirmilesSignInCard = homepageAirmilesSignInCard;
      this.homepageAirmilesSignedInCard = homepageAirmilesSignedInCard;
      this.homepageCAACard = homepageCAACard;
      this.homepageCAACardWithAirMilesLayout = homepageCAACardWithAirMilesLayout;
      this.homepageCanadaGamificationCardModular = homepageCanadaGamificationCardModular;
      this.homepageCanadaGamificationContainer = homepageCanadaGamificationContainer;
      this.homepageCashMilesText = homepageCashMilesText;
      this.homepageCashMilesTitle = homepageCashMilesTitle;
      this.homepageDreamMilesText = homepageDreamMilesText;
      this.homepageDreamMilesTitle = homepageDreamMilesTitle;
      this.homepageFRSignedOutCard = homepageFRSignedOutCard;
      this.homepageFuelRewardsContainer = homepageFuelRewardsContainer;
      this.homepageFuelRewardsContinuityDetailsTracker = homepageFuelRewardsContinuityDetailsTracker;
      this.homepageFuelRewardsCurrencyTracker = homepageFuelRewardsCurrencyTracker;
      this.homepageGamificationContainer = homepageGamificationContainer;
      this.homepageGamificationRecyclerView = homepageGamificationRecyclerView;
      this.homepageInStoreOffersContainer = homepageInStoreOffersContainer;
      this.homepageInStoreOffersRecyclerView = homepageInStoreOffersRecyclerView;
      this.homepageInStoreOffersTitle = homepageInStoreOffersTitle;
      this.homepageLocalOffersContainer = homepageLocalOffersContainer;
      this.homepageLocalOffersRecyclerView = homepageLocalOffersRecyclerView;
      this.homepageLocalOffersTitle = homepageLocalOffersTitle;
      this.homepageNationalOffersContainer = homepageNationalOffersContainer;
      this.homepageNationalOffersRecyclerView = homepageNationalOffersRecyclerView;
      this.homepageNationalOffersTitle = homepageNationalOffersTitle;
      this.homepageNewsAndProductsContainer = homepageNewsAndProductsContainer;
      this.homepageNewsAndProductsRecyclerView = homepageNewsAndProductsRecyclerView;
      this.homepageNewsAndProductsTitle = homepageNewsAndProductsTitle;
      this.homepageNonFROffersContainer = homepageNonFROffersContainer;
      this.homepageNonFROffersRecyclerView = homepageNonFROffersRecyclerView;
      this.homepageNonFROffersTitle = homepageNonFROffersTitle;
      this.homepagePersonalOffersContainer = homepagePersonalOffersContainer;
      this.homepagePersonalOffersRecyclerView = homepagePersonalOffersRecyclerView;
      this.homepagePersonalOffersTitle = homepagePersonalOffersTitle;
      this.homepageSubtitle = homepageSubtitle;
      this.homepageTitle = homepageTitle;
      this.shellInboxIcon = shellInboxIcon;
   }

   /**
    * The only ViewProvider member; it returns the ScrollView passed as the first constructor
    * argument.
    */
   public View getRoot() {
      return this.rootView;
   }
}
