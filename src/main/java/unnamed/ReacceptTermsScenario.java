/*
 * Splash scenario that pairs terms-and-privacy data with a SIM card state. Both values are
 * required to be non-null, and equality, hash and text are built from the pair.
 */
package unnamed;

import com.telnono.fireblade.domain.model.splash.SimCardState;
import kotlin.jvm.internal.Intrinsics;

public final class ReacceptTermsScenario extends SplashScenario {
    public final TermsAndPrivacy termsAndPrivacy;
    public final SimCardState simCardState;

    public ReacceptTermsScenario(TermsAndPrivacy termsAndPrivacy, SimCardState simCardState) {
        // Both checks run before assignment, so a null argument stops construction with that
        // parameter's name.
        Intrinsics.checkNotNullParameter(termsAndPrivacy, "termsAndPrivacy");
        Intrinsics.checkNotNullParameter(simCardState, "simCardState");
        this.termsAndPrivacy = termsAndPrivacy;
        this.simCardState = simCardState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReacceptTermsScenario)) {
            return false;
        }
        ReacceptTermsScenario reacceptTermsScenario = (ReacceptTermsScenario) object;
        if (!Intrinsics.areEqual(this.termsAndPrivacy, reacceptTermsScenario.termsAndPrivacy)) {
            return false;
        }
        // The SIM state is compared by reference with !=, while the terms data is compared by
        // value through areEqual.
        if (this.simCardState != reacceptTermsScenario.simCardState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the terms hash times 31 plus the SIM state hash. For example, a terms hash
        // of 2 and a SIM hash of 5 give 2*31+5 = 67.
        return this.simCardState.hashCode() + (this.termsAndPrivacy.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReacceptTermsScenario(termsAndPrivacy=" + this.termsAndPrivacy + ", simCardState=" + this.simCardState + ")";
    }
}
