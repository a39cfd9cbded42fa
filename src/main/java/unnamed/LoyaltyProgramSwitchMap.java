/*
 * Maps each LoyaltyProgram ordinal to a case number for switch statements: AIR_MILES to 1, CAA to
 * 2, and any other constant to 0.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.LoyaltyProgram;

public final class LoyaltyProgramSwitchMap {
    public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$loyalty$LoyaltyProgram;

    static {
        int[] iArr = new int[LoyaltyProgram.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead
        // of failing class setup.
        try {
            iArr[LoyaltyProgram.AIR_MILES.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoyaltyProgram.CAA.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$telnono$fireblade$domain$model$loyalty$LoyaltyProgram = iArr;
    }
}
