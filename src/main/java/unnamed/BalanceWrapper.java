package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A car wash balance: the valid codes and the bought single washes, flex passes, 30-day passes and
 * subscriptions, each sorted; hasData is set when both the codes and the balance could be loaded. It travels to the
 * start flow in its parameters (BeaconCarWashStartFlowParams, serializable), so it is serializable too.
 */
public final class BalanceWrapper implements Serializable {
    public final List<CarWashCode> codes;
    public final List singleWashes;
    public final List flexWashes;
    public final List thirtyDayPasses;
    public final List subscriptions;
    public final boolean hasData;

    public BalanceWrapper(List<CarWashCode> codes, List singleWashes, List flexWashes,
            List thirtyDayPasses, List subscriptions, boolean hasData) {
        this.codes = codes;
        this.singleWashes = singleWashes;
        this.flexWashes = flexWashes;
        this.thirtyDayPasses = thirtyDayPasses;
        this.subscriptions = subscriptions;
        this.hasData = hasData;
    }

    /**
     * The empty balance (each set bit of mask takes that argument's default: no codes, no washes,
     * no data).
     */
    public BalanceWrapper(List<CarWashCode> codes, List singleWashes, List flexWashes, List thirtyDayPasses, int mask) {
        this((mask & 1) != 0 ? Collections.emptyList() : codes, (mask & 2) != 0 ? Collections.emptyList() : singleWashes,
                (mask & 4) != 0 ? Collections.emptyList() : flexWashes, (mask & 8) != 0 ? Collections.emptyList() : thirtyDayPasses,
                Collections.emptyList(), false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceWrapper)) {
            return false;
        }
        BalanceWrapper that = (BalanceWrapper) other;
        return hasData == that.hasData && Objects.equals(codes, that.codes) && Objects.equals(singleWashes, that.singleWashes)
                && Objects.equals(flexWashes, that.flexWashes) && Objects.equals(thirtyDayPasses, that.thirtyDayPasses)
                && Objects.equals(subscriptions, that.subscriptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codes, singleWashes, flexWashes, thirtyDayPasses, subscriptions, hasData);
    }
}
