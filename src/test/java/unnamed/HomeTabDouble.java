/*
 * Gives a presenter test a real Fragment that is also a RewardsScreenView. Each interface method
 * passes its arguments unchanged to the view given to the constructor and returns that view's
 * result, so that view records every call the presenter makes. Apart from that view this class
 * adds no fields; everything else it has comes from Fragment. onCreateView supplies the view that
 * Fragment needs before it can report itself visible, so the test must first add the fragment
 * through a fragment manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.analytics.OffersAnalytics;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import java.util.ArrayList;
import java.util.List;

/** The home tab in HomePresenterTest: a fragment whose view calls go to the test's view (isVisible is the fragment's own). */
public class HomeTabDouble extends Fragment implements RewardsScreenView {
    /**
     * The single target of every forwarded call; it is set once in the constructor and never
     * replaced, so checks made on it see each call that goes through this fragment.
     */
    private final RewardsScreenView view;

    /**
     * The view is not checked here; a null view would surface as a NullPointerException on the
     * first forwarded call.
     */
    public HomeTabDouble(RewardsScreenView view) {
        this.view = view;
    }

    /** A plain view: added in a container, the tab is visible (Fragment.isVisible). */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        // Fragment.isVisible also requires the fragment to be added, not hidden and attached to a
        // window, and a null view would keep it false. The layout itself does not matter, and
        // container and state are ignored.
        return new android.view.View(inflater.getContext());
    }

    /**
     * Card calls go straight through, so the order of addCard and clearCards on the wrapped view
     * is exactly the presenter's order.
     */
    @Override public void addCard(ModularCardViewModel card) { view.addCard(card); }
    @Override public void clearCards() { view.clearCards(); }
    @Override public void dismiss() { view.dismiss(); }
    @Override public void dismissDialog() { view.dismissDialog(); }
    @Override public void filterOffers(OffersAnalytics.OfferType offerType) { view.filterOffers(offerType); }
    /**
     * Queries return whatever the wrapped view answers, so a test steers the presenter's branches
     * by stubbing getUserId, hasCards, isLoggedIn and isReady on that view.
     */
    @Override public String getUserId() { return view.getUserId(); }
    /**
     * The hide and show methods carry no logic of their own; whether something counts as shown is
     * decided only by the wrapped view, never by this fragment's layout.
     */
    @Override public void hideBadge() { view.hideBadge(); }
    @Override public void hideBanner() { view.hideBanner(); }
    @Override public void hideCarousel() { view.hideCarousel(); }
    @Override public void hideCards() { view.hideCards(); }
    @Override public void hideDivider() { view.hideDivider(); }
    @Override public void hideError() { view.hideError(); }
    @Override public void hideFooter() { view.hideFooter(); }
    @Override public void hideFuelCard() { view.hideFuelCard(); }
    @Override public void hideFuelDetails() { view.hideFuelDetails(); }
    @Override public void hideFuelStatus() { view.hideFuelStatus(); }
    @Override public void hideHelp() { view.hideHelp(); }
    @Override public void hideIntro() { view.hideIntro(); }
    @Override public void hideLoading() { view.hideLoading(); }
    @Override public void hideOverlay() { view.hideOverlay(); }
    @Override public void hidePage() { view.hidePage(); }
    @Override public void hidePaywall() { view.hidePaywall(); }
    @Override public void hidePromo() { view.hidePromo(); }
    @Override public void hideProgress() { view.hideProgress(); }
    @Override public void hideRetry() { view.hideRetry(); }
    @Override public void hideSection() { view.hideSection(); }
    @Override public void hideSheet() { view.hideSheet(); }
    @Override public boolean hasCards() { return view.hasCards(); }
    @Override public boolean isLoggedIn() { return view.isLoggedIn(); }
    @Override public boolean isReady() { return view.isReady(); }
    @Override public void navigateBack() { view.navigateBack(); }
    @Override public void refresh() { view.refresh(); }
    /**
     * Setters pass their flag or value through unchanged; setProgress is not clamped and repeated
     * calls are not collapsed here.
     */
    @Override public void setButtonEnabled(boolean enabled) { view.setButtonEnabled(enabled); }
    @Override public void setCheckedState(boolean checked) { view.setCheckedState(checked); }
    /**
     * The raw ArrayList goes on as is, with its element type unchecked, matching the interface's
     * raw parameter.
     */
    @Override public void setItems(ArrayList items) { view.setItems(items); }
    @Override public void setLocked(boolean locked) { view.setLocked(locked); }
    @Override public void setProgress(float progress) { view.setProgress(progress); }
    @Override public void setProgressVisible(boolean visible) { view.setProgressVisible(visible); }
    @Override public void setRefreshing(boolean refreshing) { view.setRefreshing(refreshing); }
    @Override public void setSubtitle(String subtitle) { view.setSubtitle(subtitle); }
    @Override public void setSwitch(boolean on) { view.setSwitch(on); }
    @Override public void setVisibilityFlag(boolean visible) { view.setVisibilityFlag(visible); }
    /**
     * Text arguments, including null or empty ones, reach the view exactly as given.
     */
    @Override public void show(String text) { view.show(text); }
    @Override public void showAd() { view.showAd(); }
    @Override public void showBadge(String text, boolean visible) { view.showBadge(text, visible); }
    @Override public void showBanner() { view.showBanner(); }
    @Override public void showCaption(String caption) { view.showCaption(caption); }
    /**
     * showCards, showGrid, showList, showOffers and updateCards each forward position, list and
     * flag in that order. The list reference itself is passed, so changes the wrapped view makes
     * to it are seen by the caller.
     */
    @Override public void showCards(int position, List<ModularCardViewModel> cards, boolean enabled) { view.showCards(position, cards, enabled); }
    @Override public void showCarousel() { view.showCarousel(); }
    @Override public void showCode(String code) { view.showCode(code); }
    @Override public void showConfirm() { view.showConfirm(); }
    @Override public void showDetails() { view.showDetails(); }
    @Override public void showDialog() { view.showDialog(); }
    @Override public void showDivider() { view.showDivider(); }
    @Override public void showEmpty() { view.showEmpty(); }
    @Override public void showEmptyState() { view.showEmptyState(); }
    @Override public void showError() { view.showError(); }
    @Override public void showFooter() { view.showFooter(); }
    @Override public void showFooterMessage() { view.showFooterMessage(); }
    @Override public void showFuelCard(FuelRewardsStatusViewModel fuelRewardsStatusViewModel) { view.showFuelCard(fuelRewardsStatusViewModel); }
    @Override public void showFuelDetails(FuelRewardsStatusViewModel fuelRewardsStatusViewModel) { view.showFuelDetails(fuelRewardsStatusViewModel); }
    @Override public void showFuelReward() { view.showFuelReward(); }
    /**
     * The status model and its text travel together in one call, so the view receives them as a
     * pair.
     */
    @Override public void showFuelStatus(FuelRewardsStatusViewModel fuelRewardsStatusViewModel, String text) { view.showFuelStatus(fuelRewardsStatusViewModel, text); }
    @Override public void showGrid(int position, List<ModularCardViewModel> cards, boolean enabled) { view.showGrid(position, cards, enabled); }
    @Override public void showHelp() { view.showHelp(); }
    @Override public void showIntro() { view.showIntro(); }
    @Override public void showLink(LocationPromptContent messageDialogModel) { view.showLink(messageDialogModel); }
    @Override public void showList(int position, List<ModularCardViewModel> cards, boolean enabled) { view.showList(position, cards, enabled); }
    @Override public void showLoading() { view.showLoading(); }
    @Override public void showLoyalty() { view.showLoyalty(); }
    @Override public void showLoyaltyType(LoyaltyProgramType loyaltyProgramType) { view.showLoyaltyType(loyaltyProgramType); }
    @Override public void showMessage(String title, String message) { view.showMessage(title, message); }
    @Override public void showNoNetwork() { view.showNoNetwork(); }
    @Override public void showOffers(int position, List<ModularCardViewModel> cards, boolean enabled) { view.showOffers(position, cards, enabled); }
    @Override public void showOther() { view.showOther(); }
    @Override public void showOverlay() { view.showOverlay(); }
    /**
     * Like setItems, showPage hands its raw list to the view without a copy.
     */
    @Override public void showPage(int position, ArrayList items, boolean enabled) { view.showPage(position, items, enabled); }
    @Override public void showPaywall() { view.showPaywall(); }
    @Override public void showPromo() { view.showPromo(); }
    @Override public void showPurchaseSuccess() { view.showPurchaseSuccess(); }
    @Override public void showRetry() { view.showRetry(); }
    @Override public void showRetryDialog() { view.showRetryDialog(); }
    @Override public void showRewards() { view.showRewards(); }
    @Override public void showSection() { view.showSection(); }
    /**
     * The sheet receives the FuelRewardsState object itself; no state is derived or kept here.
     */
    @Override public void showSheet(FuelRewardsState fuelRewardsState) { view.showSheet(fuelRewardsState); }
    @Override public void showSnack(String message) { view.showSnack(message); }
    @Override public void showSpinner() { view.showSpinner(); }
    @Override public void showStatus() { view.showStatus(); }
    @Override public void showSpinnerDone() { view.showSpinnerDone(); }
    /**
     * The dialog model and the subscription status are forwarded in one call, so the view always
     * sees them together, even when either is null.
     */
    @Override public void showSubscription(SubscriptionPopUpDialogViewModel subscriptionPopUpDialogViewModel, UsPaymentsCarWashUserSubscriptionItemStatus usPaymentsCarWashUserSubscriptionItemStatus) { view.showSubscription(subscriptionPopUpDialogViewModel, usPaymentsCarWashUserSubscriptionItemStatus); }
    @Override public void showSummary() { view.showSummary(); }
    @Override public void showTag(String tag) { view.showTag(tag); }
    @Override public void showTitle(String title, boolean visible) { view.showTitle(title, visible); }
    @Override public void showToast(String message) { view.showToast(message); }
    @Override public void showTutorial() { view.showTutorial(); }
    /**
     * Tracking events go to the same wrapped view as the screen calls, so a test can check
     * analytics and UI updates on one object.
     */
    @Override public void trackEvent(ShellModularTrackerViewModel shellModularTrackerViewModel) { view.trackEvent(shellModularTrackerViewModel); }
    @Override public void updateCards(int position, List<ModularCardViewModel> cards, boolean enabled) { view.updateCards(position, cards, enabled); }
}
