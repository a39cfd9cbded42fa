/*
 * Two-argument callback for one loyalty program type: it picks that type's discount code, reports
 * the enabled flag and code to the owner's view, and runs onSuccess only when enabled.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyProgramCallback extends Lambda implements Function2 {

    public final LoyaltyPresenter owner;
    public final LoyaltyProgramType programType;
    public final Function0<UnitValue> onSuccess;

    public LoyaltyProgramCallback(LoyaltyPresenter owner, LoyaltyProgramType programType, Function0<UnitValue> onSuccess) {
        super(2);
        this.owner = owner;
        this.programType = programType;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object enabled, Object discountCodes) {
        // The first argument is unboxed from Boolean, so a null argument throws
        // NullPointerException.
        boolean isEnabled = (Boolean) enabled;
        DiscountInfo discountInfo = (DiscountInfo) discountCodes;
        String code;
        // Mapped case 1 reads the primary code and case 2 the secondary code; any other mapped
        // value throws qQ0 before the view is touched.
        switch (LoyaltyPresenter.WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$loyalty$model$LoyaltyProgramType[this.programType.ordinal()]) {
            case 1: {
                // A null DiscountInfo or code still updates the view, with a null code.
                DiscountCode discountcode = discountInfo != null ? discountInfo.primaryCode : null;
                code = discountcode != null ? discountcode.code : null;
                break;
            }
            case 2: {
                DiscountCode discountcode = discountInfo != null ? discountInfo.secondaryCode : null;
                code = discountcode != null ? discountcode.code : null;
                break;
            }
            default:
                throw new qQ0();
        }

        this.owner.view.setProgramEnabled(this.programType, code, isEnabled);
        // Disabling only updates the view; onSuccess never runs for false.
        if (isEnabled) {
            this.onSuccess.invoke();
        }

        return UnitValue.INSTANCE;
    }
}
