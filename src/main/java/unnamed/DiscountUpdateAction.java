/*
 * One-argument Result callback whose kind selects what it updates on its owner. Kind 0 ignores the
 * result's content and passes the owner's current view payment method and create-new flag to the
 * owner's dialog callback. Any other kind, on a Success, finds the fuel rewards offer matching the
 * configured base discount and stores its redeemable rewards. It also sets the payments limit and
 * total from the balance total. That branch ends in onAmountChanged whether or not the result was
 * a Success.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class DiscountUpdateAction extends Lambda implements ValueCallback3 {
    /**
     * kind picks the branch. 0 needs owner to be a PresenterWithRouter, any other value a
     * UsPaymentsConfirmationPresenter. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseRouterFragment owner;

    public DiscountUpdateAction(BaseRouterFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d;
        switch (kind) {
            case 0:
                Preconditions3.checkNotNullParameter((Result) obj, "it");
                PresenterWithRouter presenterWithRouter = (PresenterWithRouter) this.owner;
                DialogCallback viewNavigator = presenterWithRouter.dialogCallback;
                EvIsHereParams navigationAction = presenterWithRouter.view;
                // With no view, the payment method is null and shouldCreateNew defaults to true.
                viewNavigator.onResult(navigationAction != null ? navigationAction.getPaymentMethod() : null, navigationAction != null ? navigationAction.getShouldCreateNew() : true);
                return UnitValue.INSTANCE;
            default:
                Result gf = (Result) obj;
                Preconditions3.checkNotNullParameter(gf, "it");
                // Results other than Success skip every balance update and go straight to
                // onAmountChanged.
                boolean z = gf instanceof Success;
                UsPaymentsConfirmationPresenter b = (UsPaymentsConfirmationPresenter) this.owner;
                if (z) {
                    FuelRewardsBalances fuelRewardsBalances = (FuelRewardsBalances) ((Success) gf).data;
                    // Linear search for the first offer whose offerUdk equals the loyalty's
                    // frBaseDiscountId. The dynamic config is read again on each step, and when
                    // there is no loyalty, an offer whose offerUdk is null matches.
                    Iterator<FuelRewardsBalance> it2 = fuelRewardsBalances.rewardOffers.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // Reaching the end without a match leaves obj null, so
                            // fuelRewardsOffer becomes null below.
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        FuelRewardsBalance fuelRewardsBalance = (FuelRewardsBalance) obj;
                        String str = fuelRewardsBalance.offerUdk;
                        Loyalty loyalty = ((DynamicConfigurationContract) b.dynamicConfig.getValue()).getLoyalty();
                        if (Preconditions3.areEqual(str, loyalty != null ? loyalty.getFrBaseDiscountId() : null)) {
                            break;
                        }
                    }
                    FuelRewardsBalance frBalance = (FuelRewardsBalance) obj;
                    if (frBalance != null) {
                        d = Double.valueOf(frBalance.redeemableRewards);
                    } else {
                        d = null;
                    }
                    b.fuelRewardsOffer = d;
                    // totalRewards sets both the limit and the current total.
                    // This version's balances hold the total as its text.
                    double maxTotal = Double.parseDouble(fuelRewardsBalances.totalRewards);
                    PaymentsView paymentsView = b.paymentsModel;
                    // parseDouble throws NumberFormatException for text that is not a number.
                    // fuelRewardsOffer has already been set by then, but the limit, total and
                    // onAmountChanged are skipped. For example, "12.50" sets both the limit and
                    // the total to 12.5.
                    paymentsView.setLimit(Double.valueOf(maxTotal));
                    paymentsView.setTotal(maxTotal);
                    b.observeFrBalance(maxTotal);
                }
                b.onAmountChanged();
                return UnitValue.INSTANCE;
        }
    }
}
