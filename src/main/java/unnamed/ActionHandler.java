/*
 * Dispatches one value-taking callback to one of several unrelated reactions, chosen by the
 * selector fixed at construction, each acting on the target object. Depending on the branch, it
 * compares a purchased car wash product, chains a station configuration request after a balance
 * lookup, forwards a smiley choice, shows a fuel rewards state, forwards a sticky button click or
 * refreshes the station locator. Every branch except the comparison returns UnitValue.INSTANCE, so
 * callers use the result only for selector 0.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements ValueCallback3 {
    public final int selector;
    public final Object target;

    /**
     * Arity 1 tells the Lambda base class that invoke takes one argument; the target must be of
     * the type the chosen branch casts it to, or invoke throws ClassCastException.
     */
    public ActionHandler(Object target, int i) {
        super(1);
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object action) {
        // Selectors 0 to 5 are explicit (2, the EV charge confirmation's PIN status, is
        // PinStatusResultHandler); any other value falls through to the station locator refresh branch.
        switch (this.selector) {
            case 0:
                BeaconCarWashPurchasedProductViewModel cW = (BeaconCarWashPurchasedProductViewModel) action;
                Preconditions3.checkNotNullParameter(cW, "cW");
                // Returns a boxed Boolean, so this branch works as a predicate, for example to
                // find the product equal to the captured one.
                return Boolean.valueOf(cW.equals((BeaconCarWashPurchasedProductViewModel) this.target));
            case 1:
                Result it = (Result) action;
                Preconditions3.checkNotNullParameter(it, "it");
                // A non-Success result does not stop the flow: an empty BalanceWrapper takes its
                // place, so the configuration request still runs and the callback receives a
                // wrapper either way.
                final BalanceWrapper wrapper = it instanceof Success ? (BalanceWrapper) ((Success) it).data : new BalanceWrapper(null, null, null, null, 63);
                final CarWashSubscriptionPresenter carWashSubscriptionPresenter = (CarWashSubscriptionPresenter) this.target;
                UseCase buyInRequest = carWashSubscriptionPresenter.buyInRequest;
                // The params are written onto the presenter's shared use case just before it is
                // handed to the invoker, so this run asks for the START_BEACON_CAR_WASH
                // configuration.
                buyInRequest.params = new StationsRequest(StationsConfigurationTypes.START_BEACON_CAR_WASH, false, 2);
                carWashSubscriptionPresenter.invoker.execute(buyInRequest, new StationConfigCallback(carWashSubscriptionPresenter, wrapper));
                return UnitValue.INSTANCE;
            case 3:
                RatingIconState i = (RatingIconState) action;
                Preconditions3.checkNotNullParameter(i, "it");
                // The listener is optional; when none is set, a smiley tap is dropped after the
                // null check.
                ValueCallback3<VocSurveySmiley, UnitValue> valueCallback3 = ((SurveySmileyViewHolder) this.target).onSmileySelected;
                if (valueCallback3 != null) {
                    valueCallback3.invoke(RatingIconMapperKt.toVocSurveySmiley(i));
                }
                return UnitValue.INSTANCE;
            case 4:
                Result isRefreshUnauthorized = (Result) action;
                Preconditions3.checkNotNullParameter(isRefreshUnauthorized, "isRefreshUnauthorized");
                // Only Success(true) maps to LINKED; Success(false) and any failure map to
                // NOT_LOGGED, and a Success whose data is not a Boolean throws ClassCastException.
                FuelRewardsState map = (isRefreshUnauthorized instanceof Success) && ((Boolean) ((Success) isRefreshUnauthorized).data).booleanValue() ? FuelRewardsStateMapper.INSTANCE.map(FuelRewardsLoggedInP97Type.LINKED) : FuelRewardsStateMapper.INSTANCE.map(FuelRewardsLoggedInP97Type.NOT_LOGGED);
                HomePresenter homePresenter = (HomePresenter) this.target;
                homePresenter.view.showFuelRewardsState(map);
                return UnitValue.INSTANCE;
            case 5:
                Preconditions3.checkNotNullParameter((View) action, "it");
                // The clicked View is only null-checked; the click goes to the button's listener,
                // if one is set, with no arguments.
                StickyButtonsListener stickyButtonsListener = ((ShellStickyButtons) this.target).getStickyButtonsListener();
                if (stickyButtonsListener != null) {
                    stickyButtonsListener.onClick();
                }
                return UnitValue.INSTANCE;
            default:
                Preconditions3.checkNotNullParameter((View) action, "it");
                StationLocatorTabFragment stationLocatorFragment2 = (StationLocatorTabFragment) this.target;
                // Selector values with no case of their own land here, so the target must then be
                // a StationLocatorTabFragment.
                stationLocatorFragment2.getViewModel().refresh();
                return UnitValue.INSTANCE;
        }
    }
}
