/*
 * Splash scenario that carries the SIM card state and compares scenarios by that state alone.
 */
package unnamed;

import com.telnono.fireblade.domain.model.splash.SimCardState;

public final class MarketSelectionScenario extends SplashScenario {
    public final SimCardState simCardState;

    public MarketSelectionScenario(SimCardState simCardState) {
        super();
        // Rejects a null state, so hashCode and toString can rely on the field being set.
        Preconditions3.checkNotNullParameter(simCardState, "simCardState");
        this.simCardState = simCardState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketSelectionScenario)) {
            return false;
        }
        MarketSelectionScenario marketSelectionScenario = (MarketSelectionScenario) obj;
        // Compares the states with ==, so two scenarios are equal only when they hold the same
        // state object.
        return this.simCardState == marketSelectionScenario.simCardState;
    }

    public final int hashCode() {
        // Objects that are identical also have equal hashes, which keeps this consistent with the
        // == comparison in equals.
        return this.simCardState.hashCode();
    }

    public final String toString() {
        return "MarketSelectionScenario(simCardState=" + this.simCardState + ")";
    }
}
