/*
 * Serializable value holder for one EV recharge command response type. Equality, hashing and the
 * string form all come from that single field.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;

import java.io.Serializable;

public final class EvRechargeSessionStatus implements Serializable {
    public final CommandResponseType commandStatus;

    public EvRechargeSessionStatus(CommandResponseType commandStatus) {
        // The status is checked for null before it is stored, and hashCode calls into the field
        // without its own check.
        Preconditions3.checkParameter(commandStatus, "commandStatus");
        this.commandStatus = commandStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvRechargeSessionStatus)) {
            return false;
        }
        EvRechargeSessionStatus status = (EvRechargeSessionStatus) other;
        // Compares by reference, so two holders are equal only when they hold the same status
        // object.
        return this.commandStatus == status.commandStatus;
    }

    @Override
    public final int hashCode() {
        return this.commandStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "EvRechargeSessionStatusViewModel(commandStatus=" + this.commandStatus + ")";
    }
}
