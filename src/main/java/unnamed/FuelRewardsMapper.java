package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class FuelRewardsMapper {
    public static final FuelRewardsSummary buildFuelRewardsSummary(AccountInfo accountInfo, FuelBalance fuelBalance) {
        Intrinsics.checkNotNullParameter(accountInfo, "<this>");
        Intrinsics.checkNotNullParameter(fuelBalance, "balance");
        List<TierEntry> tierEntries = accountInfo.tierEntries;
        TierEntry firstTier = CollectionJoiner.firstOrNull(tierEntries);
        FuelRewardsTier tier;
        FuelRewardsStatusViewModel statusViewModel;
        if (firstTier == null || (tier = firstTier.tier) == null || (statusViewModel = toStatusViewModel(tier)) == null) {
            statusViewModel = FuelRewardsStatusViewModel.UNKNOWN;
        }
        TierEntry rewardsTier = CollectionJoiner.firstOrNull(tierEntries);
        Integer rewardAmount = null;
        TierRewards tierRewards;
        Iterable rewardEntries;
        ArrayList arrayList;
        if (rewardsTier != null && (tierRewards = rewardsTier.rewards) != null && (rewardEntries = tierRewards.entries) != null) {
            int size = CollectionUtils.collectionSizeOrDefault(rewardEntries);
            arrayList = new ArrayList<>(size);
            for (RewardEntry rewardEntry : (Iterable<RewardEntry>) rewardEntries) {
                arrayList.add(toStatusViewModel(rewardEntry.tier));
            }
        } else {
            arrayList = null;
        }
        List rewardStatuses = arrayList == null ? EmptyLists.EMPTY : arrayList;
        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
        double balance = fuelBalance.balance;
        String formattedBalance = formatter.format(balance);
        Intrinsics.checkNotNullParameter(statusViewModel, "actualStatus");
        Intrinsics.checkNotNullParameter(formattedBalance, "balanceToBeShown");
        LazyValue lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependency(1));
        String title = ((StringResolver) lazyValue.getValue()).getString(R.string.news_products_title);
        String subtitle = ((StringResolver) lazyValue.getValue()).getString(R.string.news_products_banner_subtitle);
        StringResolver stringResolver = (StringResolver) lazyValue.getValue();
        String bannerText;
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
        FuelRewardsDetailsState fuelRewardsDetailsState = new FuelRewardsDetailsState(title, formattedBalance, subtitle, bannerText, statusViewModel, rewardStatuses);
        TierEntry dateTier = CollectionJoiner.firstOrNull(tierEntries);
        Date tierDate = dateTier != null ? dateTier.date : null;
        TierEntry rewardDateTier = CollectionJoiner.firstOrNull(tierEntries);
        TierRewards rewardDateRewards;
        List<RewardEntry> rewardDateEntries;
        RewardEntry firstReward;
        Date rewardDate;
        if (rewardDateTier != null && (rewardDateRewards = rewardDateTier.rewards) != null && (rewardDateEntries = rewardDateRewards.entries) != null && (firstReward = CollectionJoiner.firstOrNull(rewardDateEntries)) != null) {
            rewardDate = firstReward.date;
        } else {
            rewardDate = null;
        }
        String formattedTierRewards = formatter.format(balance);
        TierEntry amountTier = CollectionJoiner.firstOrNull(tierEntries);
        if (amountTier != null) {
            TierRewards amountRewards = amountTier.rewards;
            if (amountRewards != null) {
                List<RewardEntry> amountEntries = amountRewards.entries;
                if (amountEntries != null) {
                    RewardEntry amountReward = CollectionJoiner.firstOrNull(amountEntries);
                    if (amountReward != null) {
                        rewardAmount = amountReward.amount;
                    }
                }
            }
        }
        String accountId = accountInfo.accountId;
        Intrinsics.checkNotNullParameter(accountId, "memberId");
        Intrinsics.checkNotNullParameter(formattedTierRewards, "formattedTierRewards");
        FuelRewardsSummary summary = new FuelRewardsSummary();
        summary.detailsState = fuelRewardsDetailsState;
        summary.memberId = accountId;
        summary.date = tierDate;
        summary.rewardDate = rewardDate;
        summary.formattedTierRewards = formattedTierRewards;
        summary.balance = balance;
        summary.rewardAmount = rewardAmount;
        return summary;
    }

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
