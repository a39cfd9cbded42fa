package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's Fuel Rewards balances (ProfileLoader), asked for once the member's details are read: the
 * member's status with the lifetime savings, the savings on the tracker (setProgress) and the lifetime savings
 * under the title (showCaption); whatever the answer, the tracker's loader goes. Declared nowhere: written
 * from the presenter's call (the member's details, or none, and the presenter) and the view's status card.
 */
public final class ProfileCallback extends Lambda implements ValueCallback3 {
    public final MemberDetails dto;
    public final HomePresenter presenter;

    public ProfileCallback(MemberDetails dto, HomePresenter presenter) {
        super(1);
        this.dto = dto;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            FuelRewardsBalances balances = (FuelRewardsBalances) ((Success) result).data;
            FuelRewardsMemberAttributesEntity attributes = dto != null ? CollectionJoiner.firstOrNull(dto.memberAttributes) : null;
            FuelRewardsStatusViewModel status = attributes != null && attributes.status != null ? FuelRewardsStatusViewModel.valueOf(attributes.status.name()) : null;
            presenter.view.showFuelStatus(status, balances.lifeTimeSavings);
            presenter.view.setProgress((float) balances.redeemableRewards);
            presenter.view.showCaption(balances.lifeTimeSavings);
        }
        presenter.view.setRefreshing(false);
        presenter.view.setLocked(false);
        return UnitValue.INSTANCE;
    }
}
