/*
 * Holds, in final fields, the starting navigation state of a car wash balance flow, along with an
 * optional confirmation payload and an optional error text. Equality, hashing and the text form
 * are built from all three fields. The class is Serializable, so every field's type must also
 * serialize when an instance is written out.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashBalanceFlowParams implements Serializable {
    public final BeaconCarWashNavigationState initialState;
    public final CarWashConfirmationParams paramsForConfirmation;
    public final String error;

    /**
     * Fails the not-null check before anything else if initialState is null. Mask bit 2 replaces
     * confirmationParams with null and bit 4 replaces error with null; bit 1 is never read,
     * because initialState has no default. For example, mask 6 keeps only initialState whatever
     * else is passed, and mask 0 keeps all three arguments.
     */
    public BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState initialState, CarWashConfirmationParams confirmationParams, String error, int mask) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        CarWashConfirmationParams confirmationParams2 = (mask & 2) != 0 ? null : confirmationParams;
        error = (mask & 4) != 0 ? null : error;
        this.initialState = initialState;
        this.paramsForConfirmation = confirmationParams2;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashBalanceFlowParams)) {
            return false;
        }
        BeaconCarWashBalanceFlowParams beaconCarWashBalanceFlowParams = (BeaconCarWashBalanceFlowParams) obj;
        // initialState is compared by reference; the other two fields use null-tolerant equality,
        // so two null errors count as equal.
        return this.initialState == beaconCarWashBalanceFlowParams.initialState && Intrinsics.areEqual(this.paramsForConfirmation, beaconCarWashBalanceFlowParams.paramsForConfirmation) && Intrinsics.areEqual(this.error, beaconCarWashBalanceFlowParams.error);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((h(initialState) * 31) + h(params)) * 31 + h(error), where a
        // null field contributes 0; a change in any one field changes the result.
        int hashCode = this.initialState.hashCode() * 31;
        CarWashConfirmationParams confirmationParams = this.paramsForConfirmation;
        int hashCode2 = (hashCode + (confirmationParams == null ? 0 : confirmationParams.hashCode())) * 31;
        String str = this.error;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconCarWashBalanceFlowParams(initialState=");
        sb.append(this.initialState);
        sb.append(", paramsForConfirmation=");
        sb.append(this.paramsForConfirmation);
        sb.append(", error=");
        return StringBuilderUtils.appendAndBuild(sb, this.error, ")");
    }
}
