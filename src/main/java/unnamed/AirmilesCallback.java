package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's Fuel Rewards program (the FUEL_REWARDS scheme): a linked account's rewards load, otherwise
 * the loyalty card or sign-in. Declared nowhere: written from the presenter's call and its neighbours
 * (loadFuelRewards, showLoyaltyOrLogin, which the other schemes end with). Whatever the answer, the US offers then
 * load (loadOffers, which nothing else runs on a first show), as Canada's Air Miles sync answer (LoyaltyCallback) loads
 * Canada's.
 */
public final class AirmilesCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public AirmilesCallback(HomePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success && Boolean.TRUE.equals(((Success) result).data)) {
            presenter.view.hideFooter();
            presenter.view.showFuelReward();
            presenter.loadFuelRewards(false);
        } else {
            presenter.showLoyaltyOrLogin();
            presenter.view.hideIntro();
            // The Fuel Rewards card (the listed ActionHandler's case 4, the home's) over the stored refresh flag.
            Result isRefreshUnauthorized = presenter.airmilesSource.account.isSessionExpired();
            presenter.view.showSheet(FuelRewardsStateMapper.INSTANCE.map(isRefreshUnauthorized instanceof Success && (Boolean) ((Success) isRefreshUnauthorized).data ? FuelRewardsLoggedInP97Type.LINKED : FuelRewardsLoggedInP97Type.NOT_LOGGED));
            // No Fuel Rewards session: the link prompt, when its check (ConsentStatusCollector) says it is due.
            if (result instanceof Success) {
                presenter.invoker.addSelectClause(presenter.inboxSource, new ValueCallback3() {
                    @Override
                    public final Object invoke(Object status) {
                        if (status instanceof Success && ((ConsentStatus) ((Success) status).data).shouldShow) {
                            presenter.view.showDetails();
                        }
                        return UnitValue.INSTANCE;
                    }
                });
            }
        }
        presenter.loadOffers();
        return UnitValue.INSTANCE;
    }
}
