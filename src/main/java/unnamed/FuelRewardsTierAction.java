/*
 * Three-argument callback that turns its two numeric arguments into doubles and passes them, with
 * the tier, to the presenter's view as tier progress.
 */
package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import kotlin.jvm.internal.Lambda;

public final class FuelRewardsTierAction extends Lambda implements TriFunction {
   public final FuelRewardsTierPresenter presenter;

   public FuelRewardsTierAction(FuelRewardsTierPresenter presenter) {
      super(3);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object tierArg, Object firstArg, Object secondArg) {
      FuelRewardsTier tier = (FuelRewardsTier) tierArg;
      double firstValue = ((Number) firstArg).doubleValue();
      double secondValue = ((Number) secondArg).doubleValue();
      Preconditions3.checkNotNullParameter(tier, "tier");
      // The third invoke argument becomes the first value and the second becomes the second, with
      // the tier last; Number.doubleValue accepts any boxed numeric type.
      this.presenter.view.showTierProgress(secondValue, firstValue, tier);
      return UnitValue.INSTANCE;
   }
}
