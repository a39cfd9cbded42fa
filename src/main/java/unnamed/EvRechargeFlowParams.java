/*
 * Serializable bundle of the state an EV recharge flow starts from: an initial navigation state
 * that is never null, plus an optional station, connector, payment method and active session. The
 * mask constructor and copy use bit flags to choose between given values and defaults. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for the EV charging navigation graph.
 */
public final class EvRechargeFlowParams implements Serializable {
    /**
     * Checked non-null in the main constructor, which is why hashCode calls it without a guard.
     */
    public final EvRechargeFlowNavigationState initialState;
    public final StationViewModel station;
    public final PortViewModel connector;
    public final USPaymentMethodViewModel paymentMethod;
    public final EvRechargeActiveSession activeSession;

    public EvRechargeFlowParams() {
        // Mask 31 sets all five bits, so this gives CONFIRM_PAYMENT_DETAILS with every other field
        // null.
        this(null, null, null, null, null, 31);
    }

    // Bits 8 and 16 of the mask keep the current payment method and active session.
    public static EvRechargeFlowParams copy(EvRechargeFlowParams params, USPaymentMethodViewModel paymentMethod, EvRechargeActiveSession activeSession, int mask) {
        // The initial state, station and connector always come from params; only the last two
        // fields can change.
        EvRechargeFlowNavigationState initialState = params.initialState;
        StationViewModel station = params.station;
        PortViewModel connector = params.connector;
        // With bit 8 clear, the argument is used even when it is null. For example, mask 8 keeps
        // the old payment method but takes activeSession from the argument.
        USPaymentMethodViewModel newPaymentMethod = (mask & 8) != 0 ? params.paymentMethod : paymentMethod;
        EvRechargeActiveSession newActiveSession = (mask & 0x10) != 0 ? params.activeSession : activeSession;
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        return new EvRechargeFlowParams(initialState, station, connector, newPaymentMethod, newActiveSession);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvRechargeFlowParams)) {
            return false;
        }
        EvRechargeFlowParams that = (EvRechargeFlowParams) obj;
        // The enum state is compared by identity. The other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.initialState != that.initialState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, that.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connector, that.connector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeSession, that.activeSession)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, and a null field adds 0, so equal
        // objects hash alike.
        int hashCode = this.initialState.hashCode() * 31;
        StationViewModel station = this.station;
        int withStation = (hashCode + (station == null ? 0 : station.hashCode())) * 31;
        PortViewModel connector = this.connector;
        int withConnector = (withStation + (connector == null ? 0 : connector.hashCode())) * 31;
        USPaymentMethodViewModel paymentMethod = this.paymentMethod;
        int withPayment = (withConnector + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        EvRechargeActiveSession activeSession = this.activeSession;
        return withPayment + (activeSession != null ? activeSession.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvRechargeFlowParams(initialState=" + this.initialState + ", station=" + this.station + ", connector=" + this.connector + ", paymentMethod=" + this.paymentMethod
                + ", activeSession=" + this.activeSession + ")";
    }

    public EvRechargeFlowParams(EvRechargeFlowNavigationState initialState, StationViewModel station, PortViewModel connector, USPaymentMethodViewModel paymentMethod, EvRechargeActiveSession activeSession) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        this.initialState = initialState;
        this.station = station;
        this.connector = connector;
        this.paymentMethod = paymentMethod;
        this.activeSession = activeSession;
    }

    /**
     * Each set bit replaces its argument with a default: bit 1 gives CONFIRM_PAYMENT_DETAILS, and
     * bits 2, 4, 8 and 16 null out the station, connector, payment method and session. For
     * example, mask 6 keeps the state, payment method and session but drops the station and
     * connector.
     */
    public EvRechargeFlowParams(EvRechargeFlowNavigationState initialState, StationViewModel station, PortViewModel connector, USPaymentMethodViewModel paymentMethod, EvRechargeActiveSession activeSession, int mask) {
        this((mask & 1) != 0 ? EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS : initialState, (mask & 2) != 0 ? null : station,
                (mask & 4) != 0 ? null : connector, (mask & 8) != 0 ? null : paymentMethod, (mask & 0x10) != 0 ? null : activeSession);
    }
}
