/*
 * Declares the operations a rewards screen exposes to whatever drives it, extending BaseView. Most
 * members are show and hide pairs for single screen regions, such as the banner, carousel, footer,
 * fuel card, paywall and loading indicator, and they return nothing. The caller therefore issues
 * commands rather than reading results. Card content arrives as ModularCardViewModel items, either
 * one at a time through addCard or as whole lists. Dialog and status methods take ready-made
 * models, so the view only renders what it is given.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.analytics.OffersAnalytics;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import java.util.ArrayList;
import java.util.List;

public interface RewardsScreenView extends BaseView {
    /**
     * Takes a single card, in contrast to setItems and the positioned methods further down, which
     * each receive a whole collection.
     */
    void addCard(ModularCardViewModel card);

    void clearCards();

    void dismiss();

    void dismissDialog();

    void filterOffers(OffersAnalytics.OfferType offerType);

    /**
     * getUserId and the boolean queries hasCards, isLoggedIn, isReady and isVisible are the only
     * members that return a value; every other member is a void command.
     */
    String getUserId();

    void hideBadge();

    void hideBanner();

    void hideCarousel();

    void hideCards();

    void hideDivider();

    void hideError();

    void hideFooter();

    void hideFuelCard();

    void hideFuelDetails();

    void hideFuelStatus();

    void hideHelp();

    void hideIntro();

    void hideLoading();

    void hideOverlay();

    void hidePage();

    void hidePaywall();

    void hidePromo();

    void hideProgress();

    void hideRetry();

    void hideSection();

    void hideSheet();

    boolean hasCards();

    boolean isLoggedIn();

    boolean isReady();

    boolean isVisible();

    void navigateBack();

    void refresh();

    void setButtonEnabled(boolean enabled);

    void setCheckedState(boolean checked);

    void setItems(ArrayList<ModularCardViewModel> items);

    void setLocked(boolean locked);

    void setProgress(float progress);

    void setProgressVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void setSubtitle(String subtitle);

    void setSwitch(boolean on);

    void setVisibilityFlag(boolean visible);

    void show(String text);

    void showAd();

    void showBadge(String text, boolean visible);

    void showBanner();

    void showCaption(String caption);

    /**
     * showCards, showGrid, showList, showOffers and updateCards share this signature: a position,
     * a list of cards and an enabled flag. An implementation can route them through common code.
     */
    void showCards(int position, List<ModularCardViewModel> cards, boolean enabled);

    void showCarousel();

    void showCode(String code);

    void showConfirm();

    void showDetails();

    void showDialog();

    void showDivider();

    void showEmpty();

    void showEmptyState();

    void showError();

    void showFooter();

    void showFooterMessage();

    void showFuelCard(FuelRewardsStatusViewModel fuelRewardsStatusViewModel);

    void showFuelDetails(FuelRewardsStatusViewModel fuelRewardsStatusViewModel);

    void showFuelReward();

    /**
     * Takes a text alongside the status model, whereas showFuelCard and showFuelDetails take the
     * model alone.
     */
    void showFuelStatus(FuelRewardsStatusViewModel fuelRewardsStatusViewModel, String text);

    void showGrid(int position, List<ModularCardViewModel> cards, boolean enabled);

    void showHelp();

    void showIntro();

    void showLink(LocationPromptContent messageDialogModel);

    void showList(int position, List<ModularCardViewModel> cards, boolean enabled);

    void showLoading();

    void showLoyalty();

    void showLoyaltyType(LoyaltyProgramType loyaltyProgramType);

    void showMessage(String title, String message);

    void showNoNetwork();

    void showOffers(int position, List<ModularCardViewModel> cards, boolean enabled);

    void showOther();

    void showOverlay();

    /**
     * Unlike the other positioned card methods, this one requires an ArrayList rather than any
     * List, matching setItems.
     */
    void showPage(int position, ArrayList<ModularCardViewModel> items, boolean enabled);

    void showPaywall();

    void showPromo();

    void showPurchaseSuccess();

    void showRetry();

    void showRetryDialog();

    void showRewards();

    void showSection();

    void showSheet(FuelRewardsState fuelRewardsState);

    void showSnack(String message);

    void showSpinner();

    void showStatus();

    void showSpinnerDone();

    /**
     * Receives the pop-up content model together with the subscription's status, so the view gets
     * both in one call.
     */
    void showSubscription(SubscriptionPopUpDialogViewModel subscriptionPopUpDialogViewModel, UsPaymentsCarWashUserSubscriptionItemStatus usPaymentsCarWashUserSubscriptionItemStatus);

    void showSummary();

    void showTag(String tag);

    /**
     * Like showBadge, this pairs a string with a visibility flag in a single call.
     */
    void showTitle(String title, boolean visible);

    void showToast(String message);

    void showTutorial();

    void trackEvent(ShellModularTrackerViewModel shellModularTrackerViewModel);

    void updateCards(int position, List<ModularCardViewModel> cards, boolean enabled);
}
