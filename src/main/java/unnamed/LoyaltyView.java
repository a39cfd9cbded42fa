/*
 * Screen contract for the loyalty screen, extending Navigator2. Its calls show and hide loading
 * and empty states, and show offers with their details and status, points, rewards, banners, game
 * results and a title. Other calls dismiss dialogs, offer a retry, scroll to top or go back.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import java.util.ArrayList;

public interface LoyaltyView extends Navigator2 {
    void dismissDialog();

    void hideEmptyState();

    void hideLoyaltyLoading();

    void navigateBack();

    void scrollToTop();

    void setProgramType(LoyaltyProgramType loyaltyProgramType);

    void showBanner(BannerModel banner);

    void showEmptyState();

    void showGameResult(Game game);

    void showLoyaltyError();

    void showLoyaltyLoading();

    void showOffer(OfferDetailModel offerDetailModel);

    void showOfferDetails(int i, OfferType offerType, int i2, ArrayList arrayList, Address itemInfo);

    void showOfferList(ArrayList arrayList);

    void showOfferStatus(OfferDetailModel offerDetailModel, OfferType offerType, Address itemInfo);

    void showPoints(ReceiptDetailArgs receiptDetailArgs);

    void showRetry();

    void showRewards(FuelRewardsProfileViewModel fuelRewardsSummary);

    void showTitle(String str);
}
