/*
 * Splash scenario that carries terms-and-privacy data and a SIM card state, with value equality
 * over both fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.splash.SimCardState;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeScreenScenario extends SplashScenario {

    public final TermsAndPrivacy termsAndPrivacy;
    public final SimCardState simCardState;

    public WelcomeScreenScenario(TermsAndPrivacy termsAndPrivacy, SimCardState simCardState) {
        // Both checks throw an exception naming the parameter before any field is set, so neither
        // field can be null.
        Intrinsics.checkNotNullParameter(termsAndPrivacy, "termsAndPrivacy");
        Intrinsics.checkNotNullParameter(simCardState, "simCardState");
        this.termsAndPrivacy = termsAndPrivacy;
        this.simCardState = simCardState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeScreenScenario)) {
            return false;
        }
        WelcomeScreenScenario welcomeScreenScenario = (WelcomeScreenScenario) other;
        // termsAndPrivacy is compared with areEqual, while simCardState is compared by reference.
        return Intrinsics.areEqual(this.termsAndPrivacy, welcomeScreenScenario.termsAndPrivacy) && this.simCardState == welcomeScreenScenario.simCardState;
    }

    public final int hashCode() {
        // The hash is 31 times the termsAndPrivacy hash plus the simCardState hash. Both fields
        // are non-null by construction, so there is no null branch.
        return this.simCardState.hashCode() + (this.termsAndPrivacy.hashCode() * 31);
    }

    public final String toString() {
        return "WelcomeScreenScenario(termsAndPrivacy=" + this.termsAndPrivacy + ", simCardState=" + this.simCardState + ")";
    }
}
