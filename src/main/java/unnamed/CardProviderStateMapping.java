/*
 * A lookup table from CardProviderState ordinals to the case numbers 1 to 4 that a switch over
 * that enum uses.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.CardProviderState;

// Maps each CardProviderState ordinal to its switch case number.
public final class CardProviderStateMapping {
    public static final int[] $SwitchMap$com$telnono$fireblade$presentation$beaconcarwash$model$CardProviderState;

    static {
        // The array is sized to the enum's constant count at run time, so an ordinal with no entry
        // keeps the value 0.
        int[] is = new int[CardProviderState.values().length];
        // Each entry is guarded on its own. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed, only that slot stays 0 and the others are still filled.
        try {
            is[CardProviderState.IMMEDIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardProviderState.FAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardProviderState.NEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardProviderState.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telnono$fireblade$presentation$beaconcarwash$model$CardProviderState = is;
    }
}
