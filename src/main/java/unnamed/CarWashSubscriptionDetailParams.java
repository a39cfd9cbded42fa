/*
 * Serializable screen parameter holding one SubscriptionState; two instances are equal, hash alike
 * and print alike exactly when their states do.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashSubscriptionDetailParams implements Serializable {
    public final SubscriptionState actualState;

    public CarWashSubscriptionDetailParams(SubscriptionState actualState) {
        this.actualState = actualState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashSubscriptionDetailParams)) {
            return false;
        }
        CarWashSubscriptionDetailParams carWashSubscriptionDetailParams = (CarWashSubscriptionDetailParams) obj;
        // areEqual is null-safe, so two params whose states are both null compare equal instead of
        // throwing.
        return Intrinsics.areEqual(this.actualState, carWashSubscriptionDetailParams.actualState);
    }

    @Override
    public final int hashCode() {
        return this.actualState.hashCode();
    }

    @Override
    public final String toString() {
        // The state part of the text comes from SubscriptionState.toString.
        return "CarWashSubscriptionDetailParams(actualState=" + this.actualState + ")";
    }
}
