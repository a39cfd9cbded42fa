/*
 * Value wrapper around one nullable EmailVerificationViewModel, comparing and hashing by that
 * model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailUIState {
    public final EmailVerificationViewModel screenViewModel;

    public VerifyEmailUIState(EmailVerificationViewModel screenViewModel) {
        this.screenViewModel = screenViewModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyEmailUIState)) {
            return false;
        }
        VerifyEmailUIState other = (VerifyEmailUIState) o;
        // areEqual is null-safe, so two states both holding null are equal.
        if (!Intrinsics.areEqual(screenViewModel, other.screenViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EmailVerificationViewModel screenViewModel = this.screenViewModel;
        // A null model hashes to 0, matching equals for null.
        return screenViewModel == null ? 0 : screenViewModel.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is SsoVerifyEmailUIState, not this class's name.
        return "SsoVerifyEmailUIState(screenViewModel=" + screenViewModel + ")";
    }

}
