/*
 * Builds the fuel-rewards profile view model from member details and a reward balance. It reads
 * the first member-attribute entry several times to get the tier, the list of detail entries, the
 * expiration date, the participant id and the requirement. toStatusViewModel maps both the current
 * tier and each entry's next status. Banner strings are looked up through a lazily obtained
 * StringResolver, and CurrencyFormatter formats the balance. Each lookup goes back to the first
 * element of memberAttributes, so every field reflects the same entry.
 */
package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsMapper {
    /**
     * The member's summary for the status page (the home's selectedFuelReward) from this version's member read: its
     * attributes are the tier entries, their progress steps (details) the reward entries, the tier's reward amount the balance.
     */
    public static final FuelRewardsProfileViewModel buildFuelRewardsSummary(MemberDetails accountInfo, RewardAmount fuelBalance) {
        Intrinsics.checkNotNullParameter(accountInfo, "<this>");
        Intrinsics.checkNotNullParameter(fuelBalance, "balance");
        List<FuelRewardsMemberAttributesEntity> tierEntries = accountInfo.memberAttributes;
        FuelRewardsMemberAttributesEntity firstTier = CollectionJoiner.firstOrNull(tierEntries);
        FuelRewardsTier tier;
        FuelRewardsStatusViewModel statusViewModel;
        // An empty attribute list or a first entry with no status falls back to UNKNOWN, which
        // later gives an empty banner text.
        if (firstTier == null || (tier = firstTier.status) == null || (statusViewModel = toStatusViewModel(tier)) == null) {
            statusViewModel = FuelRewardsStatusViewModel.UNKNOWN;
        }
        FuelRewardsMemberAttributesEntity rewardsTier = CollectionJoiner.firstOrNull(tierEntries);
        Integer rewardAmount = null;
        FuelRewardsDetails tierRewards;
        Iterable rewardEntries;
        ArrayList arrayList;
        // Each entry in the first attribute's details data becomes one status in list order. For
        // example, entries whose next statuses are GOLD then PLATINUM give [GOLD, PLATINUM].
        if (rewardsTier != null && (tierRewards = rewardsTier.details) != null && (rewardEntries = tierRewards.data) != null) {
            int size = CollectionUtils.collectionSizeOrDefault(rewardEntries);
            arrayList = new ArrayList<>(size);
            for (TierEntryResponse rewardEntry : (Iterable<TierEntryResponse>) rewardEntries) {
                // A null next status fails the not-null check inside toStatusViewModel.
                arrayList.add(toStatusViewModel(rewardEntry.getNextStatus()));
            }
        } else {
            arrayList = null;
        }
        // Missing details or data fall back to EmptyLists.EMPTY instead of passing null to the
        // state.
        List rewardStatuses = arrayList == null ? EmptyLists.EMPTY : arrayList;
        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
        double balance = fuelBalance.getAmount();
        // The same balance is formatted again for formattedTierRewards, so both strings come from
        // one amount.
        String formattedBalance = formatter.formatDiscount(balance);
        Intrinsics.checkNotNullParameter(statusViewModel, "actualStatus");
        Intrinsics.checkNotNullParameter(formattedBalance, "balanceToBeShown");
        // One lazy holder is created per call and shared by the three string lookups below.
        LazyValue lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticDataDependencyProvider(0));
        String title = ((StringResolver) lazyValue.getValue()).getString(R.string.news_products_title);
        String subtitle = ((StringResolver) lazyValue.getValue()).getString(R.string.news_products_banner_subtitle);
        StringResolver stringResolver = (StringResolver) lazyValue.getValue();
        String bannerText;
        // Only SILVER, GOLD and PLATINUM get banner text. UNKNOWN gives an empty string, and any
        // other constant throws IllegalItemException.
        switch (statusViewModel) {
            case SILVER:
                bannerText = stringResolver.getString(R.string.news_products_banner_silver);
                break;
            case GOLD:
                bannerText = stringResolver.getString(R.string.news_products_banner_gold);
                break;
            case PLATINUM:
                bannerText = stringResolver.getString(R.string.news_products_banner_platinum);
                break;
            case UNKNOWN:
                bannerText = "";
                break;
            default:
                throw new IllegalItemException();
        }
        // Argument order is title, formatted balance, subtitle, banner, status, then the list of
        // next statuses.
        FuelRewardsDetailsState fuelRewardsDetailsState = new FuelRewardsDetailsState(title, formattedBalance, subtitle, bannerText, statusViewModel, rewardStatuses);
        FuelRewardsMemberAttributesEntity dateTier = CollectionJoiner.firstOrNull(tierEntries);
        // The current status end date is the first attribute's statusExpirationDate. It is null
        // when the list is empty.
        Date tierDate = dateTier != null ? dateTier.statusExpirationDate : null;
        FuelRewardsMemberAttributesEntity rewardDateTier = CollectionJoiner.firstOrNull(tierEntries);
        FuelRewardsDetails rewardDateRewards;
        List<TierEntryResponse> rewardDateEntries;
        TierEntryResponse firstReward;
        Date rewardDate;
        // The next status end date is the first detail entry's evaluation end date. Any missing
        // link in the chain leaves it null.
        if (rewardDateTier != null && (rewardDateRewards = rewardDateTier.details) != null && (rewardDateEntries = rewardDateRewards.data) != null && (firstReward = CollectionJoiner.firstOrNull(rewardDateEntries)) != null) {
            rewardDate = firstReward.getEvalEndDate();
        } else {
            rewardDate = null;
        }
        String formattedTierRewards = formatter.formatDiscount(balance);
        FuelRewardsMemberAttributesEntity amountTier = CollectionJoiner.firstOrNull(tierEntries);
        if (amountTier != null) {
            FuelRewardsDetails amountRewards = amountTier.details;
            if (amountRewards != null) {
                List<TierEntryResponse> amountEntries = amountRewards.data;
                if (amountEntries != null) {
                    TierEntryResponse amountReward = CollectionJoiner.firstOrNull(amountEntries);
                    // fillUpsForNextStatus is the first detail entry's requirement. It stays null
                    // if the attribute, details, data or first entry is missing.
                    if (amountReward != null) {
                        rewardAmount = amountReward.getRequirement();
                    }
                }
            }
        }
        String accountId = firstTier != null ? firstTier.participantId : null;
        // With no attribute entry, accountId is null and this check throws, so the input must
        // carry at least one attribute entry.
        Intrinsics.checkNotNullParameter(accountId, "memberId");
        Intrinsics.checkNotNullParameter(formattedTierRewards, "formattedTierRewards");
        FuelRewardsProfileViewModel summary = new FuelRewardsProfileViewModel();
        summary.fuelRewardsTierViewModel = fuelRewardsDetailsState;
        summary.memberId = accountId;
        summary.nextStatusEndDate = rewardDate;
        summary.currentStatusEndDate = tierDate;
        summary.formattedTierRewards = formattedTierRewards;
        // tierRewards keeps the raw amount next to its formatted string.
        summary.tierRewards = balance;
        summary.fillUpsForNextStatus = rewardAmount;
        return summary;
    }

    /**
     * Maps each tier constant to the view-model constant of the same name. The default branch
     * throws IllegalItemException for any constant not listed.
     */
    public static final FuelRewardsStatusViewModel toStatusViewModel(FuelRewardsTier fuelRewardsTier) {
        Intrinsics.checkNotNullParameter(fuelRewardsTier, "<this>");
        FuelRewardsStatusViewModel statusViewModel;
        switch (fuelRewardsTier) {
            case SILVER:
                statusViewModel = FuelRewardsStatusViewModel.SILVER;
                break;
            case GOLD:
                statusViewModel = FuelRewardsStatusViewModel.GOLD;
                break;
            case PLATINUM:
                statusViewModel = FuelRewardsStatusViewModel.PLATINUM;
                break;
            case UNKNOWN:
                statusViewModel = FuelRewardsStatusViewModel.UNKNOWN;
                break;
            default:
                throw new IllegalItemException();
        }
        return statusViewModel;
    }
}
