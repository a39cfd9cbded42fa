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
 * Holds the views of the home screen layout; the scroll view is the root.
 */
public final class FragmentHomeBinding implements ViewProvider {
   public final ConstraintLayout cardContainer;
   public final FrameLayout cardFrame;
   public final LinearLayout balanceLayout;
   public final ShellCurrencyTracker currencyTracker;
   public final View divider;
   public final CardView firstCard;
   public final RelativeLayout headerLayout;
   public final ShellIcon icon;
   public final ConstraintLayout contentLayout;
   public final ShellCardLeadingIcon leadingIconCard;
   public final ShellCardModular mainCard;
   public final LinearLayout mainCardLayout;
   public final ShellTextView mainCardBadge;
   public final ShellTextView mainCardSubtitle;
   public final ShellTextView mainCardTitle;
   public final ShellTextView mainCardValue;
   public final LinearLayout miniListFooter;
   public final LinearLayout miniListLayout;
   public final RecyclerView miniListRecycler;
   public final ShellModularTracker modularTracker;
   public final ShellCardModular modularCard;
   public final LinearLayout modularCardLayout;
   public final LinearLayout section1Layout;
   public final RecyclerView section1Recycler;
   public final ShellTextView section1Title;
   public final LinearLayout section2Layout;
   public final RecyclerView section2Recycler;
   public final ShellTextView section2Title;
   public final LinearLayout section3Layout;
   public final RecyclerView section3Recycler;
   public final ShellTextView section3Title;
   public final LinearLayout section4Layout;
   public final RecyclerView section4Recycler;
   public final ShellTextView section4Title;
   public final LinearLayout section5Layout;
   public final RecyclerView section5Recycler;
   public final ShellTextView section5Title;
   public final LinearLayout section6Layout;
   public final RecyclerView section6Recycler;
   public final ShellTextView section6Title;
   public final ShellTextView section6Subtitle;
   public final ShellTextView section6Footer;
   public final CardView secondCard;
   public final ScrollView rootView;
   public final CardView thirdCard;
   public final ShellSwitch toggleSwitch;
   public final ShellTextView titleText;

   /**
    * Keeps the views it is given as they are, with no checks.
    */
   public FragmentHomeBinding(ScrollView rootView, ConstraintLayout contentLayout, ShellTextView titleText, View divider, RelativeLayout headerLayout, ShellSwitch toggleSwitch, ShellCardLeadingIcon leadingIconCard, ConstraintLayout cardContainer, LinearLayout balanceLayout, CardView firstCard, CardView secondCard, CardView thirdCard, FrameLayout cardFrame, ShellCardModular mainCard, LinearLayout mainCardLayout, ShellTextView mainCardTitle, ShellTextView mainCardSubtitle, ShellTextView mainCardValue, ShellTextView mainCardBadge, ShellCardModular modularCard, LinearLayout modularCardLayout, ShellModularTracker modularTracker, ShellCurrencyTracker currencyTracker, LinearLayout miniListLayout, RecyclerView miniListRecycler, LinearLayout miniListFooter, RecyclerView section1Recycler, ShellTextView section1Title, LinearLayout section1Layout, RecyclerView section2Recycler, ShellTextView section2Title, LinearLayout section2Layout, RecyclerView section3Recycler, ShellTextView section3Title, LinearLayout section3Layout, RecyclerView section4Recycler, ShellTextView section4Title, LinearLayout section4Layout, RecyclerView section5Recycler, ShellTextView section5Title, LinearLayout section5Layout, RecyclerView section6Recycler, ShellTextView section6Title, ShellTextView section6Subtitle, ShellTextView section6Footer, LinearLayout section6Layout, ShellIcon icon) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.divider = divider;
      this.headerLayout = headerLayout;
      this.toggleSwitch = toggleSwitch;
      this.leadingIconCard = leadingIconCard;
      this.cardContainer = cardContainer;
      this.balanceLayout = balanceLayout;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.cardFrame = cardFrame;
      this.mainCard = mainCard;
      this.mainCardLayout = mainCardLayout;
      this.mainCardTitle = mainCardTitle;
      this.mainCardSubtitle = mainCardSubtitle;
      this.mainCardValue = mainCardValue;
      this.mainCardBadge = mainCardBadge;
      this.modularCard = modularCard;
      this.modularCardLayout = modularCardLayout;
      this.modularTracker = modularTracker;
      this.currencyTracker = currencyTracker;
      this.miniListLayout = miniListLayout;
      this.miniListRecycler = miniListRecycler;
      this.miniListFooter = miniListFooter;
      this.section1Recycler = section1Recycler;
      this.section1Title = section1Title;
      this.section1Layout = section1Layout;
      this.section2Recycler = section2Recycler;
      this.section2Title = section2Title;
      this.section2Layout = section2Layout;
      this.section3Recycler = section3Recycler;
      this.section3Title = section3Title;
      this.section3Layout = section3Layout;
      this.section4Recycler = section4Recycler;
      this.section4Title = section4Title;
      this.section4Layout = section4Layout;
      this.section5Recycler = section5Recycler;
      this.section5Title = section5Title;
      this.section5Layout = section5Layout;
      this.section6Recycler = section6Recycler;
      this.section6Title = section6Title;
      this.section6Subtitle = section6Subtitle;
      this.section6Footer = section6Footer;
      this.section6Layout = section6Layout;
      this.icon = icon;
   }

   public View getRoot() {
      return this.rootView;
   }
}
