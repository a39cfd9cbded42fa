/*
 * One-argument callback whose behavior, and the meaning of target, depend on variant. Variant 0
 * updates a view model from a result's discount data, 1 reports a boolean result to another
 * callback, 2 sets a view's content description, and 3 returns the stored loyalty program type.
 * Every variant other than 3 returns UnitValue.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import kotlin.jvm.internal.Lambda;


public final class IntentFactory extends Lambda implements ValueCallback3 {
    public final int variant;
    public final Object target;

    public IntentFactory(Object target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Result discountResult = (Result) obj;
                Preconditions3.checkNotNull(discountResult, "it");
                DiscountInfo discountInfo = (DiscountInfo) ResultMapper.dataOrNull(discountResult);
                // When no discount data comes out of the result, the view model is left untouched.
                if (discountInfo != null) {
                    EvStationViewModel.syncUsaStatus((EvStationViewModel) this.target, discountInfo);
                }
                break;
            case 1:
                Result result = (Result) obj;
                Preconditions3.checkNotNull(result, "it");
                boolean isSuccess = result instanceof Success;
                Object callback = this.target;
                // A non-Success result reports false; a Success reports the value held in its
                // BooleanData.
                if (isSuccess) {
                    Success success = (Success) result;
                    ((ValueCallback3) callback).invoke(((BooleanData) success.data).value);
                } else {
                    ((ValueCallback3) callback).invoke(Boolean.FALSE);
                }
                break;
            case 2:
                String it = (String) obj;
                Preconditions3.checkNotNull(it, "it");
                ((android.view.View) this.target).setContentDescription(it);
                break;
            case 3:
                Preconditions3.checkNotNull(obj, "$this$goToScreenForResult");
                // Only this variant returns something other than UnitValue. The argument must be
                // non-null, and target must be a LoyaltyProgramType or the cast throws.
                return (LoyaltyProgramType) this.target;
            default:
                // The settings screen's combined result (this lambda's default kind) is SettingsResultHandler.
                break;
        }
        return UnitValue.INSTANCE;
    }
}
