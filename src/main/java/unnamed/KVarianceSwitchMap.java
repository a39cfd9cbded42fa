/*
 * Maps each KVariance constant, by ordinal, to a switch case label: INVARIANT 1, IN 2, OUT 3, and
 * any other 0. Each store catches NoSuchFieldError, so a missing constant only leaves its slot at
 * 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class KVarianceSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] mapping = new int[KVariance.values().length];

        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
